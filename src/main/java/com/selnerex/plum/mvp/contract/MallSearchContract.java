/*
 * Implements BaseContract, so its nested interfaces can name BaseView and BasePresenter without
 * qualifying them. The presenter covers hot keywords, search history (read, insert, delete one,
 * delete all), goods by keyword and keyword suggestions. The view has a display callback for each
 * fetched result.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.GetGoodsByKeyWordBean;
import com.selnerex.plum.bean.HistorySearchBean;
import com.selnerex.plum.bean.HotSearchBean;
import com.selnerex.plum.bean.KeyWordAssociationBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class MallSearchContract implements BaseContract {
    public interface IMallSearchView extends BaseView{
        void showHotKeyWord(HotSearchBean hotSearchBean);
        void showHistorySearchBean(List<HistorySearchBean> historyBeanList);
        void showGoodsFromKeyWord(GetGoodsByKeyWordBean getGoodsByKeyWordBean, boolean isRefresh);
        void showKeyWordAssociation(KeyWordAssociationBean keyWordAssociationBean);

    }

    public interface IMallPresenter<T> extends BasePresenter<T> {
        void getHotKeyWord(Map<String, String> params);
        void getHistorySearch();
        /**
         * Returns a String, unlike the other history methods, which return nothing.
         */
        String insertHistorySearch(String source);
        void deleteHistorySearch(String keyWord);
        void deleteAllHistorySearch();

        void getGoodsFromKeyWord(Map<String, String> params, boolean isRefresh);
        void getKeywordAssociation(Map<String, String> params);
    }
}

/*
 * The presenter fetches the mall page from string-map parameters and also reads and stores city
 * history. The view gets four section callbacks, and each one carries isRefresh. The week
 * recommend and multi-item entity types come from the mall adapter classes.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.adapter.mall.MallAdapter;
import com.selnerex.plum.adapter.mall.WeekRecommendAdapter;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class MallContract {
    public interface IMallView extends BaseContract.BaseView{
        void showBanner(List<String>  bannerPic, List<String>  bannerUrl, boolean isRefresh);

        void showVpPreferEvent(List<MallBean.DatasBeanXX.PromotionGoodsBean> homeVpPreferEventBeanList, boolean isRefresh);

        void showWeekRecommend(List<WeekRecommendAdapter.WeekRecommendMultiItem> weekRecommendList, boolean isRefresh);

        void showOtherMallPage(List<MallAdapter.MallMultiItemEntity> homeRecommendEntityList, boolean isRefresh);

    }

    public interface IMallPresenter<T> extends BaseContract.BasePresenter<T>{

        /**
         * Returns the stored city history as a String array.
         */
        String[] getHistoryCityBean();

        void getMallPage(Map<String, String> params, boolean isRefresh);

        /**
         * Takes city and district as two separate strings rather than as one bean.
         */
        void insertCityBean(String city, String district);

    }
}

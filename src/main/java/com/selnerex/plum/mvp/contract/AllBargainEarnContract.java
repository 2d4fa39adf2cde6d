package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.AllBargainBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

/**
 * Pairs the presenter that loads bargain-earn data with the view that shows it; the presenter's
 * type parameter is passed through to the base presenter contract.
 */
public class AllBargainEarnContract {

    public interface IAllBargainPresenter<T> extends BaseContract.BasePresenter<T> {
        void getData(Map<String, String> params);
    }

    public interface IAllBargainView extends BaseContract.BaseView {
        /**
         * pageTotal comes with each list; hasMore tells the view whether more pages follow.
         */
        void showBargainList(List<AllBargainBean.DataBean> beanList, boolean hasMore, int pageTotal);

    }
}

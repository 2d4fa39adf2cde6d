/*
 * Pairs a presenter that takes request parameters as a string map with a view that receives a list
 * of group entries and a flag saying whether more pages follow.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.AllGroupBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class AllGroupContract {

    public interface IAllGroupPresenter<T> extends BaseContract.BasePresenter<T> {
        void getData(Map<String, String> params);
    }

    public interface IAllGroupView extends BaseContract.BaseView {
        /**
         * hasMore tells the view whether more pages follow beanList.
         */
        void showGroupList(List<AllGroupBean.DataBean> beanList, boolean hasMore);
    }
}

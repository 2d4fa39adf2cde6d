/*
 * Pairs one presenter request, taking string-map parameters, with a view that has five display
 * callbacks. One takes adapter section entities. The other four take lists of beans nested in
 * GeneralizeEarnBean.DataBean: shops, group records, cut-price goods and shared goods.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.adapter.home.GeneralizeEarnAdapter;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class GeneralizeEarnContract {

    public interface IGeneralizeEarnPresenter<T> extends BaseContract.BasePresenter<T> {
        void getData(Map<String, String> params);
    }

    public interface IGeneralizeEarnView extends BaseContract.BaseView {
        /**
         * Takes entities declared inside GeneralizeEarnAdapter, so this contract depends on that
         * adapter class.
         */
        void showGeneralizeEarnSectionEntity(List<GeneralizeEarnAdapter.GeneralizeEarnSectionEntity> sectionEntityList);

        void showGoodShopBean(List<GeneralizeEarnBean.DataBean.GoodShopBean> goodShopBeanList);

        void showGroupRecordsBean(List<GeneralizeEarnBean.DataBean.GroupRecordsBean> groupRecordsBeanList);

        void showBargainEarnBean(List<GeneralizeEarnBean.DataBean.CutPriceBean> cutPriceBeanList);

        void showSharedEarnBean(List<GeneralizeEarnBean.DataBean.ShareGoodsBean> shareGoodsBeanList);
    }
}

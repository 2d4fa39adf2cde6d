/*
 * Hot topic page contract with one presenter request, which takes string-map parameters and an
 * isRefresh flag. The view has three callbacks, for sliders, adverts and goods. Their types are
 * all nested in MallHotProBeanV2.DatasBean.SpecialDetailBean, and each callback takes isRefresh.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.MallHotProBeanV2;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public interface MallHotProV2Contract {
    interface IMallHotProV2View extends BaseContract.BaseView {

        void showBanner(List<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean> mbSlidersList, boolean isRefresh);

        void showAdvertiseList(List<MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean> advList, boolean isRefresh);

        void showGoodsList(List<MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean> goodsList, boolean isRefresh);
    }

    interface IMallHotProV2Presenter<T> extends BaseContract.BasePresenter<T> {
        void getHotTopicPage(Map<String, String> params, boolean isRefresh);
    }
}

/*
 * Loads the mall's hot products page and splits the single response into three view updates.
 * getHotTopicPage shows a loading dialog, subscribes to the ApiService request composed with
 * RxUtil's scheduler helper, and sends each result to parseData. parseData feeds the banner
 * sliders, the advertisement list and the goods list to the view in that order, each with the
 * isFirstInit flag from the call.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.bean.MallHotProBeanV2;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallHotProV2Contract;
import com.selnerex.plum.util.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class MallHotProV2PresenterImpl extends BaseRxPresenter<MallHotProV2Contract.IMallHotProV2View>
        implements MallHotProV2Contract.IMallHotProV2Presenter<MallHotProV2Contract.IMallHotProV2View> {

    private ApiService mApiService;

    @Inject
    public MallHotProV2PresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void getHotTopicPage(Map<String, String> params,boolean isFirstInit) {
        // Shown before the request is subscribed; nothing in this class hides it again.
        mView.showLoadingDialog();
        Observable observable = mApiService.getMallHotProV2(params)
                .compose(RxUtil.rxSchedulerHelper());
        // The raw Observable makes the lambda parameter an Object, hence the cast to
        // MallHotProBeanV2; isFirstInit is captured, so every page this call emits carries that
        // call's flag.
        Action1 action = bean -> parseData((MallHotProBeanV2) bean,isFirstInit);
        // error and completion go to the view attached at subscription time
        MallHotProV2Contract.IMallHotProV2View view = mView;
        Action1 action1 = throwable -> view.showError((Throwable) throwable);
        Action0 action0 = () -> view.complete();
        addSubscrebe(observable.subscribe(action, action1, action0));

    }

    ;

    /**
     * Calls the three helpers in a fixed order, banner then advertisements then goods, and they
     * read mView when the response arrives rather than using the view captured in getHotTopicPage.
     */
    private void parseData(MallHotProBeanV2 mallHotProBeanV2,boolean isFirstInit) {
        //轮播图
        bannerData(mallHotProBeanV2,isFirstInit);
        //广告列表
        advertiseData(mallHotProBeanV2,isFirstInit);
        //推荐列表
        goodsData(mallHotProBeanV2,isFirstInit);

    }

    /**
     * 轮播图
     */
    private void bannerData(MallHotProBeanV2 mallHotProBeanV2, boolean isFirstInit) {
        // If getDatas() or getSpecial_detail() returns null, RxJava 1 catches the exception thrown
        // from the onNext action and routes it to the error action. The view then gets showError,
        // and the advertisement and goods helpers never run.
        List<MallHotProBeanV2.DatasBean.SpecialDetailBean.MbSlidersBean> mb_sliders = mallHotProBeanV2.getDatas().getSpecial_detail().getMb_sliders();

        mView.showBanner(mb_sliders,isFirstInit);
    }

    /**
     * 专场
     */
    private void advertiseData(MallHotProBeanV2 mallHotProBeanV2,boolean isFirstInit) {
        List<MallHotProBeanV2.DatasBean.SpecialDetailBean.AdvListBean> adv_list = mallHotProBeanV2.getDatas().getSpecial_detail().getAdv_list();
        mView.showAdvertiseList(adv_list,isFirstInit);
    }

    /**
     * 商品
     */
    private void goodsData(MallHotProBeanV2 mallHotProBeanV2,boolean isFirstInit) {
        List<MallHotProBeanV2.DatasBean.SpecialDetailBean.GoodsListBean> goods_list = mallHotProBeanV2.getDatas().getSpecial_detail().getGoods_list();
        mView.showGoodsList(goods_list,isFirstInit);
    }


}

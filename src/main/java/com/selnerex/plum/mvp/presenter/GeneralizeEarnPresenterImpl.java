/*
 * Loads promotion earnings data through ApiServiceInJava and spreads the response over the view.
 * getData subscribes, and parseData runs on each result. On a nonzero code it shows the server
 * message. Otherwise it passes each non-null list to its matching view method and flattens the
 * coin, money and voucher themes into one sectioned list of headers and items.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.adapter.home.GeneralizeEarnAdapter;
import com.selnerex.plum.bean.GeneralizeEarnBean;
import com.selnerex.plum.ioc.api.ApiServiceInJava;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.GeneralizeEarnContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class GeneralizeEarnPresenterImpl extends BaseRxPresenter<GeneralizeEarnContract.IGeneralizeEarnView> implements GeneralizeEarnContract.IGeneralizeEarnPresenter<GeneralizeEarnContract.IGeneralizeEarnView> {

    private ApiServiceInJava mApiServiceInJava;

    @Inject
    public GeneralizeEarnPresenterImpl(ApiServiceInJava apiService) {
        mApiServiceInJava = apiService;
    }

    @Override
    public void getData(Map<String, String> map) {
        // Unlike the Geek presenters, this method dereferences mView without a null check. It must
        // therefore be called only while a view is attached.
        mView.showLoadingDialog();
        Observable observable = mApiServiceInJava.generalizeEarn(map).compose(RxUtil.rxSchedulerHelper());
                // The Observable is raw, so each item is cast to GeneralizeEarnBean here. An item
                // of any other type throws ClassCastException inside the subscriber.
                Action1 action1 = o -> parseData((GeneralizeEarnBean) o);
		Action1<Throwable> action2 = mView::showError;
		Action0 complete = mView::complete;
		this.addSubscrebe(observable.subscribe(action1, action2,	complete));
    }


    final void parseData(GeneralizeEarnBean bean) {
        // Any nonzero code counts as a failure. The message is logged and toasted, and no lists
        // are shown.
        int code = bean.getCode();
        if (code != 0) {
            LogUtil.e("code is " + code + ", error msg is " + bean.getMsg());
            mView.toast( bean.getMsg());
        } else {
            // When code is 0, getData() is assumed non-null. Each list that is null is skipped, so
            // its view method is not called.
            List<GeneralizeEarnBean.DataBean.GroupRecordsBean> groupRecordsBeanS = bean.getData().getGroupRecords();
            if (groupRecordsBeanS != null) {
                mView.showGroupRecordsBean(groupRecordsBeanS);
            }

            List<GeneralizeEarnBean.DataBean.CutPriceBean> cutPriceBeanList = bean.getData().getCutPriceGs();
            if (cutPriceBeanList != null) {
                mView.showBargainEarnBean(cutPriceBeanList);
            }
            List<GeneralizeEarnBean.DataBean.GoodShopBean> goodShopBeanList = bean.getData().getSharestores();
            if (goodShopBeanList != null) {
                mView.showGoodShopBean(goodShopBeanList);
            }
            List<GeneralizeEarnBean.DataBean.ShareGoodsBean> shareGoodsBeanList =  bean.getData().getShareGoods();
            if (         shareGoodsBeanList!=null)
            mView.showSharedEarnBean(         shareGoodsBeanList);

             // This list is null when the response has no shareThemeAndGood block. It is still
             // passed to the view as null.
             List<GeneralizeEarnAdapter.GeneralizeEarnSectionEntity> entityList = getGeneralizeEarnSectionEntityFromGeneralizeEarnBean(bean);

            mView.showGeneralizeEarnSectionEntity(entityList);
        }
    }

    /**
     * 从GeneralizeEarnBean中获得GeneralizeEarnSectionEntity
     */
    private List<GeneralizeEarnAdapter.GeneralizeEarnSectionEntity> getGeneralizeEarnSectionEntityFromGeneralizeEarnBean(GeneralizeEarnBean  bean){
        List<GeneralizeEarnAdapter.GeneralizeEarnSectionEntity> list = new ArrayList<>();
        GeneralizeEarnBean.DataBean.ShareThemeAndGoodBean shareThemeAndGoodBean = bean.getData().getShareThemeAndGood();
        // A null return, rather than an empty list, signals that the whole block is missing.
        if (shareThemeAndGoodBean==null){
            return null;
        }


        // Sections are appended in a fixed order: coin, then money, then voucher. Each section is
        // a header entity holding the theme image, followed by one entity per good. Example: coin
        // with 2 goods and money with 1 gives header, good, good, header, good.
        GeneralizeEarnBean.DataBean.ShareThemeAndGoodBean.CoinBean coinBean = shareThemeAndGoodBean.getCoin();
        if (coinBean != null) {
            list.add(new GeneralizeEarnAdapter.GeneralizeEarnSectionEntity(true, coinBean.getThemeImage(), null));
            // getShareearnGoods() is dereferenced without a null check, so a section present
            // without its goods list throws NullPointerException.
            for (int i = 0; i < coinBean.getShareearnGoods().size(); i++) {
                list.add(new GeneralizeEarnAdapter.GeneralizeEarnSectionEntity(false, null, coinBean.getShareearnGoods().get(i)));
            }
        }
        GeneralizeEarnBean.DataBean.ShareThemeAndGoodBean.MoneyBean moneyBean = shareThemeAndGoodBean.getMoney();
        if (moneyBean!=null){
            list.add(new GeneralizeEarnAdapter.GeneralizeEarnSectionEntity(true,moneyBean .getThemeImage(),null));
            for (int i =0;i<moneyBean.getShareearnGoods().size();i++){
                list.add(new GeneralizeEarnAdapter.GeneralizeEarnSectionEntity(false, null, moneyBean.getShareearnGoods().get(i)));
            }
        }
        GeneralizeEarnBean.DataBean.ShareThemeAndGoodBean.VoucherBean voucherBean = shareThemeAndGoodBean.getVoucher();
        if (voucherBean!=null){
            list.add(new GeneralizeEarnAdapter.GeneralizeEarnSectionEntity(true,voucherBean.getThemeImage(),null));
            for (int i =0;i< voucherBean .getShareearnGoods().size();i++){
                list.add(new GeneralizeEarnAdapter.GeneralizeEarnSectionEntity(false, null,  voucherBean.getShareearnGoods().get(i)));
            }
        }



        // The result is empty, not null, when the block exists but all three sections are null.
        return list;
    }

}

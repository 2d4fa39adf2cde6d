/*
 * Loads nearby shop data for the view: getShopList shows a loading dialog, fetches the data
 * through the injected ApiService, and passes the result, any error or the completion signal back
 * to the view, registering the subscription through addSubscrebe from the base presenter.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallNearByShowContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class MallNearByShowPresenterImpl extends BaseRxPresenter<MallNearByShowContract.IMallNearByShowView>
        implements MallNearByShowContract.IMallNearByShowPresenter<MallNearByShowContract.IMallNearByShowView> {
    private ApiService mApiService;

    @Inject
    public MallNearByShowPresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void getShopList(Map<String, String> map, boolean isRefresh) {
        mView.showLoadingDialog();
        // The stream runs through RxUtil.rxSchedulerHelper before subscribing, so the three
        // callbacks run on the schedulers it sets; isRefresh is passed through to showShopList
        // unchanged.
        addSubscrebe(mApiService.getNearByData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(
                        nearByDataBean -> {
                            mView.showShopList(nearByDataBean, isRefresh);
                        },
                        mView::showError,
                        mView::complete)
        );
    }
}

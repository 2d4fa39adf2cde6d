/*
 * Presenter that loads a partner's earning detail and spreads the response across several view
 * calls. getData shows a loading dialog, logs the parameters and starts the ApiService request.
 * The subscription is registered through the base class's addSubscrebe. The emitted bean goes to
 * parseData, errors go to the view's showError, and completion goes to its complete. parseData
 * writes the bean to the log as JSON, then updates the view only when the response code is 200.
 */
package com.selnerex.plum.mvp.presenter;

import com.google.gson.Gson;
import com.selnerex.plum.bean.PartnerEarnDetail;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.PartnerEarnDetailContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class PartnerEarnDetailPresenterImpl extends BaseRxPresenter<PartnerEarnDetailContract.IPartnerEarnDetailView>
        implements PartnerEarnDetailContract.IPartnerEarnDetailPresenter<PartnerEarnDetailContract.IPartnerEarnDetailView> {

    private ApiService mApiService;

    /**
     * Package-private, so the generated factory in this package is what constructs it.
     */
    @Inject
    PartnerEarnDetailPresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void getData(Map<String, String> params) {
        // The loading dialog opens before the request; complete or showError are the callbacks
        // that follow, so the view has to close it there.
        mView.showLoadingDialog();
        // params must be non-null, since toString is called on it before the request is made.
        LogUtil.e(">>>>>>>>>>>>>>> " + params.toString());
        addSubscrebe(mApiService.getPartnerEarnDetail(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(this::parseData, mView::showError, mView::complete));
    }

    /**
     * Gson serialisation here only feeds the log line and does not affect what the view receives.
     */
    final void parseData(PartnerEarnDetail bean) {
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        LogUtil.e(s);
        // Any code other than 200 leaves the view unchanged, though complete still runs
        // afterwards; with 200, getDatas is dereferenced directly, so it must be non-null.
        if (bean.getCode() == 200) {
            PartnerEarnDetail.DatasBean data = bean.getDatas();
            String goodid = data.getGoods_id();
            // View calls run in a fixed order: goods info with count, jump URL and goods id first,
            // then the partner list, then the goods body images.
            mView.showGoodsInfo(data.getGoods_info(), data.getPintuan_count(), data.getJump_url(), goodid);
            mView.showPartnerList(data.getPintuan_list());
            mView.showGoodsImage(data.getGoods_body());
        }
    }
}

/*
 * Loads the partner earnings list and adds or cancels a reminder, reporting each outcome to the
 * view. Each public method shows the loading dialog, then subscribes to an ApiService observable
 * run through RxUtil.rxSchedulerHelper(), and registers the subscription with addSubscrebe. The
 * emitted bean goes to a parse method, failures go to showError and the end of the stream goes to
 * complete. mView is used without a null check, so the view must already be set before any of
 * these methods is called.
 */
package com.selnerex.plum.mvp.presenter;

import com.google.gson.Gson;
import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.bean.RemindBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.PartnerEarnContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class PartnerEarnPresenterImpl extends BaseRxPresenter<PartnerEarnContract.IPartnerEarnView> implements PartnerEarnContract.IPartnerEarnPresenter<PartnerEarnContract.IPartnerEarnView> {

    /**
     * Set once by the injected constructor and shared by all three requests.
     */
    private ApiService mApiService;

    @Inject
    PartnerEarnPresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void getData(Map<String, String> param) {
        // The dialog is shown before the request starts, so the view is always told about it
        // first, whether the request later succeeds or fails.
        mView.showLoadingDialog();
        addSubscrebe(
                mApiService.getPartnerEarn(param)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(partnerEarn -> parseData(partnerEarn), mView::showError, mView::complete)
        );
    }

    @Override
    public void addRemind(Map<String, String> param) {
        mView.showLoadingDialog();
        addSubscrebe(
                mApiService.addRemind(param)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(remindBean -> parseAddRemindResult(remindBean), mView::showError, mView::complete)
        );
    }

    @Override
    public void cancelRemind(Map<String, String> param) {
        mView.showLoadingDialog();
        addSubscrebe(
                mApiService.cancelRemind(param)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(remindBean -> parseCancelRemindResult(remindBean), mView::showError, mView::complete)
        );
    }

    /**
     * 处理添加提醒结果
     */
    final void parseAddRemindResult(RemindBean remindBean) {
        int code = remindBean.getCode();
        // Only an exact code of 200 counts as success, so any other code, such as 201 or 500,
        // reports false to the view.
        mView.getAddRemindResult(code == 200);
    }

    /**
     * 处理取消提醒结果
     */
    final void parseCancelRemindResult(RemindBean remindBean) {
        int code = remindBean.getCode();
        // Uses the same rule as adding a reminder: true only when the code is exactly 200.
        mView.getCancelRemindResult(code == 200);
    }

    final void parseData(PartnerEarn partnerEarn) {
        Gson gs =new Gson();
        // The whole response is serialized back to JSON only so it can be logged, and this runs
        // before the code is checked, so failed responses are logged too.
        String s = gs.toJson(partnerEarn);
        LogUtil.e(s);
        // When the code is not 200, the view gets no list and no message, and it keeps whatever it
        // showed before.
        if (partnerEarn.getCode() == 200) {
            mView.showList(partnerEarn.getDatas().getPintuan_list());
        }
    }
}

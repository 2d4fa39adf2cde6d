/*
 * Loads and cancels reminders for the attached view through ApiService. Both calls show the
 * loading dialog, compose the request with RxUtil.rxSchedulerHelper and register the subscription
 * with addSubscrebe. Errors go to showError and completion to complete, while the response code
 * decides what else reaches the view.
 */
package com.selnerex.plum.mvp.presenter;

import com.google.gson.Gson;
import com.selnerex.plum.bean.RemindBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MyRemindContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MyRemindPresenterImpl extends BaseRxPresenter<MyRemindContract.IMyRemindView> implements MyRemindContract.IMyRemindPresenter<MyRemindContract.IMyRemindView> {
    private ApiService mApiService;
    @Inject
    MyRemindPresenterImpl(ApiService apiService){
        this.mApiService = apiService;
    }
    @Override
    public void getData(Map<String, String> params) {
        mView.showLoadingDialog();
        Observable observable = mApiService.getRemindList(params).compose(RxUtil.rxSchedulerHelper());
        addSubscrebe(observable.subscribe(o -> parseData((RemindBean) o),
                throwable -> mView.showError((Throwable) throwable),
                () -> mView.complete()));
    }

    @Override
    public void cancelRemind(Map<String, String> params) {
        mView.showLoadingDialog();
        Observable observable = mApiService.cancelRemind(params).compose(RxUtil.rxSchedulerHelper());
        addSubscrebe(observable.subscribe(o -> parseCancelRemindResult((RemindBean) o),
                throwable -> mView.showError((Throwable) throwable),
                () -> mView.complete()));
    }

    final void parseCancelRemindResult(RemindBean remindBean){
        int results = remindBean.getCode();
        // Only code 200 counts as success; for example, a 500 response reports false.
        mView.getCancelRemindResult(results == 200);
    }

    final void parseData(RemindBean remindBean){
        Gson gson = new Gson();
        String json = gson.toJson(remindBean);
        LogUtil.e(json);
        // Any code other than 200 never calls showRemindList, yet complete still runs when the
        // stream finishes.
        if(remindBean.getCode() == 200) {
            mView.showRemindList(remindBean.getDatas().getPintuan_push_list());
        }
    }
}

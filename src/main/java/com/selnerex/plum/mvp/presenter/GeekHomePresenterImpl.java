/*
 * Drives the geek home screen: it loads the member's student data and accepts or rejects a student
 * through ApiService. Each of the three public calls shows the loading dialog and subscribes to
 * its request. The response goes to a matching parse method, errors go to showError and completion
 * goes to complete, and the subscription is registered via addSubscrebe. Every parse method logs
 * the response as JSON before reacting to its code.
 */
package com.selnerex.plum.mvp.presenter;

import com.google.gson.Gson;
import com.selnerex.plum.bean.geek.GeekHomeBean;
import com.selnerex.plum.bean.geekcollege.MasterState;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.GeekHomeContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class GeekHomePresenterImpl extends BaseRxPresenter<GeekHomeContract.IGeekHomeView>
        implements GeekHomeContract.IGeekHomePresenter<GeekHomeContract.IGeekHomeView> {

    private ApiService mApiService;

    @Inject
    public GeekHomePresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }


    @Override
    public void getData(Map<String, String> params) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.getGeekHome(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(geekHomeBean -> parseData(geekHomeBean)
                        , mView::showError
                        , mView::complete));
    }

    @Override
    public void acceptStudent(Map<String, String> params) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.getAcceptResult(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(masterState -> parseAcceptResult(masterState)
                        , mView::showError
                        , mView::complete));
    }

    @Override
    public void rejectStudent(Map<String, String> params) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.getRejectResult(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(masterState -> parseRejectResult(masterState)
                        , mView::showError
                        , mView::complete));
    }

    final void parseAcceptResult(MasterState masterState){
        Gson gson = new Gson();
        LogUtil.e(">>>>>>>> accept >>>>>> "+gson.toJson(masterState));
        int code = masterState.getCode();
        // The view gets a plain success flag that is true only for code 200; for example, 403
        // yields false.
        mView.acceptStudent(code == 200);
    }

    final void parseRejectResult(MasterState masterState){
        Gson gson = new Gson();
        LogUtil.e(">>>>>>>> reject >>>>>> "+gson.toJson(masterState));
        int code = masterState.getCode();
        // Same rule as for accept: any code other than 200 reports failure to the view.
        mView.rejectStudent(code == 200);
    }

    final void parseData(GeekHomeBean bean) {
        int code = bean.getCode();
        String msg;
        Gson gson = new Gson();
        msg = gson.toJson(bean);
        LogUtil.e(msg);

        // There is no else branch, so on a non-200 code the view gets no student data and the
        // response remains only in the log above.
        if (code == 200) {
            // Assumes getDatas is non-null whenever the code is 200. It passes the member id and
            // the student list to the view.
            mView.showMyStudent(bean.getDatas().getMember_id(), bean.getDatas().getMystudents_data());
        }
    }

}

/*
 * Presenter for a sort-editing screen that turns four view requests into ApiService calls and
 * sends each outcome back to the attached view. Every public method takes a string map of request
 * parameters, passes it unchanged to one API call, applies RxUtil.rxSchedulerHelper, and
 * subscribes a Subscriber. That Subscriber routes the emitted item to a call-specific view method,
 * a failure to showError, and normal completion to complete. The view field mView comes from
 * BaseRxPresenter and must be attached before any of these methods runs.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.shop.FirstNameBean;
import com.selnerex.plum.bean.shop.SortDataFromIdBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.NewSortContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class NewSortPresenterImpl extends BaseRxPresenter<NewSortContract.View> implements NewSortContract.Presenter<NewSortContract.View> {

    /**
     * Set once by the injected constructor and shared by all four request methods.
     */
    private ApiService apiService;

    @Inject
    public NewSortPresenterImpl(ApiService apiService){
       this.apiService = apiService;
    }

    /**
     * Sends the map to newSort and hands the CommonResponse to successSubmit.
     */
    @Override
    public void submit(Map<String, String> map) {
        apiService.newSort(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<CommonResponse>() {
                    // RxJava calls onCompleted only when no error occurred, so the view gets
                    // either complete() or showError() for a request, never both.
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        mView.successSubmit(commonResponse);
                    }
                });
    }

    /**
     * Fetches FirstNameBean data through getFirstName and delivers it to successUpData.
     */
    @Override
    public void getUpData(Map<String, String> map) {
        apiService.getFirstName(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<FirstNameBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(FirstNameBean firstNameBean) {
                        mView.successUpData(firstNameBean);
                    }
                });
    }

    /**
     * Loads sort data through getSortDataFromId, and the result goes to setView rather than a
     * success callback.
     */
    @Override
    public void getSortData(Map<String, String> map) {
        apiService.getSortDataFromId(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<SortDataFromIdBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(SortDataFromIdBean sortDataFromIdBean) {
                        // Runs once for each item the observable emits, before onCompleted.
                        mView.setView(sortDataFromIdBean);
                    }
                });
    }

    /**
     * Saves sort data through setSortData and reports the CommonResponse to successSetSort.
     */
    @Override
    public void setSort(Map<String, String> map) {
        apiService.setSortData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        mView.successSetSort(commonResponse);
                    }
                });
    }
}

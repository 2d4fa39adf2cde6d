/*
 * Drives the group settings screen. Each load method sends one request through ApiInJava with the
 * caller's parameter map, runs it on the io scheduler and reports back on the Android main thread.
 * Every subscriber sends errors to showError and a result to a method-specific success callback
 * plus complete(). The methods share only taskApi and the inherited mView, and mView is read when
 * each callback fires, not when the load method is called, so a view has to be attached by then.
 */
package com.selnerex.plum.mvp.presenter;

import android.util.Log;

import com.selnerex.plum.bean.GroupNickNameBean;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.GroupSetContract;
import com.selnerex.plum.util.LogUtil;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each load method fires one network call on the io scheduler and delivers results on the Android
 * main thread. The ungroup and rename subscriptions are not passed to addSubscrebe, so they keep
 * running and touch mView after the view detaches.
 */
public class GroupSetPresenterImpl extends BaseRxPresenter<GroupSetContract.View> implements GroupSetContract.Presenter<GroupSetContract.View> {

    /**
     * Set once by the injected constructor; it is package-private, so code in the same package can
     * also replace it.
     */
    ApiInJava taskApi;

    @Inject
    public GroupSetPresenterImpl(ApiInJava taskApi) {
        this.taskApi = taskApi;
    }

    @Override
    public void loadAddUser(Map<String, Object> paramsnew) {
        // The map goes to groupAddUser as given; nothing here copies or checks it.
        addSubscrebe(taskApi.groupAddUser(paramsnew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the throwable's toString, which is its class and message, under the
                        // GROUPSET tag without a stack trace, then leaves the display to the view.
                        Log.i("GROUPSET", "loadAddUser" + e.toString());
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        // complete() runs here before successAddUser and again from onCompleted
                        // when the stream ends, so a response that emits one item and completes
                        // makes the view see complete() twice.
                        mView.complete();
                        mView.successAddUser(testNewGroupData);
                    }
                }));
    }

    @Override
    public void loadDeleteUser(Map<String, Object> paramsnew) {
        // Same flow as loadAddUser, but the request goes to groupDeleteUser and the result goes to
        // successDeleteUser.
        addSubscrebe(taskApi.groupDeleteUser(paramsnew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("GROUPSET", "loadDeleteUser" + e.toString());
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        mView.complete();
                        mView.successDeleteUser(testNewGroupData);
                    }
                }));
    }

    @Override
    public void loadOwnerUngroup(Map<String, String> params) {
        taskApi.OwnerUnGroup(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("GROUPSET", "loadOwnerUngroup" + e.toString());
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        // As in the other handlers, complete() comes before the success callback
                        // here and runs a second time in onCompleted.
                        mView.complete();
                        mView.successOwnerUngroup(testNewGroupData);
                    }
                });
    }

    @Override
    public void loadChangeGroupName(Map<String, String> params) {
        // Sends params to changGroupName and reports a result through successSetGroupName.
        taskApi.changGroupName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the sibling handlers, this one logs through LogUtil without the
                        // GROUPSET tag or the method name, so the log line carries only the
                        // throwable's toString.
                        LogUtil.i(e.toString());
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        mView.complete();
                        mView.successSetGroupName(testNewGroupData);
                    }
                });
    }

    @Override
    public void loadChangeNameInGroup(Map<String, String> params) {
        // Sends params to ChangNameInGroup and reports through successChangNameInGroup; its error
        // log follows the GROUPSET tag pattern.
        taskApi.ChangNameInGroup(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestNewGroupData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("GROUPSET", "loadChangeNameInGroup" + e.toString());
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(TestNewGroupData testNewGroupData) {
                        mView.complete();
                        mView.successChangNameInGroup(testNewGroupData);
                    }
                });
    }

    @Override
    public void loadUserFromGroup(Map<String, String> params) {
        addSubscrebe(taskApi.getUserFromGroup(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestJavaGroupPersonBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No log line in this handler; the error goes straight to the view.
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(TestJavaGroupPersonBean testJavaGroupPersonBean) {
                        // Here the order flips: the member list reaches the view before the first
                        // complete(), and onCompleted then calls complete() again.
                        mView.successGetUserFromGroup(testJavaGroupPersonBean);
                        mView.complete();
                    }
                }));

    }

    @Override
    public void loadGroupNickName(Map<String, String> params) {
        addSubscrebe(taskApi.getGroupNickName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupNickNameBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(GroupNickNameBean bean) {
                        // Same order as loadUserFromGroup: successNickName, then complete(), then
                        // complete() again from onCompleted.
                        mView.successNickName(bean);
                        mView.complete();
                    }
                }));
    }
}

/*
 * Fetches a GeekAllCommentBean from ApiService using the caller's parameters, runs the request
 * through RxUtil's scheduler transform, and passes the data, any error and completion to the
 * attached view. mView must already be set when getAllComment runs, because it is used with no
 * null check.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.bean.geek.GeekAllCommentBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.TopicAllCommentContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class TopicAllCommentPresenterImpl extends BaseRxPresenter<TopicAllCommentContract.ITopicAllCommentView>
        implements TopicAllCommentContract.ITopicAllCommentPresenter<TopicAllCommentContract.ITopicAllCommentView> {

    private ApiService mApiService;

    @Inject
    public TopicAllCommentPresenterImpl(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public void getAllComment(Map<String, String> params, boolean isRefresh, boolean scroll2Top) {
        // The loading dialog is shown before the request is built, and nothing in this class hides
        // it again.
        mView.showLoadingDialog();
        // The subscription goes to the base class through addSubscrebe; isRefresh and scroll2Top
        // are not read here and reach showAllComment unchanged with the data.
        addSubscrebe(mApiService.getAllGeekComment(params).compose(RxUtil.<GeekAllCommentBean>rxSchedulerHelper())
                .subscribe(data -> mView.showAllComment(data, isRefresh, scroll2Top), mView::showError, mView::complete));
    }
}

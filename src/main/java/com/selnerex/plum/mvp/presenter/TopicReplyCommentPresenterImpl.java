package com.selnerex.plum.mvp.presenter;

import android.text.TextUtils;

import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.TopicReplyCommentContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter of the reply-to-a-comment screen: adds the typed text to the caller's parameters
 * (key, t_id, r_id) and posts the reply; code 200 tells the view it was accepted.
 */
public class TopicReplyCommentPresenterImpl extends BaseRxPresenter<TopicReplyCommentContract.ITopicReplyCommentView>
        implements TopicReplyCommentContract.ITopicReplyCommentPresenter<TopicReplyCommentContract.ITopicReplyCommentView> {

    private ApiService mApiService;

    @Inject
    public TopicReplyCommentPresenterImpl(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public void commitReply(Map<String, String> params) {
        // Needs an attached view; mView is dereferenced here.
        String content = mView.getContent();
        // Nothing is sent for an empty reply.
        if (TextUtils.isEmpty(content)) {
            mView.toast("请输入回复内容");
            return;
        }
        // This writes into the caller's map, so a reused map keeps the last content.
        params.put("replycontent", content);
        mView.showLoadingDialog();
        // Kept so that detachView cancels the post.
        addSubscrebe(mApiService.joinGeekComment(params)
                .compose(RxUtil.<CommonResponse>rxSchedulerHelper())
                .subscribe((CommonResponse response) -> {
                    // Only code 200 counts as accepted; any other code shows the server's error,
                    // or the fallback text when that is empty.
                    if (response.getCode() == 200) {
                        mView.successCommit();
                    } else {
                        mView.toast(TextUtils.isEmpty(response.getError()) ? "回复失败" : response.getError());
                    }
                }, mView::showError, mView::complete));
    }
}

/*
 * Loads a topic's detail and toggles likes on the topic and on its replies through ApiService,
 * passing each result to the attached view. Every request is composed with
 * RxUtil.rxSchedulerHelper and registered through addSubscrebe from BaseRxPresenter. Errors are
 * routed to mView.showError and completion to mView.complete. Reply-level results travel to the
 * view as a Bundle holding one key ("agree" or "reply") plus the list position, so the view can
 * update a single item. Every method dereferences mView, so a view must be attached before any
 * call.
 */
package com.selnerex.plum.mvp.presenter;

import android.os.Bundle;

import com.selnerex.plum.bean.GeekCancelHeartBean;
import com.selnerex.plum.bean.GeekCheckHeartBean;
import com.selnerex.plum.bean.GeekDetailListCancelBean;
import com.selnerex.plum.bean.GeekDetailListCheckBean;
import com.selnerex.plum.bean.GeekTopicDetailBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.TopicDetailContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class TopicDetailPresenterImpl extends BaseRxPresenter<TopicDetailContract.ITopicDetailView> implements TopicDetailContract.ITopicDetailPresenter<TopicDetailContract.ITopicDetailView> {

    /**
     * Set once by the injected constructor and used for every network request in this presenter.
     */
    private ApiService mApiService;

    @Inject
    public TopicDetailPresenterImpl(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public void getAllDetail(Map<String, String> params, boolean refresh) {
        // Only a refresh shows the loading dialog, and the same flag is forwarded to
        // showAllDetail.
        if (refresh) {
            mView.showLoadingDialog();
        }
        addSubscrebe(mApiService.getTopicDetail(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe((GeekTopicDetailBean geekTopic) -> mView.showAllDetail(geekTopic, refresh), mView::showError, mView::complete));
    }

    @Override
    public void topicThumbsUp(Map<String, String> params, boolean thumbs) {
        // Like actions always show the dialog, unlike the detail load.
        mView.showLoadingDialog();
        // thumbs is the current liked state: true sends the cancel request and reports
        // liked=false, while false sends the like request and reports liked=true.
        if (thumbs) {
            addSubscrebe(mApiService.cancelHeartNum(params)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe((GeekCancelHeartBean cancelThumbsBean) -> {
                        // A code other than 200 only shows a failure toast and leaves the
                        // displayed count unchanged.
                        if (cancelThumbsBean.getCode() == 200) {
                            String thumbsUpCount = cancelThumbsBean.getDatas().getTheme_likecount();
                            mView.showTopicThumbsUp(thumbsUpCount, false);
                        } else {
                            mView.toast("取消点赞失败");
                        }
                    }, mView::showError, mView::complete));
        } else {
            addSubscrebe(mApiService.checkHeartNum(params)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe((GeekCheckHeartBean checkThumbsBean) -> {
                        if (checkThumbsBean.getCode() == 200) {
                            String thumbsUpCount = checkThumbsBean.getDatas().getTheme_likecount();
                            mView.showTopicThumbsUp(thumbsUpCount, true);
                        } else {
                            mView.toast("点赞失败");
                        }
                    }, mView::showError, mView::complete));
        }
    }

    @Override
    public void replyThumbsUp(Map<String, String> params, boolean thumbs, int position) {
        mView.showLoadingDialog();
        // Same toggle rule as topicThumbsUp, but for one reply; the returned like_count goes
        // through parseReplyThumbsUp with the reply's position.
        if (thumbs) {
            addSubscrebe(mApiService.cancelDetailItemAgree(params)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe((GeekDetailListCancelBean geekDetailListCancelBean) -> {
                        if (geekDetailListCancelBean.getCode() == 200) {
                            String agree = geekDetailListCancelBean.getDatas().getLike_count();
                            parseReplyThumbsUp(agree, false, position);
                        } else {
                            mView.toast("取消点赞失败");
                        }
                    }, mView::showError, mView::complete));
        } else {
            addSubscrebe(mApiService.checkDetailItemAgree(params)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe((GeekDetailListCheckBean geekDetailListCheckBean) -> {
                        if (geekDetailListCheckBean.getCode() == 200) {
                            String agree = geekDetailListCheckBean.getDatas().getLike_count();
                            parseReplyThumbsUp(agree, true, position);
                        } else {
                            mView.toast("点赞失败");
                        }
                    }, mView::showError, mView::complete));
        }

    }

    /**
     * Adds totalReplyCount to the reply's stored count and writes the sum back into the bean in
     * place. For example, pl_count "3" with totalReplyCount 2 stores and sends "5" under key
     * "reply" for that position.
     */
    @Override
    public void refreshReplyCount(int totalReplyCount, GeekTopicDetailBean.DatasBean.ReplyInfoBean replyInfo, int position) {
        Bundle bundle = new Bundle();
        String pl_count = replyInfo.getPl_count();
        // A pl_count that is not a plain integer makes Integer.parseInt throw
        // NumberFormatException before the bean or view is touched.
        int realReplyCount = Integer.parseInt(pl_count) + totalReplyCount;
        replyInfo.setPl_count(String.valueOf(realReplyCount));
        bundle.putString("reply", String.valueOf(realReplyCount));
        mView.notifyReplyItem(bundle, position);
    }

    /**
     * Packs the server's new like count under key "agree" so the view can rebind just the reply at
     * position.
     */
    private void parseReplyThumbsUp(String agree, boolean liked, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("agree", agree);
        mView.showReplyThumbsUp(bundle, liked, position);
    }
}

/*
 * Presenter for a topic-comment list. getGeek requests comments through ApiService and routes the
 * result, the error and the completion to the attached view, registering the subscription with the
 * base presenter. refreshReplyOrFavor adds reply and like deltas from a GeekEvent to one list
 * item's string counters, then tells the view which position changed and the new totals.
 */
package com.selnerex.plum.mvp.presenter;

import android.os.Bundle;
import android.util.Log;

import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.GeekContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class GeekPresenterImpl extends BaseRxPresenter<GeekContract.IGeekView> implements GeekContract.IGeekPresenter<GeekContract.IGeekView> {
    private ApiService mApiService;

    @Inject
    public GeekPresenterImpl(ApiService apiService) {
        super();
        this.mApiService = apiService;
    }

    @Override
    public void getGeek(Map<String, String> params, boolean isFirst) {
        // When no view is attached, no request is made and the call is silently dropped.
        if (mView != null) {
            if (isFirst) {
                mView.showLoadingDialog();
            }
            // The method references capture the mView that is attached now. The returned
            // subscription goes to addSubscrebe in the base presenter.
            addSubscrebe(mApiService.getTopicComment(params)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(mView::showGeek,
                            mView::showError,
                            mView::complete));
        }
    }

    @Override
    public void refreshReplyOrFavor(GeekEvent result, int position, GeekTopicCommentBean.DatasBean.ThemeListBean item) {
        int favorCount = result.getFavorCount();
        int replyCount = result.getReplyCount();

        Bundle bundle = new Bundle();
        if (replyCount != 0) {
            // The item keeps its counts as strings, so a non-numeric value throws
            // NumberFormatException. Example: a comment count of "5" plus replyCount 2 gives 7,
            // which is stored back as "7" and put under reply_count.
            int reply = Integer.parseInt(item.getTheme_commentcount()) + replyCount;
            bundle.putInt("reply_count", reply);
            item.setTheme_commentcount(String.valueOf(reply));
        }
        if (favorCount != 0) {
            int favor = Integer.parseInt(item.getTheme_likecount()) + favorCount;
            bundle.putInt("favor_count", favor);
            item.setTheme_likecount(String.valueOf(favor));
        }
        // The bundle is empty when both deltas were zero, so the view is told only about real
        // changes.
        if (!bundle.isEmpty()) {
            Log.i("TAG", "refreshReplyOrFavor: " + String.valueOf(mView));
            if (mView != null) {
                mView.notifyItem(bundle, position);
            }
        }
    }
}

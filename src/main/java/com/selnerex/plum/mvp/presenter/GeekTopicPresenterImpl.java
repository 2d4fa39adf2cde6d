/*
 * Presenter for a geek topic list, fed by ApiService.mGeekTopic. getGeek forwards the request
 * parameters and sends the result, the error and the completion to the attached view.
 * refreshReplyOrFavor applies comment and like deltas from a GeekEvent to a GeekTopicBean item in
 * place. It then asks the view to update that position with a bundle of the new totals.
 */
package com.selnerex.plum.mvp.presenter;

import android.os.Bundle;
import android.util.Log;

import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.bean.geek.GeekTopicBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.GeekTopicContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class GeekTopicPresenterImpl extends BaseRxPresenter<GeekTopicContract.IGeekView> implements GeekTopicContract.IGeekPresenter<GeekTopicContract.IGeekView> {
    private ApiService mApiService;

    @Inject
    public GeekTopicPresenterImpl(ApiService apiService) {
        super();
        this.mApiService = apiService;
    }

    @Override
    public void getGeek(Map<String, String> params, boolean isFirst) {
        // Without an attached view, the request is skipped entirely. The loading dialog appears
        // only on the first load.
        if (mView != null) {
            if (isFirst) {
                mView.showLoadingDialog();
            }
            // The view callbacks are bound to the mView present at this moment. The subscription
            // is kept by addSubscrebe in the base presenter.
            addSubscrebe(mApiService.mGeekTopic(params)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(mView::showGeek,
                            mView::showError,
                            mView::complete));
        }
    }

    @Override
    public void refreshReplyOrFavor(GeekEvent result, int position, GeekTopicBean.DatasBean.ThemeListBean item) {
        int favorCount = result.getFavorCount();
        int replyCount = result.getReplyCount();

        Bundle bundle = new Bundle();
        if (replyCount != 0) {
            // The count is parsed from the string field, so a non-numeric value throws. Example:
            // "10" with replyCount 1 becomes 11, which is written back as "11".
            int reply = Integer.parseInt(item.getTheme_commentcount()) + replyCount;
            bundle.putInt("reply_count", reply);
            item.setTheme_commentcount(String.valueOf(reply));
        }
        if (favorCount != 0) {
            // A negative favorCount lowers the total. For example, "3" with -1 gives 2.
            int favor = Integer.parseInt(item.getTheme_likecount()) + favorCount;
            bundle.putInt("favor_count", favor);
            item.setTheme_likecount(String.valueOf(favor));

        }
        // The view is notified only when at least one counter actually changed.
        if (!bundle.isEmpty()) {
            Log.i("TAG", "refreshReplyOrFavor: " + String.valueOf(mView));
            if (mView != null) {
                mView.notifyItem(bundle, position);
            }
        }
    }
}

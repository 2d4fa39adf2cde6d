/*
 * Topic detail contract. The presenter loads the detail, refreshes a reply's count at a list
 * position, and sends thumbs-up requests for the topic or for a reply, each with an isActive flag.
 * The view has a matching callback for each of these.
 */
package com.selnerex.plum.mvp.contract;

import android.os.Bundle;

import com.selnerex.plum.bean.GeekTopicDetailBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public interface TopicDetailContract {
    interface ITopicDetailView extends BaseContract.BaseView {
        void showAllDetail(GeekTopicDetailBean geekTopicDetailBean, boolean isFirstLoad);

        void notifyReplyItem(Bundle bundle, int position);

        void showTopicThumbsUp(String msg , boolean isActive);

        /**
         * Reply thumbs-up results carry a Bundle and a row position, while topic thumbs-up results
         * carry a message string instead.
         */
        void showReplyThumbsUp(Bundle bundle, boolean isActive, int position);
    }

    interface ITopicDetailPresenter<T> extends BaseContract.BasePresenter<T> {
        void getAllDetail(Map<String, String> params, boolean isFirstLoad);

        void refreshReplyCount(int totalReplyCount, GeekTopicDetailBean.DatasBean.ReplyInfoBean replyInfo, int position);

        void topicThumbsUp(Map<String, String> map, boolean isActive);

        void replyThumbsUp(Map<String, String> map, boolean isActive, int position);
    }
}

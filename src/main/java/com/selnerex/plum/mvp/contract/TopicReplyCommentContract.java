/*
 * Reply posting contract. The view supplies the text through getContent and has a successCommit
 * callback, while the presenter commits string-map parameters.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public interface TopicReplyCommentContract {
    interface ITopicReplyCommentView extends BaseContract.BaseView {
        void successCommit();
        String getContent();
    }

    interface ITopicReplyCommentPresenter<T> extends BaseContract.BasePresenter<T> {
        void commitReply(Map<String, String> params);
    }
}

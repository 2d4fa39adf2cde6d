/*
 * Comment list contract. The presenter requests all comments with string-map parameters and two
 * booleans. The view's showAllComment takes the GeekAllCommentBean together with two booleans of
 * the same names.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.geek.GeekAllCommentBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public interface TopicAllCommentContract {
    interface ITopicAllCommentView extends BaseContract.BaseView {
        /**
         * isRefresh and scroll2Top are passed back from the request unchanged.
         */
        void showAllComment(GeekAllCommentBean geekAllCommentBean, boolean isRefresh, boolean scroll2Top);
    }

    interface ITopicAllCommentPresenter<T> extends BaseContract.BasePresenter<T> {
        void getAllComment(Map<String, String> params, boolean isRefresh, boolean scroll2Top);
    }
}

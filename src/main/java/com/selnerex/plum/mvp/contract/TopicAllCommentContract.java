package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.geek.GeekAllCommentBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public interface TopicAllCommentContract {
    interface ITopicAllCommentView extends BaseContract.BaseView {
        /**
         * isRefresh and isFirstLoad are passed back from the request unchanged.
         */
        void showAllComment(GeekAllCommentBean geekAllCommentBean, boolean isRefresh, boolean isFirstLoad);
    }

    interface ITopicAllCommentPresenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Here the flag is loadMore, while the view gets isRefresh.
         */
        void getAllComment(Map<String, String> params, boolean loadMore, boolean isFirstLoad);
    }
}

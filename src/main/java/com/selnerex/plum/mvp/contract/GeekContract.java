/*
 * Pairs a presenter that loads topic comment data from string-map parameters with a view that
 * shows the loaded GeekTopicCommentBean. The view can also update a single list row from a Bundle
 * and a position.
 */
package com.selnerex.plum.mvp.contract;

import android.os.Bundle;

import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public interface GeekContract {

    interface IGeekView extends BaseContract.BaseView {

        void showGeek(GeekTopicCommentBean geek);

        /**
         * Takes a Bundle and an item position, so one row can be updated without reloading the
         * whole list.
         */
        void notifyItem(Bundle bundle, int itemPosition);
    }

    interface IGeekPresenter<T> extends BaseContract.BasePresenter<T> {

        void getGeek(Map<String, String> params, boolean isRefresh);


        void refreshReplyOrFavor(GeekEvent event, int parentItemPostion, GeekTopicCommentBean.DatasBean.ThemeListBean themeListBean);

    }
}

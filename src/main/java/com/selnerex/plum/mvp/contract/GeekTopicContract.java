/*
 * Has the same shape as GeekContract, but the view shows a GeekTopicBean and refreshReplyOrFavor
 * takes that bean's ThemeListBean. Because the types differ, the two contracts cannot be swapped
 * for each other.
 */
package com.selnerex.plum.mvp.contract;

import android.os.Bundle;

import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.bean.geek.GeekTopicBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public class GeekTopicContract {

    public interface IGeekView extends BaseContract.BaseView {

        void showGeek(GeekTopicBean geek);

        /**
         * Takes a Bundle and a row position, as in GeekContract.
         */
        void notifyItem(Bundle bundle, int itemPosition);
    }

    public interface IGeekPresenter<T> extends BaseContract.BasePresenter<T> {

        void getGeek(Map<String, String> params, boolean isRefresh);

        void refreshReplyOrFavor(GeekEvent event, int parentItemPostion, GeekTopicBean.DatasBean.ThemeListBean themeListBean);
    }
}

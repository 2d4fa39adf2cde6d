/*
 * Topic publishing contract in which the view both supplies input and receives the upload result.
 * The input is the title, the content, whether any picture is chosen, and publish or join mode as
 * an int. The presenter uploads the media beans along with a token and a theme id.
 */
package com.selnerex.plum.mvp.contract;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;

public interface PublishTopicContract {
    interface IPublishTopicView extends BaseContract.BaseView {
        String getPublishTitle();

        String getPublishContent();

        boolean hasAnyPic();

        /**
         * 发布主题，参与主题
         */
        int publishOrJoinTopic();

        void completeUpLoadImage(CommonResponse response);
    }

    interface IPublishTopicPresenter<T> extends BaseContract.BasePresenter<T> {
        void uploadImage(String token, String themeId, List<MediaBean> mediaBeans);
    }
}

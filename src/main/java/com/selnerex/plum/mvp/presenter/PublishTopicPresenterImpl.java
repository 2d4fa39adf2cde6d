/*
 * Checks a topic post taken from the view, then uploads its text and images as a multipart
 * request, either to join an existing topic or to publish a new one. uploadImage reads the mode
 * flag, content and title from the view. A missing title (publish mode only), empty content or no
 * picture stops the method with a toast, and no request is sent. Otherwise it builds text/plain
 * parts and one file part per image, and getObservable picks the API call from the flag. On code
 * 200 the response is passed to the view, otherwise the server's error text is shown as a toast.
 */
package com.selnerex.plum.mvp.presenter;

import android.text.TextUtils;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.PublishTopicContract;
import com.selnerex.plum.util.RxUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class PublishTopicPresenterImpl extends BaseRxPresenter<PublishTopicContract.IPublishTopicView> implements PublishTopicContract.IPublishTopicPresenter<PublishTopicContract.IPublishTopicView> {

    private ApiService mApiService;

    /**
     * The two values compared against mView.publishOrJoinTopic(). Only JOIN is tested by value, so
     * any other flag takes the publish path.
     */
    public static final int JOIN = 1;
    public static final int PUBLISH = 2;//发表

    @Inject
    public PublishTopicPresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }


    @Override
    public void uploadImage(String encrypt, String topic_id, List<MediaBean> images) {
        int flag = mView.publishOrJoinTopic();
        String content = mView.getPublishContent();
        String title = mView.getPublishTitle();
        // The checks run in order (title, then content, then picture), and only the first one that
        // fails shows a toast. A JOIN post with no title passes this step.
        if (flag == PUBLISH && TextUtils.isEmpty(title)) {
            mView.toast("请输入发表话题标题");
        } else if (TextUtils.isEmpty(content)) {
            mView.toast("请输入发表内容");
        } else if (!mView.hasAnyPic()) {
            mView.toast("请添加图片");
        } else {
            mView.showLoadingDialog();
            RequestBody bodyEncrypt = RequestBody.create(MediaType.parse("text/plain"), encrypt);
            RequestBody bodyContent = RequestBody.create(MediaType.parse("text/plain"), content);

            // One slot per image. Every part uses the same form field name, theme_img[], so the
            // images are sent as repeated entries of one field.
            MultipartBody.Part[] themeImg = new MultipartBody.Part[images.size()];
            for (int i = 0; i < images.size(); i++) {
                MediaBean mediaBean = images.get(i);
                //显示大图采用压缩后的图
                File file = new File(mediaBean.getThumbnailBigPath());
                // 根据类型及File对象创建RequestBody
                RequestBody imgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // 通过RequestBody及其他数据创建MultipartBody.Part
                themeImg[i] = MultipartBody.Part.createFormData("theme_img[]", file.getName(), imgFileBody);
            }

            // 参与话题时传话题id，发表话题时传标题
            RequestBody bodyTopicIdOrTitle = flag == JOIN
                    ? RequestBody.create(MediaType.parse("text/plain"), topic_id)
                    : RequestBody.create(MediaType.parse("text/plain"), title);

            // bodyTopicIdOrTitle carries the topic id when joining and the title when publishing,
            // so the API's title parameter holds different data depending on the mode.
            Observable<CommonResponse> observable = getObservable(flag, bodyEncrypt, bodyContent, bodyTopicIdOrTitle, themeImg);

            addSubscrebe(
                    observable.subscribe(commonResponse -> {
                                // A response is a success only when its code is exactly 200. Any
                                // other code shows getError as a toast and never calls
                                // completeUpLoadImage, though complete still runs when the stream
                                // ends.
                                if (commonResponse.getCode() == 200) {
                                    mView.completeUpLoadImage(commonResponse);
                                } else {
                                    mView.toast(commonResponse.getError());
                                }
                            }, mView::showError,
                            mView::complete)
            );
        }
    }

    /**
     * Both branches use the argument order encrypt, title-or-id, content, images, and both apply
     * the same scheduler helper.
     */
    private Observable<CommonResponse> getObservable(int flag, RequestBody bodyEncrypt, RequestBody bodyContent, RequestBody title, MultipartBody.Part[] theme_img) {
        return flag == JOIN ? mApiService.applyTopicWithImage(bodyEncrypt, title, bodyContent, theme_img).compose(RxUtil.rxSchedulerHelper()) :

                mApiService.publishTopic(bodyEncrypt, title, bodyContent, theme_img).compose(RxUtil.rxSchedulerHelper());
    }

}

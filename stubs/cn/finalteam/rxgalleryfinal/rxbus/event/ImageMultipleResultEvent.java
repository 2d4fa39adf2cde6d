package cn.finalteam.rxgalleryfinal.rxbus.event;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: the images
 * chosen in multiple mode (those handed in as selected, then the new picks).
 */

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.util.List;

public class ImageMultipleResultEvent {

    private final List<MediaBean> result;

    public ImageMultipleResultEvent(List<MediaBean> result) {
        this.result = result;
    }

    public List<MediaBean> getResult() {
        return result;
    }
}

package cn.finalteam.rxgalleryfinal.rxbus.event;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: the one
 * image chosen in radio mode.
 */

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;

public class ImageRadioResultEvent {

    private final ImageCropBean result;

    public ImageRadioResultEvent(ImageCropBean result) {
        this.result = result;
    }

    public ImageCropBean getResult() {
        return result;
    }
}

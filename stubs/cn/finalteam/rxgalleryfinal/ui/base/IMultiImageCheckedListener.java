package cn.finalteam.rxgalleryfinal.ui.base;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: told of
 * each image taken in multiple mode, and of an image left out because maxSize was reached.
 */

public interface IMultiImageCheckedListener {
    void selectedImg(Object t, boolean isChecked);

    void selectedImgMax(Object t, boolean isChecked, int maxSize);
}

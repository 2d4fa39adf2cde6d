/*
 * Wraps RxGalleryFinal's multi-image picker. A lazily created singleton opens the gallery with a
 * maximum count and a preselected list, and forwards the result event and completion to an
 * ImageSelectListener. It also installs a global listener that toasts when the maximum is reached.
 * removeListener clears both that global listener and the singleton.
 */
package com.selnerex.plum.util;

import android.content.Context;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import java.util.List;

public class ImageSelectUtil {
    private static ImageSelectUtil mImageSelectUtil = null;
    private ImageSelectUtil(){

    }

    public static ImageSelectUtil getInstance(){
        // The null check runs inside the class lock, so concurrent first calls still create only
        // one instance.
        synchronized (ImageSelectUtil.class){
            if (mImageSelectUtil == null){
                mImageSelectUtil = new ImageSelectUtil();
            }
        }
        return mImageSelectUtil;
    }

    /**
     * list marks images as already selected, and mImageSize is both the picker's maximum and the
     * number shown in the limit toast.
     */
    public void selectImage(List<MediaBean> list, final Context mContext, final int mImageSize, final ImageSelectListener listener){

        RxGalleryFinal.with(mContext)
                .image()
                .multiple()
                .maxSize(mImageSize)
                .imageLoader(ImageLoaderType.GLIDE)
                .selected(list)
                .subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        listener.imageOnEvent(imageMultipleResultEvent);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        listener.imageOnCompleted();
                    }
                })
                .openGallery();

        // Replaces the picker's global checked listener on every call. It keeps mContext alive
        // until removeListener sets it to null.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {

            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {

                Toast.makeText(mContext, "你最多只能选择" + mImageSize + "张图片", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Dropping the singleton means the next getInstance builds a fresh instance.
     */
    public void removeListener() {
        if (mImageSelectUtil != null) {
            mImageSelectUtil = null;
        }
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
    }

    /**
     * This interface is package-private, so only classes in this package can implement it and pass
     * it to selectImage.
     */
    interface ImageSelectListener{
        void imageOnEvent (ImageMultipleResultEvent imageMultipleResultEvent);
        void imageOnCompleted();
    }
}

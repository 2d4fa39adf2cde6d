package com.selnerex.plum.bean;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import java.util.List;

/**
 * The photos picked for one goods row of the review page.
 */
public class GetPhotoBean {
    /**
     * Null until setPhotos is called. It holds the picked MediaBean items for one goods row.
     */
    private List<MediaBean> photos;

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaBean> photos) {
        this.photos = photos;
    }
}

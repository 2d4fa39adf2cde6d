package cn.finalteam.rxgalleryfinal.bean;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: one picked
 * image, as a local file (originalPath) and a copy scaled down for showing and uploading
 * (thumbnailBigPath). Serializable, as callers pass lists of it in Intents.
 */

import java.io.Serializable;

public class MediaBean implements Serializable {

    private String originalPath;
    private String thumbnailBigPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailBigPath() {
        return thumbnailBigPath;
    }

    public void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }
}

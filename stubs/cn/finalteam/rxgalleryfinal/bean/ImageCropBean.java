package cn.finalteam.rxgalleryfinal.bean;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: the image
 * picked in radio mode, with the path of its cropped copy when cropping was asked for.
 */

public class ImageCropBean extends MediaBean {

    private String cropPath;

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }
}

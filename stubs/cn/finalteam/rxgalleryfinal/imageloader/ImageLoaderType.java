package cn.finalteam.rxgalleryfinal.imageloader;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: the image
 * loader named in the picker's set-up. The system picker draws its own thumbnails, so the choice
 * is only recorded.
 */

public enum ImageLoaderType {
    /**
     * Only GLIDE here; the library offers other loaders too.
     */
    GLIDE
}

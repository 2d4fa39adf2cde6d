package com.selnerex.plum.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a picked gallery image (a local path) in an ImageView through Glide.
 */
public class GalleryFinalUtil {

    public static void displayImageGlide(Context context, String path, ImageView imageView) {
        // centerCrop fills the whole view and cuts off the edges rather than leaving bands.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}

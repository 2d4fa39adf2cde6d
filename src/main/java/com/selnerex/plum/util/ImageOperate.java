package com.selnerex.plum.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Image file helpers: decodes a picture file into a bitmap, turned by a number of degrees.
 */
public class ImageOperate {

    /** Decodes the file at path and rotates it by degree (0 leaves it as is); null if unreadable. */
    public static Bitmap getBitmapByPath(String path, int degree) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Any multiple of 360, including negative ones, returns the decoded bitmap without making
        // a rotated copy.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // At 90 or 270 degrees the result's width and height swap. Filtering smooths the rotated
        // pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

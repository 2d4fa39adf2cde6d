// Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker icon from a drawable resource,
// decoded when first drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The icon's bitmap, or null once recycled or when the resource cannot be decoded. */
    public synchronized Bitmap getBitmap(Context context) {
        if (!recycled && bitmap == null && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return recycled ? null : bitmap;
    }

    public synchronized void recycle() {
        recycled = true;
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}

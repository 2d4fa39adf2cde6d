package com.selnerex.plum.util;

import android.content.Context;

/**
 * Device facts: the screen width in pixels.
 */
public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        // Pixels, not dp, for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

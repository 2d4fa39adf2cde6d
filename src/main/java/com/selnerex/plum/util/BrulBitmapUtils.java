/*
 * Blurs a copy of the pixels by running a box blur along every row and then every column, three
 * times over, which approaches a Gaussian blur. The result is written into a new ARGB_8888 bitmap.
 */
package com.selnerex.plum.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap (three box-blur passes, close to a Gaussian blur) into a new bitmap.
 */
public class BrulBitmapUtils {

    /** Returns a blurred copy of source; radius is in pixels (at least 1). */
    public static Bitmap blurBitmap(Context context, Bitmap source, float radius) {
        // Rounds the radius and keeps it at least 1: 2.4 gives 2, and 0.3 gives 1.
        int r = Math.max(1, Math.round(radius));
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each pass blurs rows from pixels into tmp, then columns from tmp back into pixels, so
        // pixels holds the final image after the loop.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One running-sum box blur along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            // Primes the window for position 0 with the indices 0 to r that fall inside the line.
            // count tracks how many were added, so edge pixels are averaged over fewer neighbours
            // instead of padding.
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < len) {
                    int p = src[index(line, i, w, horizontal)];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < len; i++) {
                dst[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                // Slides the window from i to i+1 by dropping i-r and adding i+r+1. Example with
                // len 5 and r 1: i=0 averages {0,1}, then 2 is added, so i=1 averages {0,1,2}.
                int out = i - r;
                if (out >= 0) {
                    int p = src[index(line, out, w, horizontal)];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                int in = i + r + 1;
                if (in < len) {
                    int p = src[index(line, in, w, horizontal)];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}

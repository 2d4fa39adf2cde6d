package com.selnerex.plum.util;

import com.selnerex.plum.application.JxTinkerApplicationLike;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers: reads a whole asset of the app.
 */
public class FileUtils {

    /** The asset's bytes, or an empty array when it can't be read. */
    public static byte[] readAssets(String fileName) {
        // Stays null when open() throws, so the finally block only closes a stream that was
        // actually opened.
        InputStream is = null;
        try {
            is = JxTinkerApplicationLike.context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read() may fill less than the buffer, so only the n bytes read are written; -1 marks
            // the end.
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.e("FileUtils", e);
            // A missing asset and an empty one both give an empty array, never null.
            return new byte[0];
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

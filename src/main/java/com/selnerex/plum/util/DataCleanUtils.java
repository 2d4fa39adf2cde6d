/*
 * Empties the app's internal cache directory by deleting its files and subdirectories depth-first;
 * the cache directory itself is kept.
 */
package com.selnerex.plum.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cached data.
 */
public class DataCleanUtils {

    /** Deletes everything under the internal cache directory (/data/data/<pkg>/cache). */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // A subdirectory's contents go first, because File.delete fails on a non-empty
                // directory.
                deleteContents(f);
            }
            f.delete();
        }
    }
}

/*
 * Empties the app's internal cache folder by walking it depth-first.
 */
package com.bx.lfjcus.util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {
    /** Deletes everything in the app's internal cache folder (/data/data/<package>/cache). */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * Empties each child before deleting it, because File.delete removes only empty folders. A
     * null dir or a plain file gives a null listing and ends the recursion. The dir itself is
     * kept.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}

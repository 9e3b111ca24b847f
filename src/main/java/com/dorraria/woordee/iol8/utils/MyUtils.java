/*
 * Turns a Uri into a File. Below Android 10 it defers to UriUtils.uri2File. From Android 10 on, a
 * file: Uri maps straight to its path, and a content: Uri is copied into the app's cache directory
 * under its display name. A null Uri, any other scheme, or any failure during the copy yields
 * null, and a copy failure is also printed.
 */
package com.dorraria.woordee.iol8.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyUtils {
    private static File uriToFileApiQ(Uri uri, Context context) {
        File file = null;
        if (uri == null) {
            return file;
        }
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            // Only the display name column is read from this cursor, which the finally block
            // closes after the copy.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            String displayName = "";
            // No cursor, an empty one or one without a display name leaves displayName empty,
            // which sends it to the generated-name branch below.
            if (cursor != null && cursor.moveToFirst()) {
                int displayNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                if (displayNameIndex >= 0) {
                    displayName = cursor.getString(displayNameIndex);
                }
            }

            if (!StringUtils.isEmpty(displayName)) {
                // Keeps only the last path segment, so a name such as a/b.txt becomes b.txt.
                displayName = new File(displayName).getName();
            }

            if (StringUtils.isEmpty(displayName) || ".".equals(displayName) || "..".equals(displayName)) {
                // The timestamp and a rounded value from 1000 to 2000 are added as longs before
                // the dot is appended; with 5000 ms and a random 0.5 that sum is 6500, giving
                // 6500.pdf for application/pdf.
                displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                        + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            }

            try {
                File cacheDir = context.getCacheDir();
                File cache = new File(cacheDir.getAbsolutePath(), displayName);
                // The resolved parent must be the cache directory itself, so a name that leaves it
                // after canonical resolution is refused before anything is written.
                if (!cacheDir.getCanonicalFile().equals(cache.getCanonicalFile().getParentFile())) {
                    throw new IOException("Invalid file name: " + displayName);
                }
                // Both streams are closed whether or not the copy fails.
                try (InputStream is = contentResolver.openInputStream(uri);
                     FileOutputStream fos = new FileOutputStream(cache)) {
                    FileUtils.copy(is, fos);
                    file = cache;
                }
            } catch (Exception e) {
                // Swallowing the exception leaves file null, and the caller receives that null.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
        return file;
    }

    public static File myUri2File(Uri uri) {
        // Chooses the conversion by SDK level and passes the application context, which the copy
        // path needs for its content resolver and cache directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return UriUtils.uri2File(uri);
        } else {
            //android10以上转换
            return uriToFileApiQ(uri, Utils.getApp());
        }
    }
}

/*
 * Resolves a Uri to a readable file path by trying three sources in turn. A file or scheme-less
 * Uri gives its own path. A content Uri gives the media store's DATA column. Failing both, the
 * content is streamed into a copy in the cache directory. Null is returned for a null Uri or when
 * the copy cannot be made.
 */
package com.ly.lyyc.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked picture's Uri into a file path: file Uris directly, content Uris through the media
 * store's data column, else by copying the content into the app's cache.
 */
public class UriPathUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A scheme-less Uri, such as one parsed from a bare path like /sdcard/a.jpg, is taken as a
        // file path too.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The column can be absent (index -1) or hold null for the row; either case falls
                // through to the copy.
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // not a media store Uri: copied below
        }
        // Each call writes a new file named by the current time, with a .jpg suffix whatever the
        // content type.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String uriToPath(Context context, Uri uri) {
        return getPath(context, uri);
    }
}

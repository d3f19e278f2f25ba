/*
 * Turns a picked content Uri into a file-system path read from the MediaStore data column and
 * reports through one of three callback methods. Without either storage permission the Uri is
 * handed back unchanged. Otherwise a found path goes to onPath and a null result to onFailed.
 * Below KitKat the Uri is queried through a CursorLoader. From KitKat on, document Uris whose id
 * has the form type:id are looked up by id in the external images table, and other Uris are
 * queried for the data column directly.
 */
package com.norrilio.gevx2016.support;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.CursorLoader;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.norrilio.gevx2016.common.ValidationUtils;

public class FilePathResolver {

    public interface FilePathCallback {
        void onFailed();

        void onUri(Uri uri);

        void onPath(String uriString);
    }

    public static void resolvePath(Context context, Uri uri, FilePathCallback callback) {

        // The Uri fallback runs only when both permissions are denied, so holding either one is
        // enough to try a path lookup.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            callback.onUri(uri);
            return;
        }

        String path = getPath(context, uri);
        if (path != null) {
            callback.onPath(path);
        } else {
            callback.onFailed();
        }
    }

    @SuppressLint("NewApi")
    private static String getDocumentPath(Context context, Uri uri) {
        String filePath = null;

        // Non-document Uris skip the id split and are queried for the data column themselves.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);

            // Split at colon, use second item in the array
            String[] splits = wholeID.split(":");
            // An id with no colon, or with more than one, falls back to querying the Uri directly.
            if (splits.length == 2) {
                String id = splits[1];

                String[] column = {MediaStore.Images.Media.DATA };

                // where id is equal to
                String sel = MediaStore.Images.Media._ID + "=?";

                // Only the external images table is searched, so an id from another media type
                // finds no row.
                Cursor cursor = context.getContentResolver().
                        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                column, sel, new String[]{id }, null);

                if (!ValidationUtils.isNull(cursor)) {
                    int columnIndex = cursor.getColumnIndex(column[0]);

                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                // Returns null when no image row matches, which callers treat as failure.
                return filePath;
            } else {
                filePath = getDataColumnPath(context, uri);
            }
        } else {
            filePath = getDataColumnPath(context, uri);
        }

        return filePath;
    }

    private static String getDataColumnPath(Context context, Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (ValidationUtils.isNull(cursor)) {
                return null;
            }

            // A provider without the data column throws IllegalArgumentException here, and the
            // finally block still closes the cursor.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // On an empty cursor, moveToFirst returns false and the path stays null.
            if (cursor.moveToFirst()) {
                path = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    private static String getPath(Context context, Uri uri) {
        String filePath;
        // DocumentsContract exists from KitKat (API 19) on, so older releases take the loader
        // path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            filePath = getDataPathFromLoader(context, uri);
        } else {
            filePath = getDocumentPath(context, uri);
        }

        return filePath;
    }

    @SuppressLint("NewApi")
    private static String getDataPathFromLoader(Context context, Uri uri) {
        String filePath;
        String[] projection = { MediaStore.Images.Media.DATA };

        // loadInBackground runs the query synchronously on the calling thread.
        CursorLoader cursorLoader = new CursorLoader(context, uri, projection, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        if (!ValidationUtils.isNull(cursor)) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
        } else {
            return null;
        }

        return filePath;
    }
}

/*
 * Queries the media store for JPEG and PNG images, plus GIF when asked, that have a non-zero size,
 * newest first, and groups them into PhotoDirectory objects. getPhotoDirs starts or keeps the
 * activity's loader with a fixed id, while refreshPhoto discards that loader and queries anew.
 * Both hand over a PhotoDirLoaderCallbacks that wraps the caller's callback. onLoadFinished walks
 * the cursor once and adds each row that has a path to its bucket's directory and to an
 * all-pictures directory, which leads the result list.
 */
package com.talravel.album.photo.utils;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.talravel.album.photo.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's pictures from the media store, newest first, grouped by album. The first
 * directory holds every picture. The loader watches the media store, so a new picture (e.g. one
 * just taken) brings a fresh result to the same callback.
 */
public class MediaStoreHelper {
    public static final String ALL_PHOTOS_ID = "ALL";
    /**
     * Both entry points share one id, so refreshPhoto replaces the loader that getPhotoDirs
     * started.
     */
    private static final int LOADER_ID = 0;
    /**
     * These are the columns onLoadFinished reads. SIZE is not read from the rows; the selection
     * filters on it.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
    };

    public interface PhotosResultCallback {
        void onResultCallback(List<PhotoDirectory> directories);
    }

    /**
     * args: "SHOW_GIF" (boolean) also lists GIF pictures.
     */
    public static void getPhotoDirs(FragmentActivity activity, Bundle args, PhotosResultCallback resultCallback) {
        LoaderManager.getInstance(activity).initLoader(LOADER_ID, args, new PhotoDirLoaderCallbacks(activity, resultCallback));
    }

    public static void refreshPhoto(FragmentActivity activity, Bundle args, PhotosResultCallback resultCallback) {
        LoaderManager.getInstance(activity).restartLoader(LOADER_ID, args, new PhotoDirLoaderCallbacks(activity, resultCallback));
    }

    private static class PhotoDirLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        private final FragmentActivity activity;
        private final PhotosResultCallback resultCallback;

        PhotoDirLoaderCallbacks(FragmentActivity activity, PhotosResultCallback resultCallback) {
            this.activity = activity;
            this.resultCallback = resultCallback;
        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Null args mean no GIFs.
            boolean showGif = args != null && args.getBoolean("SHOW_GIF", false);
            String type = MediaStore.Images.Media.MIME_TYPE + "=?";
            // The same placeholder is repeated once per MIME type so it lines up with
            // selectionArgs. Without GIF the result is (mime_type=? or mime_type=?) and _size>0
            // with two args; with GIF there are three placeholders and three args.
            String selection = "(" + type + " or " + type + (showGif ? " or " + type : "") + ") and "
                    + MediaStore.Images.Media.SIZE + ">0";
            String[] selectionArgs = showGif ? new String[]{"image/jpeg", "image/png", "image/gif"}
                    : new String[]{"image/jpeg", "image/png"};
            // Rows come newest first by DATE_ADDED, so the first photo added to each directory is
            // its newest.
            return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                    selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            // A null cursor delivers no callback at all.
            if (data == null) return;
            PhotoDirectory all = new PhotoDirectory(ALL_PHOTOS_ID, "所有图片");
            Map<String, PhotoDirectory> dirs = new LinkedHashMap<>();
            // The loader owns the cursor; it is read from the start and not closed here.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                // A row without a file path is left out of both its album and the all-pictures
                // directory.
                if (path == null) continue;
                // Rows are grouped by BUCKET_ID. LinkedHashMap keeps the albums in the order their
                // newest picture appears, and each album's name comes from the first row seen for
                // that bucket.
                PhotoDirectory dir = dirs.get(bucketId);
                if (dir == null) {
                    dir = new PhotoDirectory(bucketId, name);
                    dirs.put(bucketId, dir);
                }
                dir.addPhoto(imageId, path);
                all.addPhoto(imageId, path);
            }
            List<PhotoDirectory> result = new ArrayList<>();
            // The all-pictures directory is always at index 0. On an empty cursor the list holds
            // only that empty directory.
            result.add(all);
            result.addAll(dirs.values());
            if (resultCallback != null) resultCallback.onResultCallback(result);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        }
    }
}

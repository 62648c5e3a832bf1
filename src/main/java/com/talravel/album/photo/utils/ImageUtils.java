package com.talravel.album.photo.utils;

import android.graphics.BitmapFactory;

/**
 * Checks on picked pictures before upload.
 */
public class ImageUtils {
    /**
     * The image service that processes uploads takes at most 30000 px a side and 250 million
     * pixels in all.
     */
    private static final int MAX_SIDE = 30000;
    private static final long MAX_PIXELS = 250_000_000L;

    /**
     * Reads only the picture's size. A file whose size can't be read is let through.
     */
    public static boolean isPictureResolutionLegal(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return true;
        return options.outWidth <= MAX_SIDE && options.outHeight <= MAX_SIDE
                && (long) options.outWidth * options.outHeight <= MAX_PIXELS;
    }
}

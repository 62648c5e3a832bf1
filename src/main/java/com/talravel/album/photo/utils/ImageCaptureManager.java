/*
 * Prepares a camera intent that writes a photo into a new JPEG file named by the current time,
 * remembers that file's path, and later asks the media scanner to index the file.
 * dispatchTakePictureIntent must run first, because it sets mCurrentPhotoPath, which galleryAddPic
 * and getCurrentPhotoPath read. galleryAddPic does nothing while the path is null.
 * onSaveInstanceState and onRestoreInstanceState carry the path through a Bundle, so it survives
 * the host being recreated while the camera app is in front.
 */
package com.talravel.album.photo.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera capture into a new file of the public DCIM/Camera folder, which is then scanned into
 * the media store so the picker lists it.
 */
public class ImageCaptureManager {
    private static final String CAPTURED_PHOTO_PATH_KEY = "mCurrentPhotoPath";

    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    private File createImageFile() throws IOException {
        // Names have one-second resolution, so two files prepared within the same second get the
        // same name. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs is only tried when the folder is missing. Its failure becomes an IOException,
        // which dispatchTakePictureIntent passes on to its caller.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        File image = new File(storageDir, "JPEG_" + timeStamp + ".jpg");
        // new File does not create the file, so the recorded path can name a file that never
        // appears if the capture is cancelled.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * The intent writes the picture to a new file, whose path getCurrentPhotoPath then returns.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared as the package name plus ".provider".
        // getUriForFile throws IllegalArgumentException when the file lies outside that provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", createImageFile());
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Scans the captured file into the media store; onScanned runs on the main thread afterwards.
     */
    public void galleryAddPic(final Runnable onScanned) {
        if (mCurrentPhotoPath == null) return;
        final Handler handler = new Handler(Looper.getMainLooper());
        // The scanner's callback does not arrive on the main thread, so the handler moves
        // onScanned there.
        MediaScannerConnection.scanFile(mContext.getApplicationContext(), new String[]{mCurrentPhotoPath}, null,
                (path, uri) -> {
                    if (onScanned != null) handler.post(onScanned);
                });
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Nothing is stored when no capture has been prepared, and onRestoreInstanceState then
        // leaves the field unchanged.
        if (savedInstanceState != null && mCurrentPhotoPath != null) {
            savedInstanceState.putString(CAPTURED_PHOTO_PATH_KEY, mCurrentPhotoPath);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CAPTURED_PHOTO_PATH_KEY)) {
            mCurrentPhotoPath = savedInstanceState.getString(CAPTURED_PHOTO_PATH_KEY);
        }
    }
}

/*
 * Builds and sends the launch intent for the photo picker screen. A builder collects options into
 * a bundle under the EXTRA_ keys. Each start variant copies that bundle into an intent for
 * PhotoPickerActivity or a given subclass and starts it for a result with REQUEST_CODE, so callers
 * match that code when the result comes back. An option that is never set is absent from the
 * intent, and the picker uses its own default.
 */
package com.talravel.album.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Opens the photo picker for a result: request code {@link #REQUEST_CODE}, the picked paths in the
 * result's {@link #KEY_SELECTED_PHOTOS} string list.
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * Intent extra keys that PhotoPickerActivity reads back; a key that differs from the one it
     * reads leaves that option at its default.
     */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String EXTRA_GRID_COLUMN = "column";
    public static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    public static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

    /**
     * Each call returns a new builder with no options set.
     */
    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /**
     * Posted by the picker: "close" when it is left by its back button, "keepOpen" when its
     * confirm button is tapped.
     */
    public static class MessageEvent {
        public final String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    public static class PhotoPickerBuilder {
        /**
         * One bundle per builder. A second call to a setter overwrites the first value, and one
         * builder can start several pickers with the same options.
         */
        private final Bundle mPickerOptionsBundle = new Bundle();

        /**
         * When unset, the picker allows up to 9 photos.
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mPickerOptionsBundle.putInt(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /**
         * When unset, the picker uses 3 columns.
         */
        public PhotoPickerBuilder setGridColumnCount(int columnCount) {
            mPickerOptionsBundle.putInt(EXTRA_GRID_COLUMN, columnCount);
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_GIF, showGif);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /**
         * Paths that start out selected when the picker opens.
         */
        public PhotoPickerBuilder setSelected(ArrayList<String> imagesUri) {
            mPickerOptionsBundle.putStringArrayList(EXTRA_ORIGINAL_PHOTOS, imagesUri);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            mPickerOptionsBundle.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity, PhotoPickerActivity.class), REQUEST_CODE);
        }

        /**
         * The intent is built from the fragment's context but started through the fragment, so the
         * result goes to that fragment's onActivityResult.
         */
        public void start(Fragment fragment) {
            fragment.startActivityForResult(getIntent(fragment.requireContext(), PhotoPickerActivity.class), REQUEST_CODE);
        }

        /**
         * Opens pickerClass (a PhotoPickerActivity subclass) with extras added to the options.
         */
        public void start(Activity activity, Class<? extends Activity> pickerClass, Map<String, ?> extras) {
            Intent intent = getIntent(activity, pickerClass);
            // Only Boolean, Integer, String and other Serializable values are copied; null and any
            // other type are skipped. These extras are added after the builder's options, so an
            // extras key equal to an option key overrides that option.
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Boolean) intent.putExtra(entry.getKey(), (Boolean) value);
                else if (value instanceof Integer) intent.putExtra(entry.getKey(), (Integer) value);
                else if (value instanceof String) intent.putExtra(entry.getKey(), (String) value);
                else if (value instanceof Serializable) intent.putExtra(entry.getKey(), (Serializable) value);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }

        /**
         * putExtras copies the options into the intent, so later builder calls don't change an
         * intent already built.
         */
        private Intent getIntent(Context context, Class<?> pickerClass) {
            Intent intent = new Intent(context, pickerClass);
            intent.putExtras(mPickerOptionsBundle);
            return intent;
        }
    }
}

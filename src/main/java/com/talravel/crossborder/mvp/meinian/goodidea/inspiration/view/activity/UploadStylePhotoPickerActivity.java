/*
 * Shows the album photo picker with an UploadStylePhotoPickerFragment in place of the stock
 * PhotoPickerFragment. After the parent's onCreate has set up its fragment under the tag "tag",
 * this class reads the same intent extras again, plus three collect-mode flags. It then builds the
 * replacement fragment, adds the flags to its arguments and swaps it into R.id.container right
 * away.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity;

import android.os.Bundle;

import com.talravel.album.photo.PhotoPickerActivity;
import com.talravel.album.photo.fragment.PhotoPickerFragment;
import com.talravel.crossborder.R;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.fragment.UploadStylePhotoPickerFragment;

public class UploadStylePhotoPickerActivity extends PhotoPickerActivity {
    /**
     * These three keys name intent extras and are copied into the fragment's arguments under the
     * same names. The defaults are true, false and false.
     */
    public static final String EXTRA_CAN_COLLECT_MODE_MODIFY = "extra_can_collect_mode_modify";//采集模式是否可以修改
    public static final String EXTRA_IS_COLLECT_SINGLE = "extra_is_collect_single";//是否单独采集
    public static final String EXTRA_OPEN_CAMERA_FIRST = "extra_open_camera_first";//是否优先打开相机

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys and defaults repeat the extras the parent picker reads, so the replacement
        // fragment starts with the same camera, GIF, preview, column and selection settings.
        boolean showCamera = getIntent().getBooleanExtra("SHOW_CAMERA", true);
        boolean showGif = getIntent().getBooleanExtra("SHOW_GIF", false);
        boolean previewEnable = getIntent().getBooleanExtra("PREVIEW_ENABLED", true);
        // Stored in the inherited maxCount field, so the parent sees the same limit. It falls back
        // to 9 when the extra is missing.
        maxCount =  getIntent().getIntExtra("MAX_COUNT", 9);
        int column = getIntent().getIntExtra("column", 3);
        // Null when the intent carries no ORIGINAL_PHOTOS list. The value is passed on to the
        // fragment unchanged.
        originalPhotos = getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS");
        boolean canCollectModeModify = getIntent().getBooleanExtra(EXTRA_CAN_COLLECT_MODE_MODIFY,true);
        boolean collectSingle = getIntent().getBooleanExtra(EXTRA_IS_COLLECT_SINGLE,false);
        boolean openCameraFirst = getIntent().getBooleanExtra(EXTRA_OPEN_CAMERA_FIRST,false);

        // Exact class equality, not instanceof, means the swap happens only while the base
        // fragment is in place. If the container already holds the subclass fragment, as after
        // recreation, it is kept.
        if (getSupportFragmentManager().findFragmentByTag("tag").getClass() == PhotoPickerFragment.class) {
            pickerFragment = UploadStylePhotoPickerFragment.newInstance(showCamera, showGif, previewEnable, column, maxCount, originalPhotos);
            // newInstance may return a fragment without arguments. A fresh Bundle is made in that
            // case, so the three flags always reach the fragment.
            Bundle arguments = pickerFragment.getArguments();
            if (arguments == null)
                arguments = new Bundle();
            arguments.putBoolean(EXTRA_CAN_COLLECT_MODE_MODIFY,canCollectModeModify);
            arguments.putBoolean(EXTRA_IS_COLLECT_SINGLE,collectSingle);
            arguments.putBoolean(EXTRA_OPEN_CAMERA_FIRST,openCameraFirst);
            // The arguments are set before the transaction is committed, while the fragment is not
            // yet attached.
            pickerFragment.setArguments(arguments);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, pickerFragment, "tag")
                    .commit();

            // Runs the replace at once instead of on a later pass, so code that runs after
            // onCreate finds the new fragment under "tag".
            getSupportFragmentManager().executePendingTransactions();
        }
    }
}

/*
 * Runs the photo picker screen. onCreate reads the options from the launching intent, with
 * defaults of camera shown, GIFs hidden, preview on, 9 photos and 3 columns. It builds its view
 * tree in code and installs the picker fragment once. A white list of permission tips sits over
 * the top of the content, toggled by showAuthTips and hideAuthTips. The photo pager is stacked
 * into the same container as the picker.
 */
package com.talravel.album.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravel.album.R;
import com.talravel.album.photo.adapter.AuthTipsAdapter;
import com.talravel.album.photo.fragment.ImagePagerFragment;
import com.talravel.album.photo.fragment.PhotoPickerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the picker fragment (tag "tag") in R.id.container, the full-screen pager over it, and the
 * list explaining permissions being asked for.
 */
public class PhotoPickerActivity extends AppCompatActivity {
    protected PhotoPickerFragment pickerFragment;
    protected int maxCount;
    /**
     * Null when the launching intent carried no preselected paths.
     */
    protected ArrayList<String> originalPhotos;

    private RecyclerView mRvAuthTips;
    private final AuthTipsAdapter mAuthTipsAdapter = new AuthTipsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean showCamera = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        boolean previewEnable = getIntent().getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        int column = getIntent().getIntExtra(PhotoPicker.EXTRA_GRID_COLUMN, 3);
        originalPhotos = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);

        FrameLayout root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRvAuthTips = new RecyclerView(this);
        mRvAuthTips.setBackgroundColor(Color.WHITE);
        mRvAuthTips.setLayoutManager(new LinearLayoutManager(this));
        mRvAuthTips.setAdapter(mAuthTipsAdapter);
        mRvAuthTips.setVisibility(View.GONE);
        // Added after the container, so the FrameLayout draws it above both the picker and the
        // pager. Its WRAP_CONTENT height means it covers only as much as its rows need.
        root.addView(mRvAuthTips, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // After recreation the fragment manager restores the fragment under the same tag, so
        // looking it up first avoids adding a second picker over the restored one.
        pickerFragment = (PhotoPickerFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (pickerFragment == null) {
            pickerFragment = PhotoPickerFragment.newInstance(showCamera, showGif, previewEnable, column, maxCount, originalPhotos);
            // Committed at once, so subclasses find the fragment when this returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, pickerFragment, "tag").commitNow();
        }
    }

    /**
     * Shows the pager over the grid; back returns to the grid.
     */
    public void addImagePagerFragment(ImagePagerFragment imagePagerFragment) {
        // The pager is added, not swapped in, so the grid fragment stays underneath with its
        // state. The back stack entry lets back, or the pager's own popBackStack, remove just the
        // pager.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    public void showAuthTips(List<String> permissions) {
        // The list is copied, so later changes to the caller's list don't reach the adapter.
        mAuthTipsAdapter.setNewData(new ArrayList<>(permissions));
        mRvAuthTips.setVisibility(View.VISIBLE);
    }

    public void hideAuthTips() {
        mRvAuthTips.setVisibility(View.GONE);
    }
}

/*
 * Photo picker screen for uploading styles that adds a single-style checkbox. When it is checked,
 * the grid numbers selections, the upload button shows "count/max", and picks past maxCount are
 * refused with a toast. When it is unchecked, any count is accepted and a marker shows once the
 * count passes maxCount. Extra arguments can turn the checkbox off and preset it. They can also
 * open the camera at once, and cancelling that first shot closes the activity. The checkbox state
 * goes back with the result intent.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talravel.album.photo.adapter.PhotoGridAdapter;
import com.talravel.album.photo.entity.Photo;
import com.talravel.album.photo.entity.PhotoDirectory;
import com.talravel.album.photo.fragment.PhotoPickerFragment;
import com.talravel.album.photo.utils.ImageUtils;
import com.talravel.album.photo.utils.PermissionsUtils;
import com.talravel.crossborder.R;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.adapter.UploadStylePhotoGridAdapter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.widget.HorizontalEqualItemDecoration;
import com.talravel.crossborder.utils.AppUtils;
import com.talravel.crossborder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadStylePhotoPickerFragment extends PhotoPickerFragment {
    private CheckBox mCollectOneCb;
    private View mIvCollectOneDisable;
    /**
     * 是否允许修改单系列款式模式
     */
    private boolean canModifyCollectMode = true;

    /**
     * 默认是否选中单系列款式
     */
    private boolean isSingleCollectModeInDefault = false;

    private boolean isOpenCameraFirst = false;
    /**
     * Becomes true after the first camera result that is not closed early, so later cancellations
     * no longer close the page.
     */
    private boolean alreadyTakePhoto = false;
    /**
     * Typed reference to the adapter built in createPhotoGridAdapter, used for numbering calls the
     * parent adapter type lacks.
     */
    private UploadStylePhotoGridAdapter mPhotoGridAdapter;


    public UploadStylePhotoPickerFragment() {
    }

    /**
     * Only the parent picker's argument keys are filled here; the extra_ keys read in onCreate
     * must be put into the arguments by the caller.
     */
    public static UploadStylePhotoPickerFragment newInstance(boolean showCamera, boolean showGif, boolean previewEnable,
                                                             int column, int maxCount, ArrayList<String> originalPhotos) {
        Bundle args = new Bundle();
        args.putBoolean("camera", showCamera);
        args.putBoolean("gif", showGif);
        args.putBoolean("PREVIEW_ENABLED", previewEnable);
        args.putInt("column", column);
        args.putInt("count", maxCount);
        args.putStringArrayList("origin", originalPhotos);

        UploadStylePhotoPickerFragment fragment = new UploadStylePhotoPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            canModifyCollectMode = extras.getBoolean("extra_can_collect_mode_modify", true);
            isSingleCollectModeInDefault = extras.getBoolean("extra_is_collect_single", false);
            isOpenCameraFirst = extras.getBoolean("extra_open_camera_first", false);
        }
        if (isOpenCameraFirst) {
            // If either permission check returns false, the camera is not opened from here.
            if (!PermissionsUtils.checkCameraPermission(this)) {
                return;
            }
            if (!PermissionsUtils.checkWriteStoragePermission(this)) {
                return;
            }
            openCamera();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvCollectOneDisable = view.findViewById(R.id.ivCollectOneDisable);
        mCollectOneCb = view.findViewById(R.id.cbCollectOneStyle);
        mCollectOneCb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            int selectedPhotoNum = mPhotoGridAdapter.getSelectedPhotos().size();
            // Checking the box while more than maxCount photos are selected is undone. Calling
            // setChecked(false) fires this listener again with false, so the else branch then
            // turns numbering off. Example: maxCount 9 with 12 selected ends unchecked, with the
            // button reading 上传(12).
            if (selectedPhotoNum > maxCount && isChecked) {

                mCollectOneCb.setChecked(false);
                ToastUtils.INSTANCE.showToast("单个款式最多支持上传" + maxCount + "张图片");
            } else {
                if (mCollectOneCb.isChecked()) {

                    mPhotoGridAdapter.setShowNumWhenSelect(true);
                    mTvRight.setText(String.format("上传(%d/%d)", selectedPhotoNum,maxCount));
                } else {
                    mPhotoGridAdapter.setShowNumWhenSelect(false);
                    mTvRight.setText(String.format("上传(%d)", selectedPhotoNum));
                }
            }
        });
        // CompoundButton only notifies on a real change, so the default false leaves the listener
        // unfired.
        mCollectOneCb.setChecked(isSingleCollectModeInDefault);
        // When the mode may not be changed, the mask covers the checkbox and keeps it at its
        // preset state.
        view.findViewById(R.id.cbCollectOneStyleMask).setVisibility(canModifyCollectMode ? View.GONE : View.VISIBLE);

        getPhotoGridAdapter().setOnItemCheckListener((position, photo, selectedItemCount) -> {
            mTvRight.setEnabled(selectedItemCount > 0);
            // Hidden on every check and shown again below only while the free-mode count is over
            // the limit.
            mIvCollectOneDisable.setVisibility(View.GONE);
            mPhotoPickerAdapter.setSelectedPhotos(getPhotoGridAdapter().getSelectedPhotos());
            if (!ImageUtils.isPictureResolutionLegal(photo.getPath())) {
                Toast.makeText(getActivity(),"该图片分辨率过大，请压缩后上传",Toast.LENGTH_SHORT).show();
                return false;
            }
            // Single-pick case: choosing a photo not yet selected clears the others, so the new
            // pick replaces the old one.
            if (maxCount <= 1) {
                List<String> selectedPhotos = getPhotoGridAdapter().getSelectedPhotos();
                if (!selectedPhotos.contains(photo.getPath())) {
                    selectedPhotos.clear();
                    getPhotoGridAdapter().notifyDataSetChanged();
                }
                mTvRight.setText("上传");
                return true;
            }
            // Example: maxCount 9 with the box checked and a count of 10 shows the toast, pins the
            // button at 上传(9/9) and returns false.
            if (selectedItemCount > maxCount && mCollectOneCb.isChecked()) {
                ToastUtils.INSTANCE.showToast("单个款式最多支持上传" + maxCount + "张图片");
                if (maxCount > 1) {
                    mTvRight.setText(String.format("上传(%d/%d)", maxCount, maxCount));
                }else {
                    mTvRight.setText("上传");
                }
                return false;
            }
            if (selectedItemCount > maxCount && !mCollectOneCb.isChecked()) {
                mIvCollectOneDisable.setVisibility(View.VISIBLE);
            }

            // With no selection the button reads plain 上传.
            if (selectedItemCount > 0 && maxCount >= 1) {
                if (mCollectOneCb.isChecked()) {
                    mTvRight.setText(String.format("上传(%d/%d)", selectedItemCount,maxCount));
                } else {
                    mTvRight.setText(String.format("上传(%d)", selectedItemCount));
                }
            } else {
                mTvRight.setText("上传");
            }
            return true;
        });

    }

    @Override
    protected void bindDataWhenBack(@Nullable Intent intent) {
        super.bindDataWhenBack(intent);
        intent.putExtra("extra_is_collect_single", mCollectOneCb.isChecked());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Rebuilds the enabled state and text after a restore. Here the counted form needs
        // maxCount above 1, so a single-pick picker keeps plain 上传.
        super.onViewStateRestored(savedInstanceState);
        if (mTvRight != null) {
            mTvRight.setEnabled(getSelectedPhotoPaths().size() > 0);
            if (getSelectedPhotoPaths().size() > 0 && maxCount > 1) {
                if (mCollectOneCb.isChecked()) {
                    mTvRight.setText(String.format("上传(%d/%d)", getSelectedPhotoPaths().size(), maxCount));
                } else {
                    mTvRight.setText(String.format("上传(%d)", getSelectedPhotoPaths().size()));
                }
            } else {
                mTvRight.setText("上传");
            }
        }
    }

    @Override
    protected PhotoGridAdapter createPhotoGridAdapter(FragmentActivity activity, RequestManager glide, List<PhotoDirectory> photoDirectories, ArrayList<String> originalPhotos, int columnNum) {
        mPhotoGridAdapter = new UploadStylePhotoGridAdapter(activity, glide, photoDirectories, originalPhotos, columnNum, maxCount);
        return mPhotoGridAdapter;
    }


    @Override
    protected RecyclerView.ItemDecoration createPhotoRvItemDecoration() {
        // Adds 2 dp spacing, converted to pixels, between grid items.
        return new HorizontalEqualItemDecoration(false, 0, 0, AppUtils.INSTANCE.dp2px(2));
    }

    @Override
    protected void onTakePhotoSuccess(int position, Photo photo) {
        super.onTakePhotoSuccess(position, photo);
        // Numbers the newly taken photo after the parent has handled it, so it joins the selection
        // order.
        mPhotoGridAdapter.refreshSelectNo(photo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 为拍照请求码；首次直接拍照被取消时关闭页面
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED && isOpenCameraFirst && !alreadyTakePhoto) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            alreadyTakePhoto = true;
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutRes() {
        // This layout must provide cbCollectOneStyle, ivCollectOneDisable and
        // cbCollectOneStyleMask, which onViewCreated looks up.
        return R.layout.fragment_upload_style_photo_picker;
    }
}

/*
 * Lets the user pick photos from the device, shown in a staggered grid that is filtered by a
 * directory chosen from a drop-down list, and can also take a new photo with the camera. onCreate
 * reads the options, builds the grid and album adapters over one shared directories list, and
 * starts the media scan, whose results arrive in mPhotosResultCallback. onCreateView then wires
 * the views: the check listener enforces maxCount and keeps the confirm label in step, and
 * confirming returns the selected paths as RESULT_OK. After a capture, onActivityResult stores the
 * new path, and refreshPage selects that photo once a media result contains it.
 */
package com.talravel.album.photo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravel.album.R;
import com.talravel.album.photo.PhotoPicker;
import com.talravel.album.photo.PhotoPickerActivity;
import com.talravel.album.photo.adapter.PhotoGridAdapter;
import com.talravel.album.photo.adapter.PhotoPickerAdapter;
import com.talravel.album.photo.entity.Photo;
import com.talravel.album.photo.entity.PhotoDirectory;
import com.talravel.album.photo.event.OnItemCheckListener;
import com.talravel.album.photo.event.OnPhotoClickListener;
import com.talravel.album.photo.utils.AnimationUtil;
import com.talravel.album.photo.utils.ImageCaptureManager;
import com.talravel.album.photo.utils.ImageUtils;
import com.talravel.album.photo.utils.MediaStoreHelper;
import com.talravel.album.photo.utils.PermissionsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Suppresses the lint warning for the full notifyDataSetChanged calls, which redraw every cell
 * after a selection change or a directory change.
 */
@SuppressLint("NotifyDataSetChanged")
public class PhotoPickerFragment extends Fragment {

    //最大选中数
    public static int COUNT_MAX = 4;

    /**
     * Bundle keys written by newInstance and read back in onCreate; PREVIEW_ENABLED is a literal
     * key that is used the same way.
     */
    protected final static String EXTRA_COUNT = "count";
    protected final static String EXTRA_COLUMN = "column";
    protected final static String EXTRA_GIF = "gif";
    protected final static String EXTRA_ORIGIN = "origin";
    protected final static String EXTRA_CAMERA = "camera";
    /**
     * Passed to both adapters and refilled in place by the media callback rather than replaced, so
     * the adapters keep reading the same list object.
     */
    private List<PhotoDirectory> directories;
    private PhotoGridAdapter photoGridAdapter;
    /**
     * Builds the camera intent and reports the path of the latest capture; its state goes through
     * onSaveInstanceState and onViewStateRestored.
     */
    private ImageCaptureManager captureManager;

    private RecyclerView mRvAlbum;
    private View mViewBg;
    private View mViewShade;
    private ImageView mIvParentIcon;
    private TextView mTvTitle;
    protected PhotoPickerAdapter mPhotoPickerAdapter;
    private RequestManager mGlideRequestManager;
    /**
     * Span count of the grid, read from arguments with a default of 3.
     */
    int column;
    /**
     * Directory last tapped in the album list; it is reapplied after each media result, so the
     * title and the album highlight survive a reload.
     */
    private PhotoDirectory mSelectDirectory;
    /**
     * Path of a just-taken photo that is waiting to appear in scanned media; refreshPage consumes
     * it and resets it to empty.
     */
    private String mPendingSelectedPhotoPath;

    /**
     * Stores every option in the arguments so the options survive recreation; originData may be
     * null, and onCreate then swaps in an empty list.
     */
    public static PhotoPickerFragment newInstance(boolean showCamera, boolean showGif, boolean previewEnable, int column, int maxCount,
                                                  ArrayList<String> originData) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_CAMERA, showCamera);
        args.putBoolean(EXTRA_GIF, showGif);
        args.putBoolean("PREVIEW_ENABLED", previewEnable);
        args.putInt(EXTRA_COLUMN, column);
        args.putInt(EXTRA_COUNT, maxCount);
        args.putStringArrayList(EXTRA_ORIGIN, originData);
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its adapters and loaded directories, across configuration
        // changes.
        setRetainInstance(true);
        mGlideRequestManager = Glide.with(getActivity());
        directories = new ArrayList<>();
        originalPhotos = getArguments().getStringArrayList(EXTRA_ORIGIN);
        // Defaults to 0 when the key is absent, which overrides the field initializer of 9; any
        // value of 1 or less puts the check listener into single-pick mode.
        maxCount = getArguments().getInt(EXTRA_COUNT, 0);
        column = getArguments().getInt(EXTRA_COLUMN, 3);
        boolean showCamera = getArguments().getBoolean(EXTRA_CAMERA, true);
        boolean previewEnable = getArguments().getBoolean("PREVIEW_ENABLED", true);
        if (originalPhotos == null) {
            originalPhotos = new ArrayList<>();
        }

        // Both adapters exist before the scan starts, so the callback only has to fill directories
        // and notify them.
        photoGridAdapter = createPhotoGridAdapter(getActivity(), mGlideRequestManager, directories,
                originalPhotos, column);
        photoGridAdapter.setShowCamera(showCamera);
        photoGridAdapter.setPreviewEnable(previewEnable);
        mPhotoPickerAdapter = new PhotoPickerAdapter(directories);

        // Starts the directory scan, with the gif option translated by obtainArgs; the results
        // come back through mPhotosResultCallback.
        MediaStoreHelper.getPhotoDirs(getActivity(), obtainArgs(), mPhotosResultCallback);
        captureManager = new ImageCaptureManager(getActivity());
    }

    /**
     * Maps the gif argument onto the SHOW_GIF key that the media queries take; it serves both the
     * first scan and the refresh after a capture.
     */
    Bundle obtainArgs() {
        Bundle args = new Bundle();
        args.putBoolean("SHOW_GIF", getArguments().getBoolean(EXTRA_GIF));
        return args;
    }

    /**
     * Overridable factory so that subclasses can supply their own grid adapter.
     */
    protected PhotoGridAdapter createPhotoGridAdapter(FragmentActivity activity, RequestManager glideRequestManager, List<PhotoDirectory> directories,
                                                      ArrayList<String> originData, int column) {
        return new PhotoGridAdapter(activity, glideRequestManager, directories, originData, column);
    }

    /**
     * Scales a dp value by the screen density and truncates it to an int; for example, 10dp at
     * density 3 gives 30 pixels.
     */
    public static int dp2px(Context context, float value) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
    }

    /**
     * Subclasses may return another layout, but it must contain every view id looked up in
     * onCreateView.
     */
    protected int getLayoutRes() {
        return R.layout.__picker_fragment_photo_picker;
    }

    protected RecyclerView mRvPhotos;
    protected TextView mTvRight;

    private final int SCROLL_THRESHOLD = 30;

    /**
     * Replaced in onCreate by the count argument.
     */
    protected int maxCount = 9;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("ResourceType") View rootView = inflater.inflate(getLayoutRes(), container, false);
        mRvPhotos = (RecyclerView) rootView.findViewById(R.id.rv_photos);
        // A null result, which is the default, adds no decoration.
        RecyclerView.ItemDecoration itemDecoration = createPhotoRvItemDecoration();
        if (itemDecoration != null) {
            mRvPhotos.addItemDecoration(itemDecoration);
        }
        mViewBg = rootView.findViewById(R.id.view_bg);
        mRvAlbum = rootView.findViewById(R.id.rv_album);
        mViewShade = rootView.findViewById(R.id.view_shade);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mPhotoPickerAdapter.bindTextView(mTvTitle);
        mIvParentIcon = rootView.findViewById(R.id.tv_parent_icon);
        rootView.findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a close event on the default EventBus, then finishes the host without
                // setting any result.
                EventBus.getDefault().post(new PhotoPicker.MessageEvent("close"));
                getActivity().finish();
            }
        });
        rootView.findViewById(R.id.rl_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsShowing) {
                    hideDirList();
                } else {
                    showDirList();
                }
            }
        });
        mTvRight = rootView.findViewById(R.id.tv_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {
                // The keepOpen event is posted on every tap, even when nothing is selected and the
                // activity stays open.
                EventBus.getDefault().post(new PhotoPicker.MessageEvent("keepOpen"));
                Intent intent = new Intent();
                ArrayList<String> selectedPhotos = getPhotoGridAdapter().getSelectedPhotoPaths();
                // Only a non-empty selection produces a result: the paths go under
                // SELECTED_PHOTOS, and subclasses can add extras in bindDataWhenBack before
                // RESULT_OK is set.
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    intent.putStringArrayListExtra("SELECTED_PHOTOS", selectedPhotos);
                    bindDataWhenBack(intent);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
        // The gap strategy lets items move between spans to fill the gaps left by cells of
        // different heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mRvPhotos.setLayoutManager(layoutManager);
        mRvPhotos.setAdapter(photoGridAdapter);

        mRvPhotos.setItemAnimator(new DefaultItemAnimator());
        mRvAlbum.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAlbum.setAdapter(mPhotoPickerAdapter);
        mPhotoPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The album position is used directly as the grid's directory index, because both
                // adapters are built over the same directories list.
                photoGridAdapter.setCurrentDirectoryIndex(position);
                PhotoDirectory photoDirectory = (PhotoDirectory) adapter.getData().get(position);
                String id = photoDirectory.getId();
                mPhotoPickerAdapter.setCurrentId(id);
                mTvTitle.setText(photoDirectory.getName());
                photoGridAdapter.notifyDataSetChanged();
                hideDirList();
                // Remembered so that a later media result restores this title and highlight.
                mSelectDirectory = photoDirectory;
            }
        });
        photoGridAdapter.setOnPhotoClickListener(new OnPhotoClickListener() {
            @Override
            public void onClick(View v, int position, boolean showCamera) {
                // With the camera cell at position 0, a tap on grid position 3 opens the pager at
                // photo index 2 of the current directory.
                final int index = showCamera ? position - 1 : position;
                ImagePagerFragment imagePagerFragment = ImagePagerFragment.newInstance(photoGridAdapter.getCurrentPhotoPaths(), index);
                ((PhotoPickerActivity) getActivity()).addImagePagerFragment(imagePagerFragment);
            }
        });
        photoGridAdapter.setOnCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("photoGridAdapter", "123");
                // Without camera permission, the host shows its authorization tips and the camera
                // is not opened; without storage permission the camera is not opened either, and
                // onRequestPermissionsResult can open it later.
                if (!PermissionsUtils.checkCameraPermission(PhotoPickerFragment.this))
                {
                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.CAMERA);
                    ((PhotoPickerActivity) getActivity()).showAuthTips(permissions);
                    return;
                }
                if (!PermissionsUtils.checkWriteStoragePermission(PhotoPickerFragment.this))
                {
                    return;
                }
                openCamera();
            }
        });

        getPhotoGridAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean onItemCheck(int position, final Photo photo, final int selectedItemCount) {
                // Images that fail the resolution check are refused before any state changes, so
                // the button, the album adapter and the label stay as they were.
                if (!ImageUtils.isPictureResolutionLegal(photo.getPath())) {
                    Toast.makeText(getActivity(), "该图片分辨率过大，请压缩后上传", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // selectedItemCount is the count that the adapter passes in for this check.
                mTvRight.setEnabled(selectedItemCount > 0);
                mPhotoPickerAdapter.setSelectedPhotos(getPhotoGridAdapter().getSelectedPhotos());
                // Single-pick mode: checking a photo that is not already selected clears the
                // previous selection; since maxCount is at most 1 in this branch, the label never
                // shows a count.
                if (maxCount <= 1) {
                    List<String> selectedPhotos = getPhotoGridAdapter().getSelectedPhotos();
                    if (!selectedPhotos.contains(photo.getPath())) {
                        selectedPhotos.clear();
                        getPhotoGridAdapter().notifyDataSetChanged();
                    }
                    if (selectedItemCount > 0 && maxCount > 1) {
                        mTvRight.setText("下一步（" + selectedItemCount + "）");
                    } else {
                        mTvRight.setText("下一步");
                    }
                    return true;
                }

                // With maxCount 4, a fifth check gives selectedItemCount 5, shows the over-limit
                // toast, pins the label at 4 and returns false to refuse the photo.
                if (selectedItemCount > maxCount) {
                    Toast.makeText(getActivity(), getString(R.string.__picker_over_max_count_tips_20), Toast.LENGTH_LONG).show();
                    if (selectedItemCount > 0 && maxCount > 1) {
                        mTvRight.setText("下一步（" + maxCount + "）");
                    } else {
                        mTvRight.setText("下一步");
                    }
                    return false;
                } else {
                    // Within the limit the label shows the live count; for example, three selected
                    // gives the count 3 in brackets.
                    if (selectedItemCount > 0 && maxCount > 1) {
                        mTvRight.setText("下一步（" + selectedItemCount + "）");
                    } else {
                        mTvRight.setText("下一步");
                    }
                }

                return true;
            }
        });

        // Tapping the backdrop closes the directory list.
        mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDirList();
            }
        });
        return rootView;
    }

    /**
     * The default adds no decoration; subclasses override this to space the grid.
     */
    protected RecyclerView.ItemDecoration createPhotoRvItemDecoration() {
        return null;
    }

    /**
     * Whether the directory list is open; showDirList and hideDirList each flip it, so the title
     * click depends on them staying paired.
     */
    private boolean mIsShowing = false;

    /**
     * Disables confirm while the list is open, fades the backdrop in and slides the list down from
     * one list-height above over 300 ms; fillAfter holds the end frame.
     */
    private void showDirList() {
        mTvRight.setEnabled(false);
        mViewShade.setVisibility(View.VISIBLE);
        mViewBg.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        mViewBg.startAnimation(alphaAnimation);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        mRvAlbum.startAnimation(animation);
        mRvAlbum.setVisibility(View.VISIBLE);

        AnimationUtil.animateExpand(mIvParentIcon);

        mIsShowing = !mIsShowing;
    }


    /**
     * Re-enables confirm only if something is selected, slides the list up by its own height and
     * fades the backdrop out; the views become GONE only when the slide ends.
     */
    private void hideDirList() {
        mTvRight.setEnabled(getPhotoGridAdapter().getSelectedItemCount() > 0);
        mViewShade.setVisibility(View.GONE);
        AnimationUtil.animateCollapse(mIvParentIcon);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(300);
        animation.setFillAfter(true);
        mRvAlbum.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the filled animations before hiding the views lets the next showDirList
                // start from a clean state.
                mRvAlbum.clearAnimation();
                mRvAlbum.setVisibility(View.GONE);
                mViewBg.clearAnimation();
                mViewBg.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Flipped at once, not when the slide ends, so a quick second title tap reopens the list.
        mIsShowing = !mIsShowing;
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        mViewBg.startAnimation(alphaAnimation);
    }

    /**
     * Request code 1 links the capture to onActivityResult; if the intent cannot be built or no
     * camera app handles it, the error is only logged and nothing opens.
     */
    protected void openCamera() {
        try {
            Intent intent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture manager is rebuilt if it is missing; galleryAddPic's callback stores the
        // capture path for refreshPage to pick up on a later media result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (captureManager == null)
            {
                FragmentActivity fragmentActivity = getActivity();
                captureManager = new ImageCaptureManager(fragmentActivity);
            }
            captureManager.galleryAddPic(new Runnable() {
                @Override
                public void run() {
                    mPendingSelectedPhotoPath = captureManager.getCurrentPhotoPath();
                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    MediaStoreHelper.PhotosResultCallback mPhotosResultCallback = new MediaStoreHelper.PhotosResultCallback() {
        @Override
        public void onResultCallback(List<PhotoDirectory> dirs) {
            directories.clear();
            directories.addAll(dirs);
            // An empty result keeps the previous title.
            if (dirs.size() > 0) {
                mTvTitle.setText(dirs.get(0).getName());
            }
            photoGridAdapter.setCurrentDirectoryIndex(0);
            if (originalPhotos != null && !originalPhotos.isEmpty()) {
                mPhotoPickerAdapter.setSelectedPhotos(originalPhotos);
            }
            refreshPage();
            photoGridAdapter.notifyDataSetChanged();
            mPhotoPickerAdapter.notifyDataSetChanged();

            if (mSelectDirectory != null) {
                String id = mSelectDirectory.getId();
                mPhotoPickerAdapter.setCurrentId(id);
                mTvTitle.setText(mSelectDirectory.getName());
            }
        }
    };

    /**
     * Searches only the first directory for the pending capture; each guard returns early, so
     * nothing changes until a capture path and a pending path both exist and the scan contains the
     * photo.
     */
    private void refreshPage() {
        if (directories.size() > 0) {
            String captureManagerPath = captureManager.getCurrentPhotoPath();
            try {
                if (TextUtils.isEmpty(captureManagerPath)) {
                    return;
                }
                PhotoDirectory fileLists = directories.get(0);
                Photo latestPhoto = null;
                if (TextUtils.isEmpty(mPendingSelectedPhotoPath)) {
                    return;
                }
                for (Photo photo : fileLists.getPhotos()) {
                    if (TextUtils.equals(mPendingSelectedPhotoPath, photo.getPath())) {
                        latestPhoto = photo;
                        break;
                    }
                }
                if (latestPhoto == null) {
                    return;
                }
                // Cleared before refreshPhoto runs the callback again, so that the re-entered
                // refreshPage returns at the pending-path guard instead of selecting the photo a
                // second time.
                mPendingSelectedPhotoPath = "";
                // Position 0 is the position handed to the adapter's check.
                onTakePhotoSuccess(0, latestPhoto);
                photoGridAdapter.notifyDataSetChanged();
                MediaStoreHelper.refreshPhoto(getActivity(), obtainArgs(), mPhotosResultCallback);
            } catch (Exception e) {
                Log.e("captureManagerPath", e.toString());
            }
        }
    }

    /**
     * Adds the path only when the adapter's check accepts the photo, and skips it if already
     * present, so a photo that is already selected is not listed twice.
     */
    protected void onTakePhotoSuccess(int position, Photo latestPhoto) {
        if (photoGridAdapter.checkPhotoSelect(position, latestPhoto)) {
            if (!photoGridAdapter.getSelectedPhotos().contains(latestPhoto.getPath())) {
                photoGridAdapter.getSelectedPhotos().add(latestPhoto.getPath());
            }
        }
        photoGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is tested; request codes 1 and 3 hide the tips and open the
        // camera once camera and storage permissions are both held.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1:
                case 3:
                    if (PermissionsUtils.checkWriteStoragePermission(this) && PermissionsUtils.checkCameraPermission(this)) {
                        ((PhotoPickerActivity)getActivity()).hideAuthTips();
                        openCamera();
                    }
            }
        } else {
            //如果拒绝，则提示授权相机、相册权限
            for (int i = 0; i < permissions.length; i++) {
                // Shows one toast for the first denied permission, then stops.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity().getApplication(),"请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    public PhotoGridAdapter getPhotoGridAdapter() {
        return photoGridAdapter;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The capture manager writes its state into the bundle before the superclass saves its
        // own.
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Restores the capture state, then resyncs the confirm button with the adapter's selection
        // using the same label rule as the check listener.
        captureManager.onRestoreInstanceState(savedInstanceState);
        if (mTvRight != null) {
            mTvRight.setEnabled(getSelectedPhotoPaths().size() > 0);
            if (getSelectedPhotoPaths().size() > 0 && maxCount > 1) {
                mTvRight.setText("下一步（" + getSelectedPhotoPaths().size() + "）");
            } else {
                mTvRight.setText("下一步");
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Hook for adding extras to the result intent; it runs only for a non-empty selection, before
     * setResult.
     */
    protected void bindDataWhenBack(Intent addedData) {

    }

    /**
     * Falls back to a new empty list when no adapter exists yet.
     */
    public ArrayList<String> getSelectedPhotoPaths() {
        if (photoGridAdapter != null) {
            return photoGridAdapter.getSelectedPhotoPaths();
        }
        return new ArrayList<>();
    }

    /**
     * Paths preselected by the caller; onCreate replaces a null value with an empty list.
     */
    private ArrayList<String> originalPhotos;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second call a no-op once the list has been released.
        if (directories == null) {
            return;
        }
        try {
            // Empties each directory's photo list and then the shared list itself; an exception
            // while clearing is ignored.
            for (PhotoDirectory directory : directories) {
                directory.getPhotos().clear();
            }
            directories.clear();
            directories = null;
        } catch (Exception e) {

        }
    }
}

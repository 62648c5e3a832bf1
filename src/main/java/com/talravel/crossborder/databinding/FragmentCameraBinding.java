/*
 * Binds the fragment_camera layout's nineteen required child views, plus its root, to typed final
 * fields. inflate creates the view tree and always finishes through bind. bind checks the children
 * one at a time in a fixed order and stops at the first one that is absent. The holder has no
 * behaviour of its own: it only gathers references, so callers reach every camera, preview, sheet
 * and button view through a single object. The field types decide which APIs callers can use
 * without further casts.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.talravel.aidata.common.widget.AutoFitTextureView;
import com.talravel.aidata.common.widget.BottomSheetView;
import com.talravel.aidata.common.widget.DragScaleView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.TagAutoOrientationLayout;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetView mBTL;

  @NonNull
  public final ConstraintLayout mClPickBox;

  @NonNull
  public final DragScaleView mDsView;

  @NonNull
  public final TagAutoOrientationLayout mFlContent;

  @NonNull
  public final FrameLayout mFlRoot;

  @NonNull
  public final ImageView mIvPreview;

  @NonNull
  public final ScrollView mScroll;

  @NonNull
  public final AutoFitTextureView mTuvCamera;

  @NonNull
  public final IconFontTextView mTvAlbums;

  /**
   * This field is typed as ImageView, so callers get image APIs here, not text APIs.
   */
  @NonNull
  public final ImageView mTvHistory;

  @NonNull
  public final IconFontTextView mTvTakePhoto;

  /**
   * This field and the next five are plain Views, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View mVBG;

  @NonNull
  public final View mVBottom;

  @NonNull
  public final View mVPreview;

  @NonNull
  public final View mVTakePhoto;

  @NonNull
  public final View mViewAction;

  @NonNull
  public final View mViewBottomMask;

  @NonNull
  public final View mViewStatus;

  /**
   * The top background is a RealtimeBlurView from the mmin18 blur library, not a standard platform
   * view.
   */
  @NonNull
  public final RealtimeBlurView mViewTopBg;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull BottomSheetView mBTL,
      @NonNull ConstraintLayout mClPickBox, @NonNull DragScaleView mDsView,
      @NonNull TagAutoOrientationLayout mFlContent, @NonNull FrameLayout mFlRoot,
      @NonNull ImageView mIvPreview, @NonNull ScrollView mScroll,
      @NonNull AutoFitTextureView mTuvCamera, @NonNull IconFontTextView mTvAlbums,
      @NonNull ImageView mTvHistory, @NonNull IconFontTextView mTvTakePhoto, @NonNull View mVBG,
      @NonNull View mVBottom, @NonNull View mVPreview, @NonNull View mVTakePhoto,
      @NonNull View mViewAction, @NonNull View mViewBottomMask, @NonNull View mViewStatus,
      @NonNull RealtimeBlurView mViewTopBg) {
    this.rootView = rootView;
    this.mBTL = mBTL;
    this.mClPickBox = mClPickBox;
    this.mDsView = mDsView;
    this.mFlContent = mFlContent;
    this.mFlRoot = mFlRoot;
    this.mIvPreview = mIvPreview;
    this.mScroll = mScroll;
    this.mTuvCamera = mTuvCamera;
    this.mTvAlbums = mTvAlbums;
    this.mTvHistory = mTvHistory;
    this.mTvTakePhoto = mTvTakePhoto;
    this.mVBG = mVBG;
    this.mVBottom = mVBottom;
    this.mVPreview = mVPreview;
    this.mVTakePhoto = mVTakePhoto;
    this.mViewAction = mViewAction;
    this.mViewBottomMask = mViewBottomMask;
    this.mViewStatus = mViewStatus;
    this.mViewTopBg = mViewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. Layout parameters declared on the XML root
    // are therefore not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent, when present, still
    // shapes the root's layout parameters. The explicit addView below does the attaching, so
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching for it, so the exit code below always knows which
    // lookup failed. The lookups run in field order, and the first absent id wins: if both mBTL
    // and mDsView are missing, the error names mBTL.
    missingId: {
      id = R.id.mBTL;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // throws ClassCastException at this assignment rather than breaking out.
      BottomSheetView mBTL = ViewBindings.findChildViewById(rootView, id);
      if (mBTL == null) {
        break missingId;
      }

      id = R.id.mClPickBox;
      ConstraintLayout mClPickBox = ViewBindings.findChildViewById(rootView, id);
      if (mClPickBox == null) {
        break missingId;
      }

      id = R.id.mDsView;
      DragScaleView mDsView = ViewBindings.findChildViewById(rootView, id);
      if (mDsView == null) {
        break missingId;
      }

      id = R.id.mFlContent;
      TagAutoOrientationLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mFlRoot;
      // mFlRoot is searched for under the root like any other child. It is a separate FrameLayout,
      // not the binding's root.
      FrameLayout mFlRoot = ViewBindings.findChildViewById(rootView, id);
      if (mFlRoot == null) {
        break missingId;
      }

      id = R.id.mIvPreview;
      ImageView mIvPreview = ViewBindings.findChildViewById(rootView, id);
      if (mIvPreview == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.mTuvCamera;
      // The camera surface must be an AutoFitTextureView. A plain TextureView with this id would
      // fail the assignment's cast.
      AutoFitTextureView mTuvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTuvCamera == null) {
        break missingId;
      }

      id = R.id.mTvAlbums;
      IconFontTextView mTvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlbums == null) {
        break missingId;
      }

      id = R.id.mTvHistory;
      ImageView mTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistory == null) {
        break missingId;
      }

      id = R.id.mTvTakePhoto;
      IconFontTextView mTvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mTvTakePhoto == null) {
        break missingId;
      }

      id = R.id.mVBG;
      View mVBG = ViewBindings.findChildViewById(rootView, id);
      if (mVBG == null) {
        break missingId;
      }

      id = R.id.mVBottom;
      View mVBottom = ViewBindings.findChildViewById(rootView, id);
      if (mVBottom == null) {
        break missingId;
      }

      id = R.id.mVPreview;
      View mVPreview = ViewBindings.findChildViewById(rootView, id);
      if (mVPreview == null) {
        break missingId;
      }

      id = R.id.mVTakePhoto;
      View mVTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mVTakePhoto == null) {
        break missingId;
      }

      id = R.id.mViewAction;
      View mViewAction = ViewBindings.findChildViewById(rootView, id);
      if (mViewAction == null) {
        break missingId;
      }

      id = R.id.mViewBottomMask;
      View mViewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottomMask == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      View mViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mViewTopBg;
      RealtimeBlurView mViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTopBg == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout. This matches the
      // type that getRoot returns.
      return new FragmentCameraBinding((ConstraintLayout) rootView, mBTL, mClPickBox, mDsView,
          mFlContent, mFlRoot, mIvPreview, mScroll, mTuvCamera, mTvAlbums, mTvHistory, mTvTakePhoto,
          mVBG, mVBottom, mVPreview, mVTakePhoto, mViewAction, mViewBottomMask, mViewStatus,
          mViewTopBg);
    }
    // This line is reached only by a break, with id still holding the lookup that failed.
    // getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_preview_picture layout. The layout has a
 * title bar, a PhotoViewPager banner, an index list, a tag selector, and collect and download
 * controls. Both inflate overloads inflate that layout and pass the root to bind. bind checks
 * seventeen ids in a fixed order and builds the instance only if every one resolves. The order of
 * the constructor arguments must match the order of its parameters, because several of them share
 * a type. Swapping two of the TextView or View arguments would compile but would wire the wrong
 * widgets.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.PhotoViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.skc.SkcTagSelector;

public final class FragmentPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * A ConstraintLayout Group is a helper view that refers to other views by id. It is found by id
   * like any other child, and setting its visibility affects the views it refers to.
   */
  @NonNull
  public final Group mGroup;

  /**
   * This field and mIconDownload and mTvBack use the IconFontTextView imported from
   * com.talravel.crossborder.widget.
   */
  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final IconFontTextView mIconDownload;

  @NonNull
  public final RecyclerView mRvIndexList;

  @NonNull
  public final SkcTagSelector mSkcSelector;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCollect;

  @NonNull
  public final TextView mTvDownload;

  /**
   * This field is written with its full class name because the imported IconFontTextView already
   * takes the simple name. The two classes are distinct, so the layout must declare this exact
   * type here.
   */
  @NonNull
  public final com.talravel.aidata.common.widget.IconFontTextView mTvIconCollect;

  /**
   * Typed as ImageView despite its Tv prefix, so the layout must declare an ImageView or a
   * subclass of it for this id.
   */
  @NonNull
  public final ImageView mTvIconDown;

  @NonNull
  public final TextView mTvOriginPic;

  @NonNull
  public final TextView mTvProgress;

  @NonNull
  public final PhotoViewPager mViewBanner;

  /**
   * This field and mViewDownloadClick are plain Views, so callers can only attach listeners or
   * change visibility on them without casting.
   */
  @NonNull
  public final View mViewCollectClick;

  @NonNull
  public final View mViewDownloadClick;

  @NonNull
  public final View mViewShadow;

  private FragmentPreviewPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull Group mGroup,
      @NonNull IconFontTextView mIconCamera, @NonNull IconFontTextView mIconDownload,
      @NonNull RecyclerView mRvIndexList, @NonNull SkcTagSelector mSkcSelector,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCollect, @NonNull TextView mTvDownload,
      @NonNull com.talravel.aidata.common.widget.IconFontTextView mTvIconCollect,
      @NonNull ImageView mTvIconDown,
      @NonNull TextView mTvOriginPic, @NonNull TextView mTvProgress,
      @NonNull PhotoViewPager mViewBanner, @NonNull View mViewCollectClick,
      @NonNull View mViewDownloadClick, @NonNull View mViewShadow) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mGroup = mGroup;
    this.mIconCamera = mIconCamera;
    this.mIconDownload = mIconDownload;
    this.mRvIndexList = mRvIndexList;
    this.mSkcSelector = mSkcSelector;
    this.mTvBack = mTvBack;
    this.mTvCollect = mTvCollect;
    this.mTvDownload = mTvDownload;
    this.mTvIconCollect = mTvIconCollect;
    this.mTvIconDown = mTvIconDown;
    this.mTvOriginPic = mTvOriginPic;
    this.mTvProgress = mTvProgress;
    this.mViewBanner = mViewBanner;
    this.mViewCollectClick = mViewCollectClick;
    this.mViewDownloadClick = mViewDownloadClick;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so that bind receives the layout's own root rather than
    // the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPictureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.mClTitle;
      // findChildViewById returns its result cast to the declared type. If the layout uses another
      // class for this id, a ClassCastException is thrown here instead of the missing-view
      // exception.
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mGroup;
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mIconDownload;
      IconFontTextView mIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (mIconDownload == null) {
        break missingId;
      }

      id = R.id.mRvIndexList;
      RecyclerView mRvIndexList = ViewBindings.findChildViewById(rootView, id);
      if (mRvIndexList == null) {
        break missingId;
      }

      id = R.id.mSkcSelector;
      SkcTagSelector mSkcSelector = ViewBindings.findChildViewById(rootView, id);
      if (mSkcSelector == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      // For example, if mTvBack is absent, the six lookups before it succeed and id becomes
      // R.id.mTvBack. The break then skips the remaining ten lookups, so the message names only
      // mTvBack.
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView mTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollect == null) {
        break missingId;
      }

      id = R.id.mTvDownload;
      TextView mTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownload == null) {
        break missingId;
      }

      id = R.id.mTvIconCollect;
      // The lookup is typed to the common-widget IconFontTextView, so a crossborder
      // IconFontTextView under this id fails the cast.
      com.talravel.aidata.common.widget.IconFontTextView mTvIconCollect =
          ViewBindings.findChildViewById(rootView, id);
      if (mTvIconCollect == null) {
        break missingId;
      }

      id = R.id.mTvIconDown;
      ImageView mTvIconDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconDown == null) {
        break missingId;
      }

      id = R.id.mTvOriginPic;
      TextView mTvOriginPic = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginPic == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      TextView mTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgress == null) {
        break missingId;
      }

      id = R.id.mViewBanner;
      PhotoViewPager mViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (mViewBanner == null) {
        break missingId;
      }

      id = R.id.mViewCollectClick;
      View mViewCollectClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewCollectClick == null) {
        break missingId;
      }

      id = R.id.mViewDownloadClick;
      View mViewDownloadClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewDownloadClick == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentPreviewPictureBinding((ConstraintLayout) rootView, mClTitle, mGroup,
          mIconCamera, mIconDownload, mRvIndexList, mSkcSelector, mTvBack, mTvCollect, mTvDownload,
          mTvIconCollect, mTvIconDown, mTvOriginPic, mTvProgress, mViewBanner, mViewCollectClick,
          mViewDownloadClick, mViewShadow);
    }
    // Resolves the last assigned id to a name of the form package:id/name, so the message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

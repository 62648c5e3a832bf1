/*
 * Turns an inflated picture-preview layout, rooted at a ConstraintLayout, into typed references: a
 * PhotoViewPager, an index RecyclerView, a title ConstraintLayout, a Group, and the collect,
 * collect-buy and download controls with their icons and plain click views. Both inflate overloads
 * end in bind. bind looks up each id below the root in declaration order and either passes every
 * view to the private constructor or throws a NullPointerException for the first missing one. The
 * public fields are final and set once, and getRoot returns the root.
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

public final class FragmentMeinianPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. bind finds it by id just like any other child.
   */
  @NonNull
  public final Group mGroupType;

  @NonNull
  public final IconFontTextView mIconDelete;

  @NonNull
  public final RecyclerView mRvIndexList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCollect;

  @NonNull
  public final TextView mTvCollectBuy;

  @NonNull
  public final TextView mTvDownload;

  @NonNull
  public final IconFontTextView mTvIconCollect;

  @NonNull
  public final IconFontTextView mTvIconCollectBuy;

  /**
   * mTvIconDown is typed ImageView, while mTvIconCollect and mTvIconCollectBuy are
   * IconFontTextView. The layout must therefore put an ImageView, or a subclass, at this id.
   */
  @NonNull
  public final ImageView mTvIconDown;

  @NonNull
  public final TextView mTvProgress;

  @NonNull
  public final PhotoViewPager mViewBanner;

  /**
   * mViewCollectBuyClick, mViewCollectClick, mViewDownloadClick and mViewShaodow are plain View.
   * Any view type is accepted at those ids, and bind checks only that they exist.
   */
  @NonNull
  public final View mViewCollectBuyClick;

  @NonNull
  public final View mViewCollectClick;

  @NonNull
  public final View mViewDownloadClick;

  @NonNull
  public final View mViewShaodow;

  /**
   * Private, so an instance exists only after bind has found every child. The values are stored
   * unchanged.
   */
  private FragmentMeinianPreviewPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull Group mGroupType,
      @NonNull IconFontTextView mIconDelete, @NonNull RecyclerView mRvIndexList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCollect,
      @NonNull TextView mTvCollectBuy, @NonNull TextView mTvDownload,
      @NonNull IconFontTextView mTvIconCollect, @NonNull IconFontTextView mTvIconCollectBuy,
      @NonNull ImageView mTvIconDown, @NonNull TextView mTvProgress,
      @NonNull PhotoViewPager mViewBanner, @NonNull View mViewCollectBuyClick,
      @NonNull View mViewCollectClick, @NonNull View mViewDownloadClick,
      @NonNull View mViewShaodow) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mGroupType = mGroupType;
    this.mIconDelete = mIconDelete;
    this.mRvIndexList = mRvIndexList;
    this.mTvBack = mTvBack;
    this.mTvCollect = mTvCollect;
    this.mTvCollectBuy = mTvCollectBuy;
    this.mTvDownload = mTvDownload;
    this.mTvIconCollect = mTvIconCollect;
    this.mTvIconCollectBuy = mTvIconCollectBuy;
    this.mTvIconDown = mTvIconDown;
    this.mTvProgress = mTvProgress;
    this.mViewBanner = mViewBanner;
    this.mViewCollectBuyClick = mViewCollectBuyClick;
    this.mViewCollectClick = mViewCollectClick;
    this.mViewDownloadClick = mViewDownloadClick;
    this.mViewShaodow = mViewShaodow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentMeinianPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeinianPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent. The parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_meinian_preview_picture, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeinianPreviewPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each break skips the constructor call. For example, if mViewBanner is missing, the throw
    // names mViewBanner even when later ids such as mViewShaodow are also absent.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mGroupType;
      // If this id holds a view that is not a Group, the assignment throws a ClassCastException
      // rather than falling through to the missing-view message. A null result passes the cast and
      // is caught by the check below.
      Group mGroupType = ViewBindings.findChildViewById(rootView, id);
      if (mGroupType == null) {
        break missingId;
      }

      id = R.id.mIconDelete;
      IconFontTextView mIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIconDelete == null) {
        break missingId;
      }

      id = R.id.mRvIndexList;
      RecyclerView mRvIndexList = ViewBindings.findChildViewById(rootView, id);
      if (mRvIndexList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView mTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollect == null) {
        break missingId;
      }

      id = R.id.mTvCollectBuy;
      TextView mTvCollectBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectBuy == null) {
        break missingId;
      }

      id = R.id.mTvDownload;
      TextView mTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownload == null) {
        break missingId;
      }

      id = R.id.mTvIconCollect;
      IconFontTextView mTvIconCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconCollect == null) {
        break missingId;
      }

      id = R.id.mTvIconCollectBuy;
      IconFontTextView mTvIconCollectBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconCollectBuy == null) {
        break missingId;
      }

      id = R.id.mTvIconDown;
      ImageView mTvIconDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconDown == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      TextView mTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgress == null) {
        break missingId;
      }

      id = R.id.mViewBanner;
      // PhotoViewPager comes from the common widget package, and the declared view must be that
      // class or a subclass of it.
      PhotoViewPager mViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (mViewBanner == null) {
        break missingId;
      }

      id = R.id.mViewCollectBuyClick;
      View mViewCollectBuyClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewCollectBuyClick == null) {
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

      id = R.id.mViewShaodow;
      View mViewShaodow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShaodow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here,
      // after every child has been found.
      return new FragmentMeinianPreviewPictureBinding((ConstraintLayout) rootView, mClTitle,
          mGroupType, mIconDelete, mRvIndexList, mTvBack, mTvCollect, mTvCollectBuy, mTvDownload,
          mTvIconCollect, mTvIconCollectBuy, mTvIconDown, mTvProgress, mViewBanner,
          mViewCollectBuyClick, mViewCollectClick, mViewDownloadClick, mViewShaodow);
    }
    // getResourceName returns the package:id/name form for the id that failed, and that string is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the home fragment layout. Both inflate methods inflate
 * R.layout.fragment_home and pass the root to bind. bind finds each required child by its id and
 * wraps the three included sub-layouts in their own binding classes. It builds an instance only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id. Every field is final and set once by the private constructor, so a binding is a fixed set of
 * view references for one inflated tree.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * Instances come only from bind, because the constructor is private; the inflate methods reach it
 * through bind as well.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  /**
   * Included layouts are exposed as nested bindings rather than raw views, so their children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutBannerAndRecentViewBinding mBannerAndRecentView;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final FragmentContainerView mFlContent;

  @NonNull
  public final FrameLayout mFlTopLayer;

  @NonNull
  public final LayoutHomeFunctionBinding mFunctionView;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final IconFontTextView mItvMenu;

  @NonNull
  public final ImageView mIvMenuUpdateDot;

  @NonNull
  public final ImageView mIvTopBg;

  @NonNull
  public final LayoutMonitorOverviewBinding mMonitorOverView;

  @NonNull
  public final RecyclerView mRvPrefecture;

  @NonNull
  public final TextView mTvSearchTips;

  @NonNull
  public final View mViewTopBgGradient;

  /**
   * Performs no checks of its own; bind only calls it after every lookup has returned a non-null
   * view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout mAbl,
      @NonNull LayoutBannerAndRecentViewBinding mBannerAndRecentView,
      @NonNull ConstraintLayout mClSearch, @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull FragmentContainerView mFlContent, @NonNull FrameLayout mFlTopLayer,
      @NonNull LayoutHomeFunctionBinding mFunctionView, @NonNull IconFontTextView mIconCamera,
      @NonNull IconFontTextView mItvMenu, @NonNull ImageView mIvMenuUpdateDot,
      @NonNull ImageView mIvTopBg, @NonNull LayoutMonitorOverviewBinding mMonitorOverView,
      @NonNull RecyclerView mRvPrefecture, @NonNull TextView mTvSearchTips,
      @NonNull View mViewTopBgGradient) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mBannerAndRecentView = mBannerAndRecentView;
    this.mClSearch = mClSearch;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mFlContent = mFlContent;
    this.mFlTopLayer = mFlTopLayer;
    this.mFunctionView = mFunctionView;
    this.mIconCamera = mIconCamera;
    this.mItvMenu = mItvMenu;
    this.mIvMenuUpdateDot = mIvMenuUpdateDot;
    this.mIvTopBg = mIvTopBg;
    this.mMonitorOverView = mMonitorOverView;
    this.mRvPrefecture = mRvPrefecture;
    this.mTvSearchTips = mTvSearchTips;
    this.mViewTopBgGradient = mViewTopBgGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout
    // root's XML layout attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, is still used to create the root's layout params. The
    // root is then added by hand, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing id and
    // falls through to the throw below; the block only ends normally through its return.
    missingId: {
      id = R.id.mAbl;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type, so a view of the wrong class fails with ClassCastException instead of being
      // reported as missing.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mBannerAndRecentView;
      View mBannerAndRecentView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerAndRecentView == null) {
        break missingId;
      }
      // The included layout is bound at once, before the later lookups, so any failure raised by
      // its bind surfaces before the remaining ids here are checked.
      LayoutBannerAndRecentViewBinding binding_mBannerAndRecentView = LayoutBannerAndRecentViewBinding.bind(mBannerAndRecentView);

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mFlContent;
      FragmentContainerView mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mFlTopLayer;
      FrameLayout mFlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (mFlTopLayer == null) {
        break missingId;
      }

      id = R.id.mFunctionView;
      View mFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (mFunctionView == null) {
        break missingId;
      }
      LayoutHomeFunctionBinding binding_mFunctionView = LayoutHomeFunctionBinding.bind(mFunctionView);

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mItvMenu;
      IconFontTextView mItvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mItvMenu == null) {
        break missingId;
      }

      id = R.id.mIvMenuUpdateDot;
      ImageView mIvMenuUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenuUpdateDot == null) {
        break missingId;
      }

      id = R.id.mIvTopBg;
      ImageView mIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopBg == null) {
        break missingId;
      }

      id = R.id.mMonitorOverView;
      View mMonitorOverView = ViewBindings.findChildViewById(rootView, id);
      if (mMonitorOverView == null) {
        break missingId;
      }
      LayoutMonitorOverviewBinding binding_mMonitorOverView = LayoutMonitorOverviewBinding.bind(mMonitorOverView);

      id = R.id.mRvPrefecture;
      RecyclerView mRvPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (mRvPrefecture == null) {
        break missingId;
      }

      id = R.id.mTvSearchTips;
      TextView mTvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchTips == null) {
        break missingId;
      }

      id = R.id.mViewTopBgGradient;
      View mViewTopBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (mViewTopBgGradient == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, mAbl,
          binding_mBannerAndRecentView, mClSearch, mCoordinatorLayout, mFlContent, mFlTopLayer,
          binding_mFunctionView, mIconCamera, mItvMenu, mIvMenuUpdateDot, mIvTopBg,
          binding_mMonitorOverView, mRvPrefecture, mTvSearchTips, mViewTopBgGradient);
    }
    // Resource names have the form package:type/entry, so a missing mAbl would be reported as
    // com.talravel.crossborder:id/mAbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

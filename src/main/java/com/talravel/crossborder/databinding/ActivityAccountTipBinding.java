/*
 * Binds the activity_account_tip layout, whose root is a CoordinatorLayout, to typed fields. These
 * include an AppBarLayout, a SlidingTabLayout, a ViewPager, text and icon-font views, a title
 * image, a plain View and a ConstraintLayout named toolbar. inflate builds the tree and hands its
 * root to bind; bind can also wrap an existing root. bind resolves eleven children in a fixed
 * order and throws on the first one missing. The root is stored as both rootView and mClRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityAccountTipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  /**
   * Set from the cast root inside bind, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mClRoot;

  @NonNull
  public final ConstraintLayout mClScrollView;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvBigTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ImageView mViewTitleBg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mViewTopBg;

  @NonNull
  public final ViewPager mVp;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityAccountTipBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mAbl,
      @NonNull CoordinatorLayout mClRoot, @NonNull ConstraintLayout mClScrollView,
      @NonNull IconFontTextView mIvMenu, @NonNull SlidingTabLayout mTabLayout,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvBigTitle, @NonNull TextView mTvTitle,
      @NonNull ImageView mViewTitleBg, @NonNull View mViewTopBg, @NonNull ViewPager mVp,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mClRoot = mClRoot;
    this.mClScrollView = mClScrollView;
    this.mIvMenu = mIvMenu;
    this.mTabLayout = mTabLayout;
    this.mTvBack = mTvBack;
    this.mTvBigTitle = mTvBigTitle;
    this.mTvTitle = mTvTitle;
    this.mViewTitleBg = mViewTitleBg;
    this.mViewTopBg = mViewTopBg;
    this.mVp = mVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new CoordinatorLayout rather than the parent;
    // a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_tip, parent, false);
    // Passing true with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A null from any lookup breaks out with id still set to that view's id and skips the return.
    // Only the first absence in order is reported, so if both mTvTitle and toolbar are missing,
    // the message names mTvTitle.
    missingId: {
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches beneath
      // rootView. A root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout mClRoot = (CoordinatorLayout) rootView;

      id = R.id.mClScrollView;
      ConstraintLayout mClScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mClScrollView == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // findChildViewById is generic, so a view found with this id but of a type other than
      // SlidingTabLayout throws ClassCastException on assignment, not the missing-view error.
      SlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvBigTitle;
      TextView mTvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvBigTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewTitleBg;
      ImageView mViewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTitleBg == null) {
        break missingId;
      }

      id = R.id.mViewTopBg;
      View mViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTopBg == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountTipBinding((CoordinatorLayout) rootView, mAbl, mClRoot,
          mClScrollView, mIvMenu, mTabLayout, mTvBack, mTvBigTitle, mTvTitle, mViewTitleBg,
          mViewTopBg, mVp, toolbar);
    }
    // getResourceName yields "package:id/name"; for example, a missing toolbar produces a message
    // ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

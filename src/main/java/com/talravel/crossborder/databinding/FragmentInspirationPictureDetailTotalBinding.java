/*
 * Turns an inflated picture-detail layout, rooted at a ConstraintLayout, into typed references to
 * its children: a SlidingTabLayout, a ControlScrollViewPager, several IconFontTextView icons, an
 * image, a nested ConstraintLayout and two text views. Both inflate overloads end in bind. bind
 * looks up each id below the root and either passes all the views to the private constructor or
 * throws a NullPointerException naming the first one that is missing. The fields are final and
 * assigned once, and getRoot returns the root layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentInspirationPictureDetailTotalBinding implements ViewBinding {
  /**
   * The layout root that bind received, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final ConstraintLayout mClNoAuth;

  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final IconFontTextView mIconPictureDownLoad;

  @NonNull
  public final IconFontTextView mIconPictureSearch;

  /**
   * This class only checks that the tab strip and the pager exist. Nothing here connects the two;
   * that is left to whatever code holds the binding.
   */
  @NonNull
  public final SlidingTabLayout mStl;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final TextView tvPersmissionTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from a bind call in which every lookup succeeded.
   */
  private FragmentInspirationPictureDetailTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoPermission, @NonNull ConstraintLayout mClNoAuth,
      @NonNull IconFontTextView mIconMenu, @NonNull IconFontTextView mIconPictureDownLoad,
      @NonNull IconFontTextView mIconPictureSearch, @NonNull SlidingTabLayout mStl,
      @NonNull IconFontTextView mTvBack, @NonNull ControlScrollViewPager mVp,
      @NonNull TextView tvPersmissionTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoPermission = ivNoPermission;
    this.mClNoAuth = mClNoAuth;
    this.mIconMenu = mIconMenu;
    this.mIconPictureDownLoad = mIconPictureDownLoad;
    this.mIconPictureSearch = mIconPictureSearch;
    this.mStl = mStl;
    this.mTvBack = mTvBack;
    this.mVp = mVp;
    this.tvPersmissionTip = tvPersmissionTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentInspirationPictureDetailTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationPictureDetailTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than the parent. A parent
    // that is given only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_inspiration_picture_detail_total, parent, false);
    if (attachToParent) {
      // Precondition: a null parent is allowed only when attachToParent is false, because addView
      // is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationPictureDetailTotalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The resource is named iv_no_permission while the field is ivNoPermission. If the id is
      // renamed in the layout, this R.id reference must change with it, or the code will not
      // compile.
      id = R.id.iv_no_permission;
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.mClNoAuth;
      ConstraintLayout mClNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (mClNoAuth == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mIconPictureDownLoad;
      IconFontTextView mIconPictureDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (mIconPictureDownLoad == null) {
        break missingId;
      }

      id = R.id.mIconPictureSearch;
      IconFontTextView mIconPictureSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIconPictureSearch == null) {
        break missingId;
      }

      id = R.id.mStl;
      SlidingTabLayout mStl = ViewBindings.findChildViewById(rootView, id);
      if (mStl == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The field keeps the resource's spelling, tv_persmission_tip. Renaming either the id or the
      // field does not change the other.
      id = R.id.tv_persmission_tip;
      TextView tvPersmissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPersmissionTip == null) {
        break missingId;
      }

      // tv_title is resolved from the com.jalnobex.wafadapter R class, not this module's, so the
      // layout must reference that library's id.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here,
      // after all the lookups have passed.
      return new FragmentInspirationPictureDetailTotalBinding((ConstraintLayout) rootView,
          ivNoPermission, mClNoAuth, mIconMenu, mIconPictureDownLoad, mIconPictureSearch, mStl,
          mTvBack, mVp, tvPersmissionTip, tvTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

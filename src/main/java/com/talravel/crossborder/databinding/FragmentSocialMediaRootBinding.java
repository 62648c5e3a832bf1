/*
 * Holds typed references to the six views of fragment_social_media_root: the ConstraintLayout
 * root, a CoordinatorLayout, two icon-font text views, a sliding tab layout and a view pager. bind
 * resolves the five children in declaration order through ViewBindings and returns a binding only
 * when all are found; otherwise it throws, naming the first missing id. inflate is a thin wrapper
 * that builds the tree and delegates to bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentSocialMediaRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mClRoot is a child CoordinatorLayout found by id, distinct from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mClRoot;

  @NonNull
  public final IconFontTextView mItvCamera;

  @NonNull
  public final IconFontTextView mItvSearch;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mTabLayout;

  @NonNull
  public final ControlScrollViewPager mVp;

  private FragmentSocialMediaRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout mClRoot, @NonNull IconFontTextView mItvCamera,
      @NonNull IconFontTextView mItvSearch, @NonNull HomeSelectSignSlidingTabLayout mTabLayout,
      @NonNull ControlScrollViewPager mVp) {
    this.rootView = rootView;
    this.mClRoot = mClRoot;
    this.mItvCamera = mItvCamera;
    this.mItvSearch = mItvSearch;
    this.mTabLayout = mTabLayout;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMediaRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. Attaching, when asked,
    // happens afterwards through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_media_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMediaRootBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null: if both mItvSearch and mVp were
    // absent, the exception would name mItvSearch only.
    missingId: {
      id = R.id.mClRoot;
      CoordinatorLayout mClRoot = ViewBindings.findChildViewById(rootView, id);
      if (mClRoot == null) {
        break missingId;
      }

      id = R.id.mItvCamera;
      IconFontTextView mItvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mItvCamera == null) {
        break missingId;
      }

      id = R.id.mItvSearch;
      IconFontTextView mItvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mItvSearch == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      HomeSelectSignSlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      return new FragmentSocialMediaRootBinding((ConstraintLayout) rootView, mClRoot, mItvCamera,
          mItvSearch, mTabLayout, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

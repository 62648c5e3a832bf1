/*
 * Wraps the fragment_social_media_platform_root layout, whose root is a
 * NestedScrolledLinearLayout, and exposes its tab strip and pager as fields. inflate builds the
 * view tree and forwards the root to bind. bind looks up the tab layout first and the pager
 * second, and throws if either is missing.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;
import com.talravel.crossborder.widget.SlideTabLayout;

public final class FragmentSocialMediaPlatformRootBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final SlideTabLayout mTabLayout;

  @NonNull
  public final ControlScrollViewPager mVp;

  private FragmentSocialMediaPlatformRootBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull SlideTabLayout mTabLayout, @NonNull ControlScrollViewPager mVp) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMediaPlatformRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaPlatformRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. A true attachToParent then
    // adds it with addView, so a null parent is allowed only with attachToParent false, as the
    // one-argument overload passes.
    View root = inflater.inflate(R.layout.fragment_social_media_platform_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMediaPlatformRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabLayout;
      SlideTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      return new FragmentSocialMediaPlatformRootBinding((NestedScrolledLinearLayout) rootView,
          mTabLayout, mVp);
    }
    // getResourceName turns the failing id into a package:type/entry name. If only mVp were
    // absent, id would still hold R.id.mVp here, because the mTabLayout lookup had already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

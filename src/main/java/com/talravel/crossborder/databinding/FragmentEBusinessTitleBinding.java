/*
 * Binds the fragment_e_business_title layout: a NestedScrolledLinearLayout root holding a
 * HomeSelectSignSlidingTabLayout and a ViewPager. inflate always ends in bind. bind requires both
 * children, checks the tab layout first, and throws naming the first absent id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentEBusinessTitleBinding implements ViewBinding {
  /**
   * The root type is a NestedScrolledLinearLayout, not a ConstraintLayout. getRoot returns this
   * narrower type, so callers need no cast.
   */
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager mVp;

  private FragmentEBusinessTitleBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull HomeSelectSignSlidingTabLayout mTabLayout, @NonNull ViewPager mVp) {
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
  public static FragmentEBusinessTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBusinessTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done explicitly below, passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_e_business_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBusinessTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      // The tab strip must be a HomeSelectSignSlidingTabLayout. A view of another class with this
      // id fails the assignment's cast, not the null check.
      HomeSelectSignSlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is anything other than a
      // NestedScrolledLinearLayout.
      return new FragmentEBusinessTitleBinding((NestedScrolledLinearLayout) rootView, mTabLayout,
          mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_amazon_monitor layout, whose root is a ConstraintLayout, with typed
 * references to its sliding tab layout and its ViewPager. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the two children by id and either returns a binding that
 * holds them or throws an exception naming the first id it could not find. The fields are final,
 * so a binding always refers to the tree it was built from; a new tree needs a new binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;

public final class FragmentAmazonMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager mVp;

  private FragmentAmazonMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSelectSignSlidingTabLayout mTabLayout, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params
    // and attaching is done by hand below. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_amazon_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this labelled block with id still holding
    // that view's id, so the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.mTabLayout;
      HomeSelectSignSlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new FragmentAmazonMonitorBinding((ConstraintLayout) rootView, mTabLayout, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

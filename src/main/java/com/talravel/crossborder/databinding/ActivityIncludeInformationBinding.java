/*
 * Binds the activity_include_information layout, whose ConstraintLayout root holds a
 * SlidingTabLayout and a ViewPager, to two final fields. inflate builds the tree and passes it to
 * bind. bind looks up both views in order and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.talravel.crossborder.R;

public final class ActivityIncludeInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager mVp;

  private ActivityIncludeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout mTabLayout, @NonNull ViewPager mVp) {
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
  public static ActivityIncludeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent true requires a non-null parent,
    // and bind runs after the add.
    View root = inflater.inflate(R.layout.activity_include_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludeInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityIncludeInformationBinding((ConstraintLayout) rootView, mTabLayout, mVp);
    }
    // If the tab layout was found but the pager was not, id is R.id.mVp and the message names mVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

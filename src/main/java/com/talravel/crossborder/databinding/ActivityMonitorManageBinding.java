/*
 * Binds the activity_monitor_manage layout, whose root ConstraintLayout also serves as the
 * mClMonitor field, plus two descendant views found by id. inflate passes its root to bind, which
 * throws a NullPointerException naming the first absent view.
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

public final class ActivityMonitorManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClMonitor;

  @NonNull
  public final SlidingTabLayout mStl;

  @NonNull
  public final ViewPager mVpList;

  private ActivityMonitorManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClMonitor, @NonNull SlidingTabLayout mStl,
      @NonNull ViewPager mVpList) {
    this.rootView = rootView;
    this.mClMonitor = mClMonitor;
    this.mStl = mStl;
    this.mVpList = mVpList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be generated for it, but attaches separately below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_monitor_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The root itself is used as mClMonitor and is cast before any lookup. A root of another
      // class therefore throws ClassCastException at once, and mClMonitor and getRoot return the
      // same object.
      ConstraintLayout mClMonitor = (ConstraintLayout) rootView;

      // Only mStl and mVpList are searched, in that order. If mStl is absent, id stays at
      // R.id.mStl and mVpList is not looked up.
      id = R.id.mStl;
      SlidingTabLayout mStl = ViewBindings.findChildViewById(rootView, id);
      if (mStl == null) {
        break missingId;
      }

      id = R.id.mVpList;
      ViewPager mVpList = ViewBindings.findChildViewById(rootView, id);
      if (mVpList == null) {
        break missingId;
      }

      return new ActivityMonitorManageBinding((ConstraintLayout) rootView, mClMonitor, mStl,
          mVpList);
    }
    // Reached only via break; getResourceName turns the failed id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

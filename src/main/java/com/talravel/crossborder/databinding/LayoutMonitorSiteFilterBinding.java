/*
 * Binds a site filter panel for monitoring: a ConstraintLayout root holding an inner container,
 * two drop-down views, a site list, an "all" row with its own view, and a divider. The inflate
 * overloads build the view and pass it to bind. bind reuses the root as mCl and then looks up
 * seven children in a fixed order. Any missing child stops binding with an exception that names
 * it. After construction every field is final, so the binding is a fixed view map for the layout's
 * lifetime.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class LayoutMonitorSiteFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClSiteMonitor;

  @NonNull
  public final DropDownView mDpMonitor;

  @NonNull
  public final DropDownView mDpType;

  @NonNull
  public final RecyclerView mRvSiteList;

  /**
   * Typed ConstraintLayout despite its name. Code that treats it as a TextView fails to compile
   * against this field.
   */
  @NonNull
  public final ConstraintLayout mTvAll;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mViewAll;

  @NonNull
  public final View viewLine;

  private LayoutMonitorSiteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClSiteMonitor,
      @NonNull DropDownView mDpMonitor, @NonNull DropDownView mDpType,
      @NonNull RecyclerView mRvSiteList, @NonNull ConstraintLayout mTvAll, @NonNull View mViewAll,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClSiteMonitor = mClSiteMonitor;
    this.mDpMonitor = mDpMonitor;
    this.mDpType = mDpType;
    this.mRvSiteList = mRvSiteList;
    this.mTvAll = mTvAll;
    this.mViewAll = mViewAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorSiteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorSiteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params. A
    // true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_monitor_site_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorSiteFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout mCl = (ConstraintLayout) rootView;

    int id;
    // Lookups run in declaration order. The first one returning null leaves the block with id
    // naming that view, so later views are never checked.
    missingId: {
      id = R.id.mClSiteMonitor;
      ConstraintLayout mClSiteMonitor = ViewBindings.findChildViewById(rootView, R.id.mClSiteMonitor);
      if (mClSiteMonitor == null) {
        break missingId;
      }

      id = R.id.mDpMonitor;
      DropDownView mDpMonitor = ViewBindings.findChildViewById(rootView, R.id.mDpMonitor);
      if (mDpMonitor == null) {
        break missingId;
      }

      id = R.id.mDpType;
      DropDownView mDpType = ViewBindings.findChildViewById(rootView, R.id.mDpType);
      if (mDpType == null) {
        break missingId;
      }

      id = R.id.mRvSiteList;
      RecyclerView mRvSiteList = ViewBindings.findChildViewById(rootView, R.id.mRvSiteList);
      if (mRvSiteList == null) {
        break missingId;
      }

      // Reached only when the four earlier lookups succeeded.
      id = R.id.mTvAll;
      ConstraintLayout mTvAll = ViewBindings.findChildViewById(rootView, R.id.mTvAll);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mViewAll;
      View mViewAll = ViewBindings.findChildViewById(rootView, R.id.mViewAll);
      if (mViewAll == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed both as rootView and mCl, so the two fields hold one ConstraintLayout.
      return new LayoutMonitorSiteFilterBinding((ConstraintLayout) rootView, mCl, mClSiteMonitor,
          mDpMonitor, mDpType, mRvSiteList, mTvAll, mViewAll, viewLine);
    }
    // For example, if everything up to mViewAll is found and viewLine is missing, the message ends
    // in id/viewLine.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds a monitor overview section: a ConstraintLayout root holding a RecyclerView and an included
 * title layout. The inflate overloads build the view and pass it to bind. bind reuses the root,
 * finds the list, and wraps the title view in its own LayoutHomeTitleBinding. Callers reach the
 * title's views through that nested binding instead of through fields on this class.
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

public final class LayoutMonitorOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClMonitor;

  @NonNull
  public final RecyclerView mRvMonitor;

  /**
   * This is a nested binding, not a View. Its views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutHomeTitleBinding mTitle;

  private LayoutMonitorOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClMonitor, @NonNull RecyclerView mRvMonitor,
      @NonNull LayoutHomeTitleBinding mTitle) {
    this.rootView = rootView;
    this.mClMonitor = mClMonitor;
    this.mRvMonitor = mRvMonitor;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.layout_monitor_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout mClMonitor = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mRvMonitor;
      RecyclerView mRvMonitor = ViewBindings.findChildViewById(rootView, R.id.mRvMonitor);
      if (mRvMonitor == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // This is found as a plain View because it is the root of an included layout. It is typed
      // only when wrapped below.
      View mTitle = ViewBindings.findChildViewById(rootView, R.id.mTitle);
      if (mTitle == null) {
        break missingId;
      }
      // This runs only after mTitle is found, so the nested bind always receives a non-null view.
      // Any checks inside it are up to LayoutHomeTitleBinding.
      LayoutHomeTitleBinding binding_mTitle = LayoutHomeTitleBinding.bind(mTitle);

      // The root is passed both as the root and as mClMonitor, so they are one ConstraintLayout.
      return new LayoutMonitorOverviewBinding((ConstraintLayout) rootView, mClMonitor, mRvMonitor,
          binding_mTitle);
    }
    // For example, if the list is present but the included title is not, the message ends in
    // id/mTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

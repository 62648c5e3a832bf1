/*
 * Binds the popwindow_monitor_group layout: two RecyclerViews and two plain views, looked up by id
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind, which checks the four views in order and builds the binding only once all are found. A
 * missing view ends bind with a NullPointerException that names its id.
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

public final class PopwindowMonitorGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListFirst;

  @NonNull
  public final RecyclerView rvListSecond;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View viewTop;

  private PopwindowMonitorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListFirst, @NonNull RecyclerView rvListSecond,
      @NonNull View vShadow, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvListFirst = rvListFirst;
    this.rvListSecond = rvListSecond;
    this.vShadow = vShadow;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMonitorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMonitorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so the value passed to bind is the
    // layout root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_monitor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMonitorGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id pointing at the
    // first view that was not found, with views checked in the order rvListFirst, rvListSecond,
    // vShadow, viewTop.
    missingId: {
      id = R.id.rvListFirst;
      RecyclerView rvListFirst = ViewBindings.findChildViewById(rootView, R.id.rvListFirst);
      if (rvListFirst == null) {
        break missingId;
      }

      id = R.id.rvListSecond;
      RecyclerView rvListSecond = ViewBindings.findChildViewById(rootView, R.id.rvListSecond);
      if (rvListSecond == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, R.id.vShadow);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, R.id.viewTop);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopwindowMonitorGroupBinding((ConstraintLayout) rootView, rvListFirst,
          rvListSecond, vShadow, viewTop);
    }
    // Resolves the id to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

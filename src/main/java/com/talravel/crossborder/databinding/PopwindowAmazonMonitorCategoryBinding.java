/*
 * Wraps the popwindow_amazon_monitor_category layout: it inflates the layout or accepts an already
 * inflated root, finds ten child views by id and holds them in public final fields beside the
 * root. Both inflate overloads end in bind, which does every lookup before the private constructor
 * runs, so a returned binding never holds a null view. If any id is absent, bind throws instead of
 * returning a partial binding. Each call builds a fresh object from the view tree it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class PopwindowAmazonMonitorCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CloseEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvMonitorCategory;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View viewMiddle;

  private PopwindowAmazonMonitorCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clSearch,
      @NonNull CloseEditText etSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel, @NonNull TextView tvComfirm, @NonNull TextView tvMonitorCategory,
      @NonNull View vShadow, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvMonitorCategory = tvMonitorCategory;
    this.vShadow = vShadow;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAmazonMonitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAmazonMonitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and attaching is done by hand below, because inflating with true
    // would return the parent instead of the layout root, and bind needs the root itself. Passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.popwindow_amazon_monitor_category, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAmazonMonitorCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id holds that view's id. Views are checked in field order and the first gap wins: if
    // tvCancel and vShadow are both absent, only tvCancel is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, R.id.clSearch);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CloseEditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, R.id.tvComfirm);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tvMonitorCategory;
      TextView tvMonitorCategory = ViewBindings.findChildViewById(rootView, R.id.tvMonitorCategory);
      if (tvMonitorCategory == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, R.id.vShadow);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, R.id.viewMiddle);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopwindowAmazonMonitorCategoryBinding((ConstraintLayout) rootView, cl, clSearch,
          etSearch, ivSearch, rvList, tvCancel, tvComfirm, tvMonitorCategory, vShadow, viewMiddle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

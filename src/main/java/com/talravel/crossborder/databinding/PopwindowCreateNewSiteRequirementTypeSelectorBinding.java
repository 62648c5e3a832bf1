/*
 * Binds the popwindow_create_new_site_requirement_type_selector layout to its root, a
 * height-limited list and a title text view. Both inflate overloads end in bind, which resolves
 * the two child views and throws NullPointerException naming the first one it cannot find. The
 * returned object only holds references and has no other state.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

/**
 * Binding for popwindow_create_new_site_requirement_type_selector. The list and title ids come
 * from com.jalnobex.wafadapter.R, not this module's R.
 */
public final class PopwindowCreateNewSiteRequirementTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final MaxHeightRecyclerView mRvList;

  @NonNull
  public final TextView tvTitle;

  private PopwindowCreateNewSiteRequirementTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull MaxHeightRecyclerView mRvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mRvList = mRvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCreateNewSiteRequirementTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCreateNewSiteRequirementTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and attaching is done below, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popwindow_create_new_site_requirement_type_selector, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCreateNewSiteRequirementTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mCl is the root view itself, cast rather than looked up, so it cannot be missing and is
      // the same object that getRoot returns.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      // Setting id before the lookup lets the code after the block report exactly which view was
      // absent.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      MaxHeightRecyclerView mRvList = ViewBindings.findChildViewById(rootView,
          com.jalnobex.wafadapter.R.id.mRvList);
      if (mRvList == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView,
          com.jalnobex.wafadapter.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopwindowCreateNewSiteRequirementTypeSelectorBinding((ConstraintLayout) rootView,
          mCl, mRvList, tvTitle);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

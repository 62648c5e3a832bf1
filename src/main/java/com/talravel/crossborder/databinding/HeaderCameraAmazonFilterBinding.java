/*
 * Binds the header_camera_filter variant with a sort view, whose top view is a
 * NoScrollRectConstraintLayout, to five typed child views. inflate builds the tree without
 * attaching and then calls bind. bind looks up the filter view, the two lists, the sort view and
 * the shadow view in that order. It builds the instance only if all are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.NoScrollRectConstraintLayout;
import com.talravel.crossborder.widget.RectShadowView;
import com.talravel.crossborder.widget.SortView;

public final class HeaderCameraAmazonFilterBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot. It is cast to NoScrollRectConstraintLayout only after all
   * five lookups succeed.
   */
  @NonNull
  private final NoScrollRectConstraintLayout rootView;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvCategory;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final SortView mSvSort;

  @NonNull
  public final RectShadowView mViewShadow;

  /**
   * Private, so only bind creates instances, and it does so only with every view present.
   */
  private HeaderCameraAmazonFilterBinding(@NonNull NoScrollRectConstraintLayout rootView,
      @NonNull FilterView mFilterView, @NonNull RecyclerView mRvCategory,
      @NonNull RecyclerView mRvFilterList, @NonNull SortView mSvSort,
      @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.mFilterView = mFilterView;
    this.mRvCategory = mRvCategory;
    this.mRvFilterList = mRvFilterList;
    this.mSvSort = mSvSort;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public NoScrollRectConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCameraAmazonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent-derived layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCameraAmazonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own top view. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.header_camera_amazon_filter, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCameraAmazonFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so leaving the block early reports exactly the view
    // that failed. Views later in the order are not checked.
    missingId: {
      id = R.id.mFilterView;
      // A view that has this id but is not the declared class throws ClassCastException on
      // assignment instead of counting as missing.
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRvCategory;
      RecyclerView mRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (mRvCategory == null) {
        break missingId;
      }

      id = R.id.mRvFilterList;
      RecyclerView mRvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mRvFilterList == null) {
        break missingId;
      }

      id = R.id.mSvSort;
      SortView mSvSort = ViewBindings.findChildViewById(rootView, id);
      if (mSvSort == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a
      // NoScrollRectConstraintLayout throws ClassCastException here.
      return new HeaderCameraAmazonFilterBinding((NoScrollRectConstraintLayout) rootView, mFilterView,
          mRvCategory, mRvFilterList, mSvSort, mViewShadow);
    }
    // Example: if mFilterView, mRvCategory and mRvFilterList are found but mSvSort is not, id
    // equals R.id.mSvSort and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

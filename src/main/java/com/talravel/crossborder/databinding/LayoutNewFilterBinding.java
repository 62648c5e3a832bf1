/*
 * Wraps an inflated filter layout so callers get typed references to its filter panel, sort
 * control, two lists and submit text without repeated lookups. Callers either inflate the layout
 * through one of the inflate methods or hand an existing view to bind, and both paths end in bind.
 * bind resolves each child by id and builds an immutable holder. The root also serves as clFilter,
 * and a missing child fails fast with a NullPointerException naming its resource id, so no field
 * is ever left null.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.SortView;

public final class LayoutNewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind casts the root view instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final SortView mSvSort;

  @NonNull
  public final TextView mTvSubmitMonitor;

  private LayoutNewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull FilterView mFilterView,
      @NonNull RecyclerView mRvFilterList, @NonNull RecyclerView mRvQuickFilter,
      @NonNull SortView mSvSort, @NonNull TextView mTvSubmitMonitor) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.mFilterView = mFilterView;
    this.mRvFilterList = mRvFilterList;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
    this.mTvSubmitMonitor = mTvSubmitMonitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while attaching is left to the explicit addView below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_new_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;

      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRvFilterList;
      RecyclerView mRvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mRvFilterList == null) {
        break missingId;
      }

      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      id = R.id.mSvSort;
      SortView mSvSort = ViewBindings.findChildViewById(rootView, id);
      if (mSvSort == null) {
        break missingId;
      }

      id = R.id.mTvSubmitMonitor;
      TextView mTvSubmitMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubmitMonitor == null) {
        break missingId;
      }

      return new LayoutNewFilterBinding((ConstraintLayout) rootView, clFilter, mFilterView,
          mRvFilterList, mRvQuickFilter, mSvSort, mTvSubmitMonitor);
    }
    // For example, if mSvSort is absent, id still holds R.id.mSvSort and the message ends with
    // that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

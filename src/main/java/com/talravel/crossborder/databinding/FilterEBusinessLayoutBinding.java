/*
 * Wraps an inflated filter_e_business_layout tree and exposes its filter view, two recycler lists
 * and sort view as typed fields. The static inflate overloads build the tree and pass it to bind.
 * bind looks up each required child by id, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.SortView;

public final class FilterEBusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so clFilter and getRoot() return one view.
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

  private FilterEBusinessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull FilterView mFilterView,
      @NonNull RecyclerView mRvFilterList, @NonNull RecyclerView mRvQuickFilter,
      @NonNull SortView mSvSort) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.mFilterView = mFilterView;
    this.mRvFilterList = mRvFilterList;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FilterEBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterEBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when asked. Passing parent still lets it build
    // layout params for the root, and attachment happens through addView below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_e_business_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the first cast throws ClassCastException before any
   * child lookup.
   */
  @NonNull
  public static FilterEBusinessLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    ConstraintLayout clFilter = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in this order, so if both mFilterView and mSvSort are absent the error names
      // mFilterView.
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

      return new FilterEBusinessLayoutBinding((ConstraintLayout) rootView, clFilter, mFilterView,
          mRvFilterList, mRvQuickFilter, mSvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_window_price layout to final fields under a root ConstraintLayout; all of its
 * views are required: two EditTexts, confirm and reset TextViews, a price RecyclerView and three
 * plain views. inflate creates the tree and hands it to bind. bind looks each view up by id in
 * declaration order, stops at the first one that is missing with an exception, and otherwise
 * builds the binding through the private constructor. getRoot gives back the root that bind cast.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class PopWindowPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this view; nothing here reads its text or compares it with etMinPrice.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvReset;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final View space;

  @NonNull
  public final View topSpace;

  @NonNull
  public final View viewCenterLine;

  private PopWindowPriceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull TextView mTvConfirm, @NonNull TextView mTvReset,
      @NonNull RecyclerView rvPrice, @NonNull View space, @NonNull View topSpace,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.mTvConfirm = mTvConfirm;
    this.mTvReset = mTvReset;
    this.rvPrice = rvPrice;
    this.space = space;
    this.topSpace = topSpace;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params. The addView below
    // attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_window_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // etMaxPrice is checked before etMinPrice, so if both are absent the message names
      // etMaxPrice.
      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvReset;
      TextView mTvReset = ViewBindings.findChildViewById(rootView, id);
      if (mTvReset == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // The root is not cast until here; if it is not a ConstraintLayout, a ClassCastException is
      // thrown even though every child was found.
      return new PopWindowPriceBinding((ConstraintLayout) rootView, etMaxPrice, etMinPrice,
          mTvConfirm, mTvReset, rvPrice, space, topSpace, viewCenterLine);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

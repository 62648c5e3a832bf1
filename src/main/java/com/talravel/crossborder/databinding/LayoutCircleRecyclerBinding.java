/*
 * Gives typed access to a layout whose ConstraintLayout root holds a RecyclerView. bind needs only
 * one lookup, for mRvList, and throws right away if it is absent. It exposes the root twice, as
 * getRoot() and as mCl.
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

public final class LayoutCircleRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final RecyclerView mRvList;

  private LayoutCircleRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleRecyclerBinding bind(@NonNull View rootView) {
    // cl is the root view itself, so mCl and getRoot() return one object; a root that is not a
    // ConstraintLayout fails here with ClassCastException before any lookup.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    int id = R.id.mRvList;
    // The search covers the root's descendants, not the root, so this id must belong to a child
    // element in the layout.
    RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
    if (mRvList == null) {
      // The only required lookup throws directly, without the labelled-block pattern the other
      // bindings use.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast a second time here; the cast cannot fail, because the one before it already
    // succeeded on the same object.
    return new LayoutCircleRecyclerBinding((ConstraintLayout) rootView, cl, mRvList);
  }
}

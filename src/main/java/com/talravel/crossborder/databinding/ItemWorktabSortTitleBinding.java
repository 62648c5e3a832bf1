/*
 * Binds the item_worktab_sort_title layout to a Lottie animation view and a category-name label in
 * a ConstraintLayout root, which is also exposed as mCl. Views come from inflate, which then
 * defers to bind, or are passed straight to bind. bind checks the two looked-up children in order,
 * and only their ids can appear in the failure message. The root needs no lookup.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talravel.crossborder.R;

public final class ItemWorktabSortTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library. The binding only holds the reference, and
   * playing or loading it is left to the caller.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mTvCategoryName;

  private ItemWorktabSortTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout mCl,
      @NonNull TextView mTvCategoryName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.mCl = mCl;
    this.mTvCategoryName = mTvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktabSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktabSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, and then attached below only
    // when requested.
    View root = inflater.inflate(R.layout.item_worktab_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktabSortTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // A break here skips the constructor. id still holds the id of the absent view for the message
    // after the block.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Casting the root instead of looking it up means mCl and getRoot return one view. A wrong
      // root type fails with ClassCastException.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mTvCategoryName;
      TextView mTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCategoryName == null) {
        break missingId;
      }

      // Reached only when both looked-up children are non-null.
      return new ItemWorktabSortTitleBinding((ConstraintLayout) rootView, animationView, mCl,
          mTvCategoryName);
    }
    // The resource name identifies the missing view by its layout name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

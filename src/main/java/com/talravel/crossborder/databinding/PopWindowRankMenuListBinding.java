/*
 * Binds the pop_window_rank_menu_list layout, whose root ConstraintLayout holds one
 * MaxHeightRecyclerView, to typed fields. inflate builds the tree and calls bind. bind checks for
 * the recycler view by id and throws a NullPointerException naming the id if it is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

public final class PopWindowRankMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mRankCl;

  @NonNull
  public final MaxHeightRecyclerView mRvRank;

  private PopWindowRankMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mRankCl, @NonNull MaxHeightRecyclerView mRvRank) {
    this.rootView = rootView;
    this.mRankCl = mRankCl;
    this.mRvRank = mRvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowRankMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowRankMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. Adding the view to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.pop_window_rank_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowRankMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast needs no lookup and sets no id. The only path to the break below runs after
      // id is set to mRvRank, so that is the only id this method can report. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout mRankCl = (ConstraintLayout) rootView;

      id = R.id.mRvRank;
      MaxHeightRecyclerView mRvRank = ViewBindings.findChildViewById(rootView, id);
      if (mRvRank == null) {
        break missingId;
      }

      return new PopWindowRankMenuListBinding((ConstraintLayout) rootView, mRankCl, mRvRank);
    }
    // The numeric id is turned into its resource name, so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the inspiration_type_menu_list layout. Its ConstraintLayout root is exposed twice, as
 * getRoot and as the public field mCl. Three further children are resolved by ID. inflate creates
 * the view tree and bind checks every required child, throwing with the name of the first missing
 * one.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;

public final class InspirationTypeMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final SquareView svUp;

  private InspirationTypeMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull LinearLayout mLlContent,
      @NonNull RecyclerView mRvList, @NonNull SquareView svUp) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mLlContent = mLlContent;
    this.mRvList = mRvList;
    this.svUp = svUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationTypeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationTypeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inspiration_type_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationTypeMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the mCl view
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.mLlContent;
      // findChildViewById searches below the root, so the root's own ID could never satisfy any of
      // these lookups.
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // SquareView comes from another package, yet the lookup works the same way; a view of
      // another class at this ID throws on assignment.
      id = R.id.svUp;
      SquareView svUp = ViewBindings.findChildViewById(rootView, id);
      if (svUp == null) {
        break missingId;
      }

      return new InspirationTypeMenuListBinding((ConstraintLayout) rootView, cl, mLlContent,
          mRvList, svUp);
    }
    // id still holds the last ID tried, e.g. svUp when mLlContent and mRvList were found but svUp
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

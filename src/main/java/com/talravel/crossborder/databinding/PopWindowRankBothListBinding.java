/*
 * Binds the views of the pop_window_rank_both_list layout to typed fields. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up the CardView and the two
 * MaxHeightRecyclerView children by id and passes them, with the root, to the private constructor.
 * Callers then read the public final fields, or use getRoot for the whole tree. If a child id is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

public final class PopWindowRankBothListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView llRv;

  /**
   * This is the same object as rootView. The root carries this id itself, so bind casts it instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout mBothCl;

  @NonNull
  public final MaxHeightRecyclerView mRvListFirst;

  @NonNull
  public final MaxHeightRecyclerView mRvListSecond;

  private PopWindowRankBothListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView llRv, @NonNull ConstraintLayout mBothCl,
      @NonNull MaxHeightRecyclerView mRvListFirst, @NonNull MaxHeightRecyclerView mRvListSecond) {
    this.rootView = rootView;
    this.llRv = llRv;
    this.mBothCl = mBothCl;
    this.mRvListFirst = mRvListFirst;
    this.mRvListSecond = mRvListSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowRankBothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowRankBothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here while parent is still passed, so parent only supplies
    // layout params. Attaching happens in the separate addView below, and only when asked.
    View root = inflater.inflate(R.layout.pop_window_rank_both_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowRankBothListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id still holds the view that was not found. If several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.llRv;
      CardView llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException before the later lookups run.
      ConstraintLayout mBothCl = (ConstraintLayout) rootView;

      id = R.id.mRvListFirst;
      MaxHeightRecyclerView mRvListFirst = ViewBindings.findChildViewById(rootView, id);
      if (mRvListFirst == null) {
        break missingId;
      }

      id = R.id.mRvListSecond;
      MaxHeightRecyclerView mRvListSecond = ViewBindings.findChildViewById(rootView, id);
      if (mRvListSecond == null) {
        break missingId;
      }

      return new PopWindowRankBothListBinding((ConstraintLayout) rootView, llRv, mBothCl,
          mRvListFirst, mRvListSecond);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

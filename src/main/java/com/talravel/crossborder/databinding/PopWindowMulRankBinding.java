/*
 * Binds the two lists of the pop_window_mul_rank layout, mRvListFirst and mRvListSecond, under a
 * root ConstraintLayout. inflate creates the tree and passes it to bind. bind finds both lists by
 * id, mRvListFirst first, and throws naming the first one that is missing.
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

public final class PopWindowMulRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvListFirst;

  @NonNull
  public final RecyclerView mRvListSecond;

  private PopWindowMulRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvListFirst, @NonNull RecyclerView mRvListSecond) {
    this.rootView = rootView;
    this.mRvListFirst = mRvListFirst;
    this.mRvListSecond = mRvListSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowMulRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMulRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, so bind receives
    // the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_mul_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowMulRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRvListFirst;
      RecyclerView mRvListFirst = ViewBindings.findChildViewById(rootView, id);
      if (mRvListFirst == null) {
        break missingId;
      }

      id = R.id.mRvListSecond;
      RecyclerView mRvListSecond = ViewBindings.findChildViewById(rootView, id);
      if (mRvListSecond == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing list is reported before a
      // wrong root type would be.
      return new PopWindowMulRankBinding((ConstraintLayout) rootView, mRvListFirst, mRvListSecond);
    }
    // Only a break reaches this line, with id still holding the lookup that failed, so the message
    // names that list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

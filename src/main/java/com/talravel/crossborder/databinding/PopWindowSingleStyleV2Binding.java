/*
 * Binds the pop_window_single_style_v2 layout to typed fields. It has the same RecyclerView, two
 * TextViews and space view as the single-style binding, plus one more View, mViewCenter. inflate
 * builds the tree and calls bind. bind resolves the five children by id in order, then casts the
 * root in the constructor call. A missing id makes bind throw a NullPointerException with that
 * id's resource name.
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

public final class PopWindowSingleStyleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvFliter;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvReset;

  /**
   * This is a plain View, and bind only checks that it exists under the root.
   */
  @NonNull
  public final View mViewCenter;

  @NonNull
  public final View space;

  private PopWindowSingleStyleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvFliter, @NonNull TextView mTvConfirm, @NonNull TextView mTvReset,
      @NonNull View mViewCenter, @NonNull View space) {
    this.rootView = rootView;
    this.mRvFliter = mRvFliter;
    this.mTvConfirm = mTvConfirm;
    this.mTvReset = mTvReset;
    this.mViewCenter = mViewCenter;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSingleStyleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSingleStyleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it. The addView below handles attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_single_style_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSingleStyleV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a null result breaks out with id naming the failed
    // view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.mRvFliter;
      RecyclerView mRvFliter = ViewBindings.findChildViewById(rootView, id);
      if (mRvFliter == null) {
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

      // mViewCenter is checked between mTvReset and space. If both it and space are absent,
      // mViewCenter is the one named in the message.
      id = R.id.mViewCenter;
      View mViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (mViewCenter == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
      // another type therefore fails with ClassCastException here.
      return new PopWindowSingleStyleV2Binding((ConstraintLayout) rootView, mRvFliter, mTvConfirm,
          mTvReset, mViewCenter, space);
    }
    // The numeric id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

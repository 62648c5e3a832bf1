/*
 * Binds the pop_window_single_style layout to typed fields: a RecyclerView, two TextViews and a
 * View named space. inflate builds the view tree and passes its root to bind. bind finds the four
 * children by id in order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. The first missing id ends bind with a NullPointerException.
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

public final class PopWindowSingleStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvFliter;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvReset;

  /**
   * This is looked up as a plain View, so any view type carrying this id satisfies the check.
   */
  @NonNull
  public final View space;

  private PopWindowSingleStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvFliter, @NonNull TextView mTvConfirm, @NonNull TextView mTvReset,
      @NonNull View space) {
    this.rootView = rootView;
    this.mRvFliter = mRvFliter;
    this.mTvConfirm = mTvConfirm;
    this.mTvReset = mTvReset;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSingleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSingleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent only supplies layout params. Attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.pop_window_single_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSingleStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No field aliases the root in this binding, so the root is reached only through getRoot.
    // Every reported id comes from one of the four lookups below.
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

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException only once every child has been found.
      return new PopWindowSingleStyleBinding((ConstraintLayout) rootView, mRvFliter, mTvConfirm,
          mTvReset, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

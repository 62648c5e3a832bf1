/*
 * Wraps the dialog_sample_more_op layout as an object holding final references to its FrameLayout
 * root and six child views. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id and calls the private constructor only once all are found, so a
 * returned binding never has a null field. bind can also be called directly on a tree that already
 * exists, and on every path a missing child ends in an exception rather than a partial binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogSampleMoreOpBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts its argument to FrameLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvDismiss;

  @NonNull
  public final TextView mTvReStart;

  @NonNull
  public final TextView mTvTerminate;

  @NonNull
  public final TextView mTvWithDraw;

  @NonNull
  public final View mViewYes;

  private DialogSampleMoreOpBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mLl,
      @NonNull TextView mTvDismiss, @NonNull TextView mTvReStart, @NonNull TextView mTvTerminate,
      @NonNull TextView mTvWithDraw, @NonNull View mViewYes) {
    this.rootView = rootView;
    this.mLl = mLl;
    this.mTvDismiss = mTvDismiss;
    this.mTvReStart = mTvReStart;
    this.mTvTerminate = mTvTerminate;
    this.mTvWithDraw = mTvWithDraw;
    this.mViewYes = mViewYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleMoreOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleMoreOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it; attachToRoot is
    // false and the add is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_sample_more_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleMoreOpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mLl;
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mTvDismiss;
      TextView mTvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mTvDismiss == null) {
        break missingId;
      }

      id = R.id.mTvReStart;
      TextView mTvReStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvReStart == null) {
        break missingId;
      }

      id = R.id.mTvTerminate;
      TextView mTvTerminate = ViewBindings.findChildViewById(rootView, id);
      if (mTvTerminate == null) {
        break missingId;
      }

      id = R.id.mTvWithDraw;
      TextView mTvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (mTvWithDraw == null) {
        break missingId;
      }

      id = R.id.mViewYes;
      View mViewYes = ViewBindings.findChildViewById(rootView, id);
      if (mViewYes == null) {
        break missingId;
      }

      return new DialogSampleMoreOpBinding((FrameLayout) rootView, mLl, mTvDismiss, mTvReStart,
          mTvTerminate, mTvWithDraw, mViewYes);
    }
    // Reached only by a break; id still holds the last id tried, so if mTvDismiss is absent the
    // message ends in its full resource name, such as package:id/mTvDismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_ins_bind layout, rooted in a ConstraintLayout, and nests two further
 * bindings: mLayoutBindAfter and mLayoutBindBefore hold LayoutInsBindAfterBinding and
 * LayoutInsBindBeforeBinding objects rather than plain views. bind finds the root view of each
 * nested layout by id, hands it to that type's own bind, and stores the returned binding. The
 * plain views are looked up as in the other bindings. Any missing id ends the whole bind with an
 * exception.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityInsBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * This field holds a binding object built from a nested layout, not a view. Typed access to that
   * layout's views goes through it.
   */
  @NonNull
  public final LayoutInsBindAfterBinding mLayoutBindAfter;

  @NonNull
  public final LayoutInsBindBeforeBinding mLayoutBindBefore;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvInfo;

  private ActivityInsBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull LayoutInsBindAfterBinding mLayoutBindAfter,
      @NonNull LayoutInsBindBeforeBinding mLayoutBindBefore, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvInfo) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mLayoutBindAfter = mLayoutBindAfter;
    this.mLayoutBindBefore = mLayoutBindBefore;
    this.mTvBack = mTvBack;
    this.mTvInfo = mTvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ins_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mLayoutBindAfter;
      // The nested root is found as a plain View because only its id is needed here. Typed access
      // comes from the nested bind call below.
      View mLayoutBindAfter = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBindAfter == null) {
        break missingId;
      }
      // The nested bind runs before mTvBack and mTvInfo are looked up. Any exception it throws
      // leaves this method unchanged, and those later views are never checked.
      LayoutInsBindAfterBinding binding_mLayoutBindAfter = LayoutInsBindAfterBinding.bind(mLayoutBindAfter);

      id = R.id.mLayoutBindBefore;
      View mLayoutBindBefore = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBindBefore == null) {
        break missingId;
      }
      LayoutInsBindBeforeBinding binding_mLayoutBindBefore = LayoutInsBindBeforeBinding.bind(mLayoutBindBefore);

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The two nested bindings are passed in place of
      // their root views.
      return new ActivityInsBindBinding((ConstraintLayout) rootView, mClTitle,
          binding_mLayoutBindAfter, binding_mLayoutBindBefore, mTvBack, mTvInfo);
    }
    // id only ever holds ids looked up directly in this method, so it can name a missing nested
    // root but never a view inside a nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a selector panel under a ConstraintLayout root: a list, a pinned title text, and two plain
 * views for a line and a mask. inflate parses the layout and calls bind, which checks each child
 * by id in field order. bind either builds the binding or throws NullPointerException naming the
 * first absent id. One of the four ids is read from a different package's R class, while the rest
 * come from the app's own.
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

public final class LayoutSkcSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSelector;

  @NonNull
  public final TextView mTvPinTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on mViewLine or mViewMask.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewMask;

  private LayoutSkcSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSelector, @NonNull TextView mTvPinTitle, @NonNull View mViewLine,
      @NonNull View mViewMask) {
    this.rootView = rootView;
    this.mRvSelector = mRvSelector;
    this.mTvPinTitle = mTvPinTitle;
    this.mViewLine = mViewLine;
    this.mViewMask = mViewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkcSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkcSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params shape the root.
    // addView then appends it after the parent's existing children.
    View root = inflater.inflate(R.layout.layout_skc_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkcSelectorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // With mRvSelector present but mTvPinTitle absent, the block exits after the second lookup
    // with id set to R.id.mTvPinTitle, and the later two ids are never checked.
    missingId: {
      id = R.id.mRvSelector;
      RecyclerView mRvSelector = ViewBindings.findChildViewById(rootView, id);
      if (mRvSelector == null) {
        break missingId;
      }

      id = R.id.mTvPinTitle;
      TextView mTvPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPinTitle == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class, not the app's own, so renaming it
      // there breaks this lookup.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewMask;
      View mViewMask = ViewBindings.findChildViewById(rootView, id);
      if (mViewMask == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutSkcSelectorBinding((ConstraintLayout) rootView, mRvSelector, mTvPinTitle,
          mViewLine, mViewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_filter_place_holder layout, whose root is a ConstraintLayout, in a binding with
 * no child fields. inflate creates the views and bind wraps the root after a null check.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class LayoutFilterPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFilterPlaceHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_place_holder, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps the returned binding rooted at the
      // inflated view and not at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterPlaceHolderBinding bind(@NonNull View rootView) {
    // Only null is rejected; with no children to look up, any ConstraintLayout root is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFilterPlaceHolderBinding((ConstraintLayout) rootView);
  }
}

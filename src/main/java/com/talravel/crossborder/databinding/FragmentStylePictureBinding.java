/*
 * Wraps fragment_style_picture, whose ConstraintLayout root has no bound child views, so the
 * binding exposes only getRoot. inflate creates the tree and bind wraps it.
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

import java.util.Objects;

public final class FragmentStylePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentStylePictureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_style_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylePictureBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root fails here with a
    // NullPointerException carrying the message rootView, and a root of another type fails on the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentStylePictureBinding((ConstraintLayout) rootView);
  }
}

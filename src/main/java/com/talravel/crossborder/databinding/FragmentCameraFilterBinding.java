/*
 * Binds the fragment_camera_filter layout: its ConstraintLayout root, a header sub-layout held as
 * a nested binding, and a FrameLayout. inflate always ends in bind. bind returns a holder only
 * when both children are present, and otherwise throws naming the first absent id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentCameraFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mCl holds a nested header binding, not a view, so the header's own views are reached through
   * its fields.
   */
  @NonNull
  public final HeaderCameraFilterBinding mCl;

  @NonNull
  public final FrameLayout mFl;

  private FragmentCameraFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderCameraFilterBinding mCl, @NonNull FrameLayout mFl) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mFl = mFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Passing attachToParent as true requires a
    // non-null parent, because the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCl;
      View mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }
      // The nested binding is built before mFl is checked. If mFl is then missing, this work is
      // discarded and the error names mFl.
      HeaderCameraFilterBinding binding_mCl = HeaderCameraFilterBinding.bind(mCl);

      id = R.id.mFl;
      FrameLayout mFl = ViewBindings.findChildViewById(rootView, id);
      if (mFl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCameraFilterBinding((ConstraintLayout) rootView, binding_mCl, mFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

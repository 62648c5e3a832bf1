/*
 * Wraps the root of the act_upload_single_pic_into_style layout, which exposes no child views,
 * only the ConstraintLayout that getRoot returns. inflate creates the tree and passes it to bind,
 * which checks for null and casts.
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

public final class ActUploadSinglePicIntoStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActUploadSinglePicIntoStyleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadSinglePicIntoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadSinglePicIntoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not the parent; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.act_upload_single_pic_into_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadSinglePicIntoStyleBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null root fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActUploadSinglePicIntoStyleBinding((ConstraintLayout) rootView);
  }
}

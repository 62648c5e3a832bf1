/*
 * Binds the item_camera_history_picture layout, whose root is itself a single ImageView with no
 * children to look up. The inflate overloads build that view and pass it to bind, which only casts
 * it, so the root and mIvPicture are the same object.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ItemCameraHistoryPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mIvPicture;

  private ItemCameraHistoryPictureBinding(@NonNull ImageView rootView,
      @NonNull ImageView mIvPicture) {
    this.rootView = rootView;
    this.mIvPicture = mIvPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraHistoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraHistoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_history_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraHistoryPictureBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups other bindings use, since no
    // child could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the view passed in is not an ImageView, for example a
    // tree from some other layout.
    ImageView mIvPicture = (ImageView) rootView;

    return new ItemCameraHistoryPictureBinding((ImageView) rootView, mIvPicture);
  }
}

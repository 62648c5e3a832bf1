/*
 * Wraps the item_meinin_vp_big_picture layout, whose root is a PhotoView from the chrisbanes
 * photoview library and is also the only bound view. inflate creates it and bind checks for null
 * and casts, so no child search or missing-id message applies.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.talravel.crossborder.R;

public final class ItemMeininVpBigPictureBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final PhotoView ivPicture;

  private ItemMeininVpBigPictureBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeininVpBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeininVpBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the picture view itself, while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_meinin_vp_big_picture, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeininVpBigPictureBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is caught here and named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView fails this cast with ClassCastException.
    return new ItemMeininVpBigPictureBinding((PhotoView) rootView, (PhotoView) rootView);
  }
}

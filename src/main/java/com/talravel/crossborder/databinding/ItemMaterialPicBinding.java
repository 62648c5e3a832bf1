/*
 * Wraps the item_material_pic layout, whose root ImageView is the only bound view, exposed through
 * getRoot and as mIvPicture. inflate creates the view and bind just null-checks and casts it, so
 * no child search is involved.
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

public final class ItemMaterialPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mIvPicture;

  private ItemMaterialPicBinding(@NonNull ImageView rootView, @NonNull ImageView mIvPicture) {
    this.rootView = rootView;
    this.mIvPicture = mIvPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the image itself rather than the parent, and parent still provides the layout
    // params it needs.
    View root = inflater.inflate(R.layout.item_material_pic, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialPicBinding bind(@NonNull View rootView) {
    // The @NonNull annotation gives no run-time guarantee, so a null root is rejected here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same ImageView. A root of any other type throws ClassCastException at
    // this cast.
    return new ItemMaterialPicBinding((ImageView) rootView, (ImageView) rootView);
  }
}

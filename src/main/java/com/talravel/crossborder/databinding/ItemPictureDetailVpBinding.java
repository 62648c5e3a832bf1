/*
 * Binds a ConstraintLayout root holding a TagAutoOrientationLayout and an ImageView, each found by
 * id. Both inflate overloads end in bind. bind checks the two children in order, mFlContent first,
 * then mIvPicture. It throws naming the first id it cannot find, so when both are missing only
 * mFlContent is reported. On success it returns a binding with three final, non-null fields.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.TagAutoOrientationLayout;

public final class ItemPictureDetailVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom TagAutoOrientationLayout. The generic lookup result is assigned to this
   * type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final TagAutoOrientationLayout mFlContent;

  @NonNull
  public final ImageView mIvPicture;

  private ItemPictureDetailVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagAutoOrientationLayout mFlContent, @NonNull ImageView mIvPicture) {
    this.rootView = rootView;
    this.mFlContent = mFlContent;
    this.mIvPicture = mIvPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureDetailVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, since parent only provides layout params. Attaching happens
   * through addView when attachToParent is true, before bind.
   */
  @NonNull
  public static ItemPictureDetailVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_detail_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order sets which id the error names. If mFlContent exists and mIvPicture does not, the
   * message names mIvPicture.
   */
  @NonNull
  public static ItemPictureDetailVpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mFlContent;
      TagAutoOrientationLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after both children are found.
      return new ItemPictureDetailVpBinding((ConstraintLayout) rootView, mFlContent, mIvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

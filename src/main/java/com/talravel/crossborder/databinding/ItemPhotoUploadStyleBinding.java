/*
 * Wraps one inflated grid-cell layout in a binding object. The root is a SquareItemLayout that
 * holds seven typed child views: three images, an icon-font text view, a linear container and two
 * text views. Both inflate overloads end in bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. Only when all seven are found does it build the
 * object, whose final fields never change afterwards.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.album.photo.widget.SquareItemLayout;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemPhotoUploadStyleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed SquareItemLayout because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final IconFontTextView itvCamera;

  @NonNull
  public final ImageView ivDisableMask;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvSelect;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null views, so no field is
   * ever null.
   */
  private ItemPhotoUploadStyleBinding(@NonNull SquareItemLayout rootView,
      @NonNull IconFontTextView itvCamera, @NonNull ImageView ivDisableMask,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSelected, @NonNull LinearLayout llCamera,
      @NonNull TextView tvCamera, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.itvCamera = itvCamera;
    this.ivDisableMask = ivDisableMask;
    this.ivPhoto = ivPhoto;
    this.ivSelected = ivSelected;
    this.llCamera = llCamera;
    this.tvCamera = tvCamera;
    this.tvSelect = tvSelect;
  }

  @NonNull
  @Override
  public SquareItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemPhotoUploadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attachToRoot false, so parent is used only to build the root's
   * layout params. Attaching, when requested, is done by addView below, and bind then runs on the
   * same root either way.
   */
  @NonNull
  public static ItemPhotoUploadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_upload_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found under rootView by id, not by position. The final cast throws
   * ClassCastException if rootView is not a SquareItemLayout, but only once every lookup has
   * passed.
   */
  @NonNull
  public static ItemPhotoUploadStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id is read from an R class in another package, not this module's R. The view in the
      // layout must carry that exact id or the lookup fails here.
      id = com.talravel.album.R.id.itvCamera;
      IconFontTextView itvCamera = ViewBindings.findChildViewById(rootView, id);
      if (itvCamera == null) {
        break missingId;
      }

      id = R.id.ivDisableMask;
      ImageView ivDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableMask == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView is the last check before
      // construction.
      return new ItemPhotoUploadStyleBinding((SquareItemLayout) rootView, itvCamera, ivDisableMask,
          ivPhoto, ivSelected, llCamera, tvCamera, tvSelect);
    }
    // id still holds the value set just before the failed lookup. If only tvSelect is absent, the
    // six earlier lookups pass and the message names tvSelect in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

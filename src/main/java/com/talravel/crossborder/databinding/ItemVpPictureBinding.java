/*
 * Binds the item_vp_picture layout to typed fields for its error group, error icon, picture and
 * background views. inflate always ends in bind, which finds each required child by id, checks
 * them in the order the fields are declared, and builds the binding only once all four are found.
 * The caller keeps the binding and reads the public fields; getRoot hands back the
 * ConstraintLayout to add to a container.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemVpPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final View viewBg;

  private ItemVpPictureBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull ImageView ivError, @NonNull ImageView ivPicture, @NonNull View viewBg) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.ivError = ivError;
    this.ivPicture = ivPicture;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but is not added yet. The explicit addView
    // below does that only on request, so a null parent is fine only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_vp_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpPictureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Each step records its id before the lookup, so a break always leaves the id of the view that
    // was not found.
    missingId: {
      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      // The generic lookup casts at this assignment, so a child with this id that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemVpPictureBinding((ConstraintLayout) rootView, errorGroup, ivError, ivPicture,
          viewBg);
    }
    // Reached only through a break. The resolved resource name makes the exception name the exact
    // layout entry at fault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

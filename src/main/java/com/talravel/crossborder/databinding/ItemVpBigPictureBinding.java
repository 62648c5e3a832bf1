/*
 * Turns the item_vp_big_picture layout into an object with one typed field per required child
 * view. Both inflate overloads build the view tree and then hand it to bind. bind looks up
 * errorGroup, ivError, ivPicture and viewBg under the root, and the private constructor stores
 * them next to the root. Binding an existing view skips inflation but runs the same checks, so a
 * layout that lacks any of these ids fails the same way on either route.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.talravel.crossborder.R;

public final class ItemVpBigPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final PhotoView ivPicture;

  @NonNull
  public final View viewBg;

  private ItemVpBigPictureBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull ImageView ivError, @NonNull PhotoView ivPicture, @NonNull View viewBg) {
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
  public static ItemVpBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but false delays
    // the add. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_vp_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpBigPictureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The lookups run in field order and the first null breaks out, so only the first absent id is
    // reported. For example, if errorGroup exists but ivError does not, id holds R.id.ivError at
    // the break.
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
      PhotoView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemVpBigPictureBinding((ConstraintLayout) rootView, errorGroup, ivError,
          ivPicture, viewBg);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

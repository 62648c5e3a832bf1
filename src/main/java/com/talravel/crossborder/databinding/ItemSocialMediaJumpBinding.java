/*
 * Binds the item_social_media_jump layout, whose only view is an ImageView root, so there are no
 * children to look up. tvSocialMedia and getRoot() return the same object, and bind can fail only
 * on a null or wrongly typed root.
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

public final class ItemSocialMediaJumpBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tvSocialMedia;

  private ItemSocialMediaJumpBinding(@NonNull ImageView rootView,
      @NonNull ImageView tvSocialMedia) {
    this.rootView = rootView;
    this.tvSocialMedia = tvSocialMedia;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMediaJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMediaJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent by hand, and only when attachToParent is true; parent
    // otherwise only shapes layout params.
    View root = inflater.inflate(R.layout.item_social_media_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMediaJumpBinding bind(@NonNull View rootView) {
    // With no id lookups, there is no missing-id path, so a null root is reported by this explicit
    // check with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an ImageView.
    ImageView tvSocialMedia = (ImageView) rootView;

    return new ItemSocialMediaJumpBinding((ImageView) rootView, tvSocialMedia);
  }
}

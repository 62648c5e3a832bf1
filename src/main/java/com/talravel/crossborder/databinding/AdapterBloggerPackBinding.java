/*
 * Gives typed access to a ConstraintLayout row of five views: a CornerImageView, a
 * CircleImageView, an ImagePackContainer, an IconFontTextView and a TextView. inflate loads the
 * layout and passes the root to bind, which finds each child by id in a fixed order. The first one
 * absent makes bind throw a NullPointerException with that id's resource name, so a returned
 * instance never holds a null view.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.widget.CircleImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.CornerImageView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.ImagePackContainer;

public final class AdapterBloggerPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivBg;

  @NonNull
  public final CircleImageView ivBgLayer2;

  @NonNull
  public final ImagePackContainer packContainer;

  @NonNull
  public final IconFontTextView placeIcon;

  @NonNull
  public final TextView tvName;

  private AdapterBloggerPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivBg, @NonNull CircleImageView ivBgLayer2,
      @NonNull ImagePackContainer packContainer, @NonNull IconFontTextView placeIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgLayer2 = ivBgLayer2;
    this.packContainer = packContainer;
    this.placeIcon = placeIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBloggerPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBloggerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_blogger_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBloggerPackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBg;
      CornerImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // If this lookup fails, ivBg has already passed and id holds R.id.ivBgLayer2, so the thrown
      // message names ivBgLayer2 and no later id is tried.
      id = R.id.ivBgLayer2;
      CircleImageView ivBgLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLayer2 == null) {
        break missingId;
      }

      id = R.id.packContainer;
      // The result is cast to the variable's type, so a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      ImagePackContainer packContainer = ViewBindings.findChildViewById(rootView, id);
      if (packContainer == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      IconFontTextView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterBloggerPackBinding((ConstraintLayout) rootView, ivBg, ivBgLayer2,
          packContainer, placeIcon, tvName);
    }
    // A missing view is an error, never a null field: bind throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

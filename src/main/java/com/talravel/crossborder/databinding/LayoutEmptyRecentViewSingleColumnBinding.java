/*
 * Gives typed access to a single-column empty-state layout with a LinearLayout root that holds one
 * image. bind performs one lookup, for iv_img, and throws a NullPointerException naming that id if
 * it is absent. Otherwise it returns the root and the image.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutEmptyRecentViewSingleColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private LayoutEmptyRecentViewSingleColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRecentViewSingleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot() itself, since this overload never adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRecentViewSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_recent_view_single_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRecentViewSingleColumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // This layout uses the same id name, iv_img, as the two-column empty-state layout; the
      // search is limited to this root's descendants, so the two cannot resolve to each other's
      // views.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails with ClassCastException if the layout's
      // root element is changed to another type.
      return new LayoutEmptyRecentViewSingleColumnBinding((LinearLayout) rootView, ivImg);
    }
    // The only failure path here is a missing iv_img, so the message always ends in "id/iv_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_camera_label_design layout: a ConstraintLayout root holding a TagFlowLayout and a
 * title TextView. inflate creates the tree and forwards it to bind; bind resolves both children by
 * id in order and constructs the binding only when both are found, else it throws naming the first
 * absent id. The fields are final, so an instance stays tied to the one tree it was built from.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class ItemCameraLabelDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout mTflTag;

  @NonNull
  public final TextView mTvLabelTitle;

  private ItemCameraLabelDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout mTflTag, @NonNull TextView mTvLabelTitle) {
    this.rootView = rootView;
    this.mTflTag = mTflTag;
    this.mTvLabelTitle = mTvLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraLabelDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraLabelDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from the parent when one is given; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_label_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraLabelDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.mTflTag;
      // The TagFlowLayout is searched first, so it is the one reported when both children are
      // missing.
      TagFlowLayout mTflTag = ViewBindings.findChildViewById(rootView, id);
      if (mTflTag == null) {
        break missingId;
      }

      id = R.id.mTvLabelTitle;
      TextView mTvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLabelTitle == null) {
        break missingId;
      }

      // ClassCastException results here if the root view is not a ConstraintLayout.
      return new ItemCameraLabelDesignBinding((ConstraintLayout) rootView, mTflTag, mTvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

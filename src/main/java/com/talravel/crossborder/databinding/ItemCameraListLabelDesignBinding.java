/*
 * Binds the item_camera_list_label_design layout, a ConstraintLayout root with a TagFlowLayout and
 * a title TextView, found under the same id names and field types that
 * ItemCameraLabelDesignBinding uses. The inflate overloads build the tree from this layout and
 * pass it to bind, which resolves mTflTag and then mTvLabelTitle and constructs the binding only
 * when both exist. Because the ids match, bind would accept a tree from either layout, provided
 * its root is a ConstraintLayout.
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

public final class ItemCameraListLabelDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout mTflTag;

  @NonNull
  public final TextView mTvLabelTitle;

  /**
   * Reachable only through bind, after both children have been found.
   */
  private ItemCameraListLabelDesignBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCameraListLabelDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraListLabelDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.item_camera_list_label_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraListLabelDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.mTflTag;
      TagFlowLayout mTflTag = ViewBindings.findChildViewById(rootView, id);
      if (mTflTag == null) {
        break missingId;
      }

      id = R.id.mTvLabelTitle;
      TextView mTvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvLabelTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemCameraListLabelDesignBinding((ConstraintLayout) rootView, mTflTag,
          mTvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

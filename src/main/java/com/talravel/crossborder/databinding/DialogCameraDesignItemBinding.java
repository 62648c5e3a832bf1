/*
 * Wraps the views of the dialog_camera_design_item layout in typed fields so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * searches for each required child by id, then either stores them all in a new binding or throws
 * naming the first id not found. The root itself doubles as mClDesign, so a root that is not a
 * ConstraintLayout fails with a cast error before any child lookup.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogCameraDesignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root instead of searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout mClDesign;

  @NonNull
  public final LinearLayout mClDown;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final MaxHeightRecyclerView mRvDesign;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * makes each field non-null.
   */
  private DialogCameraDesignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClDesign, @NonNull LinearLayout mClDown,
      @NonNull IconFontTextView mIconClose, @NonNull ImageView mIvDown,
      @NonNull MaxHeightRecyclerView mRvDesign) {
    this.rootView = rootView;
    this.mClDesign = mClDesign;
    this.mClDown = mClDown;
    this.mIconClose = mIconClose;
    this.mIvDown = mIvDown;
    this.mRvDesign = mRvDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still supplies layout params; the view is attached by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraDesignItemBinding bind(@NonNull View rootView) {
    ConstraintLayout mClDesign = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // the order checked.
    missingId: {
      id = R.id.mClDown;
      LinearLayout mClDown = ViewBindings.findChildViewById(rootView, id);
      if (mClDown == null) {
        break missingId;
      }

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mRvDesign;
      MaxHeightRecyclerView mRvDesign = ViewBindings.findChildViewById(rootView, id);
      if (mRvDesign == null) {
        break missingId;
      }

      return new DialogCameraDesignItemBinding((ConstraintLayout) rootView, mClDesign, mClDown,
          mIconClose, mIvDown, mRvDesign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

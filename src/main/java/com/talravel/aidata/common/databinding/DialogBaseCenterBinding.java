/*
 * Binds the dialog_base_center layout to typed fields: the ConstraintLayout root, a FrameLayout
 * container and a View under the mViewClick id. It has the same fields and lookup order as the
 * bottom dialog binding and differs only in the layout resource it inflates. Code can therefore
 * use flBaseRoot, mViewClick and getRoot the same way for either dialog.
 */
package com.talravel.aidata.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.R;

public final class DialogBaseCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBaseRoot;

  /**
   * Declared as View, so any widget type with this id passes the lookup, whereas flBaseRoot must
   * be a FrameLayout.
   */
  @NonNull
  public final View mViewClick;

  private DialogBaseCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBaseRoot, @NonNull View mViewClick) {
    this.rootView = rootView;
    this.flBaseRoot = flBaseRoot;
    this.mViewClick = mViewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_center, parent, false);
    // parent must be non-null when attachToParent is true. The single-argument overload passes
    // null and false, so it returns a detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flBaseRoot;
      FrameLayout flBaseRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBaseRoot == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
        break missingId;
      }

      return new DialogBaseCenterBinding((ConstraintLayout) rootView, flBaseRoot, mViewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

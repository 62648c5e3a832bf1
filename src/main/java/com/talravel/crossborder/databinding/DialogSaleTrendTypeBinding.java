/*
 * Binds the sale-trend type bottom dialog, whose FrameLayout root holds a single
 * MaxHeightRecyclerView. inflate inflates without attaching and then calls bind. bind resolves the
 * list by id, or throws a NullPointerException naming rvBottomDialog when it is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

public final class DialogSaleTrendTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvBottomDialog;

  private DialogSaleTrendTypeBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView rvBottomDialog) {
    this.rootView = rootView;
    this.rvBottomDialog = rvBottomDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleTrendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleTrendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is passed through by the single-argument overload. In that case the root gets
    // no layout params from a parent and must not be attached.
    View root = inflater.inflate(R.layout.dialog_sale_trend_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleTrendTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break always reports rvBottomDialog. A FrameLayout root is
      // required by the cast below.
      id = R.id.rvBottomDialog;
      MaxHeightRecyclerView rvBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDialog == null) {
        break missingId;
      }

      return new DialogSaleTrendTypeBinding((FrameLayout) rootView, rvBottomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

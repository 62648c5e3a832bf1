/*
 * Gives typed access to the layout_fabric_image_tip layout, whose root is a LinearLayout and which
 * exposes no child views. Both inflate overloads end in bind, which only wraps the root view in a
 * new binding object.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class LayoutFabricImageTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFabricImageTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabricImageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabricImageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout params
    // here. The view is added by hand below, which means passing true also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_fabric_image_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabricImageTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
    return new LayoutFabricImageTipBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the layout_goods_error resource, whose root is a LinearLayout, without any child lookups:
 * both inflate overloads end in bind, and bind exposes the root under two names.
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

public final class LayoutGoodsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlGoodsError;

  private LayoutGoodsErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlGoodsError) {
    this.rootView = rootView;
    this.mLlGoodsError = mLlGoodsError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsErrorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check is what turns a null root
    // into an exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, so this field and getRoot return one object; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout mLlGoodsError = (LinearLayout) rootView;

    return new LayoutGoodsErrorBinding((LinearLayout) rootView, mLlGoodsError);
  }
}

/*
 * Wraps a layout that exposes only its ConstraintLayout root, with no child views to look up. The
 * inflate overloads inflate it and pass the result to bind, which only checks for null and casts.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class FragAmazonShopDetailRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragAmazonShopDetailRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAmazonShopDetailRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAmazonShopDetailRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_amazon_shop_detail_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAmazonShopDetailRootBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only missing-view case, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragAmazonShopDetailRootBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the item_top_filter layout, whose root is itself an AutoFitTextView, so bind does no child
 * lookup. It casts the root and passes that one object in as both rootView and mTvCategoryName.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.aidata.common.widget.AutoFitTextView;
import com.talravel.crossborder.R;

public final class ItemTopFilterBinding implements ViewBinding {
  @NonNull
  private final AutoFitTextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final AutoFitTextView mTvCategoryName;

  private ItemTopFilterBinding(@NonNull AutoFitTextView rootView,
      @NonNull AutoFitTextView mTvCategoryName) {
    this.rootView = rootView;
    this.mTvCategoryName = mTvCategoryName;
  }

  @Override
  @NonNull
  public AutoFitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFilterBinding bind(@NonNull View rootView) {
    // A null root fails here with the bare message "rootView". A root of any other class passes
    // this check and then throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AutoFitTextView mTvCategoryName = (AutoFitTextView) rootView;

    return new ItemTopFilterBinding((AutoFitTextView) rootView, mTvCategoryName);
  }
}

/*
 * Binds item_category_tag_v2, whose root is a single TextView, so mTvTitle and getRoot return the
 * same view. The inflate overloads build it and pass it to bind, which only null-checks and casts
 * the root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ItemCategoryTagV2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvTitle;

  /**
   * When called from bind, both arguments are the same view.
   */
  private ItemCategoryTagV2Binding(@NonNull TextView rootView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTagV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must also be non-null.
    View root = inflater.inflate(R.layout.item_category_tag_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTagV2Binding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTvTitle = (TextView) rootView;

    return new ItemCategoryTagV2Binding((TextView) rootView, mTvTitle);
  }
}

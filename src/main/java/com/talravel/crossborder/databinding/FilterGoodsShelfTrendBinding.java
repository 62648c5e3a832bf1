/*
 * Binds the filter_goods_shelf_trend layout, whose LinearLayout root holds a single required
 * RecyclerView; inflate builds the tree and bind checks for that one child.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FilterGoodsShelfTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvShelfTrendSelector;

  private FilterGoodsShelfTrendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRvShelfTrendSelector) {
    this.rootView = rootView;
    this.mRvShelfTrendSelector = mRvShelfTrendSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGoodsShelfTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGoodsShelfTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.filter_goods_shelf_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root. A missing child fails first with a NullPointerException naming
   * mRvShelfTrendSelector. A wrong root type fails only afterwards, at the cast, with
   * ClassCastException.
   */
  @NonNull
  public static FilterGoodsShelfTrendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mRvShelfTrendSelector;
      RecyclerView mRvShelfTrendSelector = ViewBindings.findChildViewById(rootView, id);
      if (mRvShelfTrendSelector == null) {
        break missingId;
      }

      return new FilterGoodsShelfTrendBinding((LinearLayout) rootView, mRvShelfTrendSelector);
    }
    // getResourceName turns the int id back into a package:type/name string, so the message ends
    // in id/mRvShelfTrendSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

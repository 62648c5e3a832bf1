/*
 * Binds the header layout layout_search_goods_filter_recycler_header, whose LinearLayout root
 * holds a single industry drop-down. bind is the one place that checks the layout and builds the
 * holder. The inflate overloads feed it a freshly inflated root, and callers may also call bind on
 * a view inflated elsewhere.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class LayoutSearchGoodsFilterRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownView mDvIndustry;

  /**
   * Private, so the non-null field is guaranteed by the check in bind.
   */
  private LayoutSearchGoodsFilterRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownView mDvIndustry) {
    this.rootView = rootView;
    this.mDvIndustry = mDvIndustry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsFilterRecyclerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsFilterRecyclerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_search_goods_filter_recycler_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsFilterRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mDvIndustry;
      // A view with this id but of another type makes the assignment throw ClassCastException.
      DropDownView mDvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mDvIndustry == null) {
        break missingId;
      }

      return new LayoutSearchGoodsFilterRecyclerHeaderBinding((LinearLayout) rootView, mDvIndustry);
    }
    // Runs only when mDvIndustry was not found, so id is always that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

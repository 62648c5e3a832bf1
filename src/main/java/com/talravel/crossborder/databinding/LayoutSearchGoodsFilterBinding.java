/*
 * Exposes the site drop-down and sort list of layout_search_goods_filter through final public
 * fields, with the LinearLayout root returned by getRoot. Inflating and binding share one route:
 * both inflate overloads inflate unattached, optionally add the root to parent, and pass it to
 * bind. bind checks mDvSite, then mRvSort, and reports the first absent one.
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
import com.talravel.crossborder.widget.DropDownView;

public final class LayoutSearchGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownView mDvSite;

  @NonNull
  public final RecyclerView mRvSort;

  /**
   * Only bind calls this, after confirming that neither child is null.
   */
  private LayoutSearchGoodsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownView mDvSite, @NonNull RecyclerView mRvSort) {
    this.rootView = rootView;
    this.mDvSite = mDvSite;
    this.mRvSort = mRvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; the manual addView below does
    // the attaching, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_search_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the break path know which view was absent.
      id = R.id.mDvSite;
      DropDownView mDvSite = ViewBindings.findChildViewById(rootView, id);
      if (mDvSite == null) {
        break missingId;
      }

      id = R.id.mRvSort;
      RecyclerView mRvSort = ViewBindings.findChildViewById(rootView, id);
      if (mRvSort == null) {
        break missingId;
      }

      return new LayoutSearchGoodsFilterBinding((LinearLayout) rootView, mDvSite, mRvSort);
    }
    // For a missing view, getResourceName yields its qualified resource name and the exception
    // message adds it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

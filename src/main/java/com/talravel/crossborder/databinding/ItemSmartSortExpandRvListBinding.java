/*
 * Binds the item_smart_sort_expand_rv_list layout, a LinearLayout root with a RecyclerView and a
 * TextView, to final fields. bind looks up the RecyclerView first and the TextView second. It
 * constructs the object only if both are found, and otherwise throws a NullPointerException naming
 * the first missing id. Both inflate overloads route through bind, so every way of getting an
 * instance applies the same checks.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemSmartSortExpandRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as found; this class sets up nothing on it, so any adapter or layout manager comes
   * from the caller or the layout.
   */
  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvTitle;

  private ItemSmartSortExpandRvListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRvList, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRvList = mRvList;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSortExpandRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSortExpandRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_smart_sort_expand_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSortExpandRvListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from the com.jalnobex.wafadapter R class, not this app's R. The layout's views
      // must carry ids of those names.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSmartSortExpandRvListBinding((LinearLayout) rootView, mRvList, mTvTitle);
    }
    // id holds whichever of the two lookups failed, because each id is assigned before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

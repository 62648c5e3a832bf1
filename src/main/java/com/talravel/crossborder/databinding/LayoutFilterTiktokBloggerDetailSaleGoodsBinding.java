/*
 * Binds the layout_filter_tiktok_blogger_detail_sale_goods layout, a ConstraintLayout root with a
 * FilterView, two RecyclerViews and a SortView, into one object whose fields are final. inflate
 * creates the view tree and passes its root to bind. bind finds each child by ID in a fixed order.
 * It throws on the first one that is absent, so callers either get all four views non-null or no
 * binding at all.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.SortView;

public final class LayoutFilterTiktokBloggerDetailSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvFilterList;

  /**
   * This is a separate RecyclerView from mRvFilterList, found under its own ID, so the two lists
   * never share an instance.
   */
  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final SortView mSvSort;

  private LayoutFilterTiktokBloggerDetailSaleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterView mFilterView, @NonNull RecyclerView mRvFilterList,
      @NonNull RecyclerView mRvQuickFilter, @NonNull SortView mSvSort) {
    this.rootView = rootView;
    this.mFilterView = mFilterView;
    this.mRvFilterList = mRvFilterList;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTiktokBloggerDetailSaleGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTiktokBloggerDetailSaleGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a true attachToParent needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.layout_filter_tiktok_blogger_detail_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTiktokBloggerDetailSaleGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order filter view, filter list, quick filter and sort view. If
    // several are missing, only the first in that order is reported, because id holds the ID of
    // the lookup that broke out of the block.
    missingId: {
      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRvFilterList;
      RecyclerView mRvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mRvFilterList == null) {
        break missingId;
      }

      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      id = R.id.mSvSort;
      SortView mSvSort = ViewBindings.findChildViewById(rootView, id);
      if (mSvSort == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces as ClassCastException instead of the missing-ID message.
      return new LayoutFilterTiktokBloggerDetailSaleGoodsBinding((ConstraintLayout) rootView,
          mFilterView, mRvFilterList, mRvQuickFilter, mSvSort);
    }
    // The numeric ID is converted to its resource name, giving a message such as one ending in
    // id/mSvSort when only the sort view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_filter_tiktok_goods_detail layout into an object holding its ConstraintLayout
 * root and five child views: a filter view, two lists, a sort view and a title TextView. inflate
 * builds the view tree, and bind then looks up each child by ID. If every lookup succeeds, bind
 * returns the binding. Otherwise it throws, naming the first missing ID.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.SortView;

public final class LayoutFilterTiktokGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clFilter is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final SortView mSvSort;

  @NonNull
  public final TextView mTabTvTitle;

  private LayoutFilterTiktokGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull FilterView mFilterView,
      @NonNull RecyclerView mRvFilterList, @NonNull RecyclerView mRvQuickFilter,
      @NonNull SortView mSvSort, @NonNull TextView mTabTvTitle) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.mFilterView = mFilterView;
    this.mRvFilterList = mRvFilterList;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
    this.mTabTvTitle = mTabTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTiktokGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTiktokGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a true attachToParent requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_filter_tiktok_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTiktokGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clFilter is taken by casting the root rather than by lookup. The cast runs before any ID
      // check, so a root that is not a ConstraintLayout throws ClassCastException before any
      // missing child is reported.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;

      // Each lookup records its ID in id first, so a null result that breaks out leaves id
      // pointing at the view that was not found.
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

      // The title is checked last, so it is reported only when the four views before it are all
      // present.
      id = R.id.mTabTvTitle;
      TextView mTabTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTabTvTitle == null) {
        break missingId;
      }

      // rootView and clFilter are passed as the same instance, once for getRoot and once as a
      // named field.
      return new LayoutFilterTiktokGoodsDetailBinding((ConstraintLayout) rootView, clFilter,
          mFilterView, mRvFilterList, mRvQuickFilter, mSvSort, mTabTvTitle);
    }
    // getResourceName turns the failing ID into a readable name for the exception message, for
    // example one ending in id/mTabTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_goods_overview layout, whose root is a NestedScrollView holding the charts,
 * lists, selector, no-data views and one nested header layout. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order and delegates
 * the header's own children to HeaderTitleAndSelectorBinding. Any missing id ends binding with a
 * NullPointerException naming it, so callers never get a partially bound instance.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.ChartSquareView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.chart.HorizontalSwipeLineChartView;

/**
 * Instances come only from bind, since the constructor is private and both inflate overloads
 * return bind's result.
 */
public final class FragmentGoodsOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout mClDataTrend;

  @NonNull
  public final ConstraintLayout mClGoodsOverView;

  @NonNull
  public final DropDownView mDvSelector;

  /**
   * Holds the header's own binding rather than a View, so the header's children are reached
   * through mHeader's fields.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mHeader;

  @NonNull
  public final HorizontalSwipeLineChartView mLcTrend;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlNoData;

  /**
   * This is the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView mNsvOverview;

  @NonNull
  public final RecyclerView mRvDataList;

  @NonNull
  public final RecyclerView mRvDataTrendTab;

  @NonNull
  public final TextView mTvNoDataMessage;

  @NonNull
  public final ChartSquareView mViewSv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * The argument order must follow the parameter list, because several parameters share a type,
   * such as the two ConstraintLayouts, the two LinearLayouts and the RecyclerViews, and a swap
   * would still compile.
   */
  private FragmentGoodsOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout mClDataTrend, @NonNull ConstraintLayout mClGoodsOverView,
      @NonNull DropDownView mDvSelector, @NonNull HeaderTitleAndSelectorBinding mHeader,
      @NonNull HorizontalSwipeLineChartView mLcTrend, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlNoData, @NonNull NestedScrollView mNsvOverview,
      @NonNull RecyclerView mRvDataList, @NonNull RecyclerView mRvDataTrendTab,
      @NonNull TextView mTvNoDataMessage, @NonNull ChartSquareView mViewSv, @NonNull TextView tvCount,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.mClDataTrend = mClDataTrend;
    this.mClGoodsOverView = mClGoodsOverView;
    this.mDvSelector = mDvSelector;
    this.mHeader = mHeader;
    this.mLcTrend = mLcTrend;
    this.mLlContent = mLlContent;
    this.mLlNoData = mLlNoData;
    this.mNsvOverview = mNsvOverview;
    this.mRvDataList = mRvDataList;
    this.mRvDataTrendTab = mRvDataTrendTab;
    this.mTvNoDataMessage = mTvNoDataMessage;
    this.mViewSv = mViewSv;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching always false. Adding the view by
    // hand below keeps root as the layout's own root, because LayoutInflater returns the parent
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_goods_overview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOverviewBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that after a break the id still names the view
      // that was not found.
      id = R.id.mClDataTrend;
      ConstraintLayout mClDataTrend = ViewBindings.findChildViewById(rootView, id);
      if (mClDataTrend == null) {
        break missingId;
      }

      id = R.id.mClGoodsOverView;
      ConstraintLayout mClGoodsOverView = ViewBindings.findChildViewById(rootView, id);
      if (mClGoodsOverView == null) {
        break missingId;
      }

      id = R.id.mDvSelector;
      DropDownView mDvSelector = ViewBindings.findChildViewById(rootView, id);
      if (mDvSelector == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Looked up as a plain View, because the field holds the nested binding rather than the view
      // itself.
      View mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }
      // Runs only once the header view exists. It binds that view's own children through
      // HeaderTitleAndSelectorBinding.bind, and the result is what the mHeader field stores.
      HeaderTitleAndSelectorBinding binding_mHeader = HeaderTitleAndSelectorBinding.bind(mHeader);

      id = R.id.mLcTrend;
      HorizontalSwipeLineChartView mLcTrend = ViewBindings.findChildViewById(rootView, id);
      if (mLcTrend == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlNoData;
      LinearLayout mLlNoData = ViewBindings.findChildViewById(rootView, id);
      if (mLlNoData == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so this step can never trigger the
      // missing-view message. It only fails with ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView mNsvOverview = (NestedScrollView) rootView;

      id = R.id.mRvDataList;
      RecyclerView mRvDataList = ViewBindings.findChildViewById(rootView, id);
      if (mRvDataList == null) {
        break missingId;
      }

      id = R.id.mRvDataTrendTab;
      RecyclerView mRvDataTrendTab = ViewBindings.findChildViewById(rootView, id);
      if (mRvDataTrendTab == null) {
        break missingId;
      }

      id = R.id.mTvNoDataMessage;
      TextView mTvNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoDataMessage == null) {
        break missingId;
      }

      // As with every lookup here, the generic result is cast to the declared class, so a view of
      // another class under this id throws ClassCastException.
      id = R.id.mViewSv;
      ChartSquareView mViewSv = ViewBindings.findChildViewById(rootView, id);
      if (mViewSv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. rootView is passed both as the root and,
      // through mNsvOverview, as a field, so both refer to the same scroll view.
      return new FragmentGoodsOverviewBinding((NestedScrollView) rootView, mClDataTrend,
          mClGoodsOverView, mDvSelector, binding_mHeader, mLcTrend, mLlContent, mLlNoData,
          mNsvOverview, mRvDataList, mRvDataTrendTab, mTvNoDataMessage, mViewSv, tvCount, tvDate);
    }
    // Produces a package:id/entry name for the message; an id that rootView's Resources cannot
    // resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_goods_overview resource, a ConstraintLayout root with eleven child views looked
 * up by id, one of which is an included layout wrapped in its own HeaderTitleAndSelectorBinding.
 * Both inflate overloads inflate detached, add the root to the parent when asked, and then call
 * bind. bind checks each id in a fixed order and builds the nested header binding as soon as that
 * view is found. It constructs this object only after every lookup succeeds, and a
 * NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.ChartSquareView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.chart.HorizontalSwipeLineChartView;

public final class LayoutGoodsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClDataTrend;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout mClGoodsOverView;

  /**
   * Holds a nested binding object, not a View, built by HeaderTitleAndSelectorBinding.bind on the
   * view found under R.id.mHeader.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mHeader;

  @NonNull
  public final HorizontalSwipeLineChartView mLcTrend;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlNoData;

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

  private LayoutGoodsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClDataTrend, @NonNull ConstraintLayout mClGoodsOverView,
      @NonNull HeaderTitleAndSelectorBinding mHeader, @NonNull HorizontalSwipeLineChartView mLcTrend,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlNoData,
      @NonNull RecyclerView mRvDataList, @NonNull RecyclerView mRvDataTrendTab,
      @NonNull TextView mTvNoDataMessage, @NonNull ChartSquareView mViewSv,
      @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.mClDataTrend = mClDataTrend;
    this.mClGoodsOverView = mClGoodsOverView;
    this.mHeader = mHeader;
    this.mLcTrend = mLcTrend;
    this.mLlContent = mLlContent;
    this.mLlNoData = mLlNoData;
    this.mRvDataList = mRvDataList;
    this.mRvDataTrendTab = mRvDataTrendTab;
    this.mTvNoDataMessage = mTvNoDataMessage;
    this.mViewSv = mViewSv;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsOverviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.mClDataTrend;
      ConstraintLayout mClDataTrend = ViewBindings.findChildViewById(rootView, id);
      if (mClDataTrend == null) {
        break missingId;
      }

      // No lookup here; because mClDataTrend was already found, rootView is a ViewGroup, but a
      // root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view message.
      ConstraintLayout mClGoodsOverView = (ConstraintLayout) rootView;

      id = R.id.mHeader;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // checked by the nested bind.
      View mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind comes before, and
      // instead of, a report on later missing ids such as mLcTrend.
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

      // rootView is passed twice, once as the binding root and once as mClGoodsOverView.
      return new LayoutGoodsOverviewBinding((ConstraintLayout) rootView, mClDataTrend,
          mClGoodsOverView, binding_mHeader, mLcTrend, mLlContent, mLlNoData, mRvDataList,
          mRvDataTrendTab, mTvNoDataMessage, mViewSv, tvCount, tvDate);
    }
    // Example: if only tvDate is missing, the other ten lookups and the header bind succeed, id
    // holds R.id.tvDate at the break, and the message ends with a name of the form
    // package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_shop_detail_overview, whose root is a NestedScrollView, to typed fields for its
 * trend chart area, goods overview, tag selector, lists, text views and an included header. bind
 * looks up eleven children by id in the order of the fields. It also binds the header through
 * HeaderTitleAndSelectorBinding, so callers reach the header's views as a nested binding. Any
 * missing child ends bind with a NullPointerException naming that id, so a partly filled binding
 * is never returned. inflate inflates the layout unattached, optionally adds it to the parent and
 * then calls bind.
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
import com.talravel.crossborder.widget.chart.HorizontalSwipeLineChartView;
import com.talravel.crossborder.widget.tagselector.TagSelector;

public final class FragmentShopDetailOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout mClDataTrend;

  @NonNull
  public final ConstraintLayout mClGoodsOverView;

  @NonNull
  public final TagSelector mDataTagSelector;

  /**
   * A nested binding for the included header rather than a plain view; its root is the view found
   * under R.id.mHeader.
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
  public final ChartSquareView mViewSv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  private FragmentShopDetailOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout mClDataTrend, @NonNull ConstraintLayout mClGoodsOverView,
      @NonNull TagSelector mDataTagSelector, @NonNull HeaderTitleAndSelectorBinding mHeader,
      @NonNull HorizontalSwipeLineChartView mLcTrend, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlNoData, @NonNull RecyclerView mRvDataList,
      @NonNull RecyclerView mRvDataTrendTab, @NonNull ChartSquareView mViewSv,
      @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.mClDataTrend = mClDataTrend;
    this.mClGoodsOverView = mClGoodsOverView;
    this.mDataTagSelector = mDataTagSelector;
    this.mHeader = mHeader;
    this.mLcTrend = mLcTrend;
    this.mLlContent = mLlContent;
    this.mLlNoData = mLlNoData;
    this.mRvDataList = mRvDataList;
    this.mRvDataTrendTab = mRvDataTrendTab;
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
  public static FragmentShopDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies only layout params. addView does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_detail_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first absent child. With
    // mLlNoData missing, id is R.id.mLlNoData and the last four lookups never run.
    missingId: {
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

      id = R.id.mDataTagSelector;
      TagSelector mDataTagSelector = ViewBindings.findChildViewById(rootView, id);
      if (mDataTagSelector == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Looked up as a plain View because the typed binding for it is built from it just after the
      // null check.
      View mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the later lookups. Any exception from
      // HeaderTitleAndSelectorBinding.bind propagates directly and does not go through the
      // missing-view message below.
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

      id = R.id.mViewSv;
      // Passed to the constructor and stored in the mViewSv field.
      ChartSquareView viewSv = ViewBindings.findChildViewById(rootView, id);
      if (viewSv == null) {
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

      // The root cast to NestedScrollView runs only after all children are found; another root
      // type throws ClassCastException here.
      return new FragmentShopDetailOverviewBinding((NestedScrollView) rootView, mClDataTrend,
          mClGoodsOverView, mDataTagSelector, binding_mHeader, mLcTrend, mLlContent, mLlNoData,
          mRvDataList, mRvDataTrendTab, viewSv, tvCount, tvDate);
    }
    // Turns the failed id into its resource name for the message; an id with no name throws
    // Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

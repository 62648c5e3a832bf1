/*
 * Binds the fragment_tiktok_video_detail_data layout to typed fields so callers can reach its
 * views without their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every required view in a fixed order and builds the instance through the private
 * constructor, so a returned binding always has every field set. If any view is absent, bind
 * throws instead of returning a partial binding. The header view is wrapped in its own nested
 * binding rather than kept as a raw view.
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
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;
import com.talravel.crossborder.widget.chart.HorizontalSwipeLineChartView;

/**
 * Instances are immutable once built; every field is final and assigned exactly once in the
 * private constructor, which only bind calls.
 */
public final class FragmentTiktokVideoDetailDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mClDataOverview;

  @NonNull
  public final ConstraintLayout mClDataTrend;

  @NonNull
  public final ConstraintLayout mClGoodsTrend;

  @NonNull
  public final ConstraintLayout mClRelateGoods;

  /**
   * Holds a nested binding built from the header view, not the view itself, so header children are
   * reached through this object's own fields.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mHeader;

  @NonNull
  public final HorizontalSwipeLineChartView mLcTrend;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root into this field
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlNoData;

  @NonNull
  public final NestedScrolledLinearLayout mNSCl;

  @NonNull
  public final RecyclerView mRvDataList;

  @NonNull
  public final RecyclerView mRvDataTrendTab;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvTitle;

  @NonNull
  public final TextView mTvDataTitle;

  @NonNull
  public final TextView mTvRelateGoodsTitle;

  @NonNull
  public final ChartSquareView mViewSv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  private FragmentTiktokVideoDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mClDataOverview, @NonNull ConstraintLayout mClDataTrend,
      @NonNull ConstraintLayout mClGoodsTrend, @NonNull ConstraintLayout mClRelateGoods,
      @NonNull HeaderTitleAndSelectorBinding mHeader,
      @NonNull HorizontalSwipeLineChartView mLcTrend, @NonNull LinearLayout mLl,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlNoData,
      @NonNull NestedScrolledLinearLayout mNSCl, @NonNull RecyclerView mRvDataList,
      @NonNull RecyclerView mRvDataTrendTab, @NonNull RecyclerView mRvList,
      @NonNull RecyclerView mRvTitle, @NonNull TextView mTvDataTitle,
      @NonNull TextView mTvRelateGoodsTitle, @NonNull ChartSquareView mViewSv,
      @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.mClDataOverview = mClDataOverview;
    this.mClDataTrend = mClDataTrend;
    this.mClGoodsTrend = mClGoodsTrend;
    this.mClRelateGoods = mClRelateGoods;
    this.mHeader = mHeader;
    this.mLcTrend = mLcTrend;
    this.mLl = mLl;
    this.mLlContent = mLlContent;
    this.mLlNoData = mLlNoData;
    this.mNSCl = mNSCl;
    this.mRvDataList = mRvDataList;
    this.mRvDataTrendTab = mRvDataTrendTab;
    this.mRvList = mRvList;
    this.mRvTitle = mRvTitle;
    this.mTvDataTitle = mTvDataTitle;
    this.mTvRelateGoodsTitle = mTvRelateGoodsTitle;
    this.mViewSv = mViewSv;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that the constructor stored, which is the same object as mLl.
    return rootView;
  }

  @NonNull
  public static FragmentTiktokVideoDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokVideoDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // left to the next step so that the inflated root, not the parent, is what goes to bind.
    View root = inflater.inflate(R.layout.fragment_tiktok_video_detail_data, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokVideoDetailDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below with id still holding the ID that failed.
    missingId: {
      // The ID is stored before every lookup so that, on failure, the error message names exactly
      // the view that was not found.
      id = R.id.mClDataOverview;
      // The lookup is generic, so a view that exists with this ID but has another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      ConstraintLayout mClDataOverview = ViewBindings.findChildViewById(rootView, id);
      if (mClDataOverview == null) {
        break missingId;
      }

      id = R.id.mClDataTrend;
      ConstraintLayout mClDataTrend = ViewBindings.findChildViewById(rootView, id);
      if (mClDataTrend == null) {
        break missingId;
      }

      id = R.id.mClGoodsTrend;
      ConstraintLayout mClGoodsTrend = ViewBindings.findChildViewById(rootView, id);
      if (mClGoodsTrend == null) {
        break missingId;
      }

      id = R.id.mClRelateGoods;
      ConstraintLayout mClRelateGoods = ViewBindings.findChildViewById(rootView, id);
      if (mClRelateGoods == null) {
        break missingId;
      }

      id = R.id.mHeader;
      View mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }
      // The header is bound only after its view is confirmed non-null; the nested binding, not the
      // raw view, goes to the constructor.
      HeaderTitleAndSelectorBinding binding_mHeader = HeaderTitleAndSelectorBinding.bind(mHeader);

      id = R.id.mLcTrend;
      HorizontalSwipeLineChartView mLcTrend = ViewBindings.findChildViewById(rootView, id);
      if (mLcTrend == null) {
        break missingId;
      }

      // The root itself is cast into mLl with no null check; the child lookup helper searches
      // below the root, so the root's own ID could not be resolved that way.
      LinearLayout mLl = (LinearLayout) rootView;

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

      id = R.id.mNSCl;
      NestedScrolledLinearLayout mNSCl = ViewBindings.findChildViewById(rootView, id);
      if (mNSCl == null) {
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

      // This id comes from the com.jalnobex.wafadapter R class, not from this module, so the layout
      // must use that library's id for mRvList.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvTitle;
      RecyclerView mRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRvTitle == null) {
        break missingId;
      }

      id = R.id.mTvDataTitle;
      TextView mTvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDataTitle == null) {
        break missingId;
      }

      id = R.id.mTvRelateGoodsTitle;
      TextView mTvRelateGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvRelateGoodsTitle == null) {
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

      // The root is cast again here; a root that is not a LinearLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new FragmentTiktokVideoDetailDataBinding((LinearLayout) rootView, mClDataOverview,
          mClDataTrend, mClGoodsTrend, mClRelateGoods, binding_mHeader, mLcTrend, mLl, mLlContent,
          mLlNoData, mNSCl, mRvDataList, mRvDataTrendTab, mRvList, mRvTitle, mTvDataTitle,
          mTvRelateGoodsTitle, mViewSv, tvCount, tvDate);
    }
    // Turns the numeric ID into its full resource name, for example package:id/mRvTitle when the
    // mRvTitle lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

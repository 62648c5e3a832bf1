/*
 * Binds the second recommendation filter layout, R.layout.layout_recommend_filter_v2. It has the
 * same fields as LayoutRecommendFilterBinding, plus a quick-filter RecyclerView and a SortView.
 * Both inflate overloads end in bind, which reuses the root ConstraintLayout as mClFilter. bind
 * then requires eight children in a fixed order and throws a NullPointerException naming the first
 * one missing. A successful bind returns a binding whose ten references stay fixed from then on.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.SortView;

public final class LayoutRecommendFilterV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout mClFilter;

  @NonNull
  public final FilterView mFilterView;

  /**
   * A ConstraintLayout Group, found by id like the other children, so it must be declared under
   * this root.
   */
  @NonNull
  public final Group mGroupTvRecommendTip;

  @NonNull
  public final IconFontTextView mItvDataTip;

  @NonNull
  public final RecyclerView mRvFilterList;

  /**
   * Required like every other child here. A layout that drops this RecyclerView makes bind throw
   * before mSvSort and the rest are checked.
   */
  @NonNull
  public final RecyclerView mRvQuickFilter;

  /**
   * SortView must be the layout's class for this id. Otherwise the unchecked cast in the lookup
   * throws ClassCastException when assigned.
   */
  @NonNull
  public final SortView mSvSort;

  @NonNull
  public final TextView mTvShowRule;

  @NonNull
  public final View mViewDataTip;

  private LayoutRecommendFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClFilter, @NonNull FilterView mFilterView,
      @NonNull Group mGroupTvRecommendTip, @NonNull IconFontTextView mItvDataTip,
      @NonNull RecyclerView mRvFilterList, @NonNull RecyclerView mRvQuickFilter,
      @NonNull SortView mSvSort, @NonNull TextView mTvShowRule, @NonNull View mViewDataTip) {
    this.rootView = rootView;
    this.mClFilter = mClFilter;
    this.mFilterView = mFilterView;
    this.mGroupTvRecommendTip = mGroupTvRecommendTip;
    this.mItvDataTip = mItvDataTip;
    this.mRvFilterList = mRvFilterList;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
    this.mTvShowRule = mTvShowRule;
    this.mViewDataTip = mViewDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching happens below so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_recommend_filter_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendFilterV2Binding bind(@NonNull View rootView) {
    // id records each lookup in turn: mFilterView, mGroupTvRecommendTip, mItvDataTip,
    // mRvFilterList, mRvQuickFilter, mSvSort, mTvShowRule, mViewDataTip. After a break it
    // identifies the first missing view in that order.
    int id;
    missingId: {
      // Cast instead of a lookup, since the child search covers only the root's descendants. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mClFilter = (ConstraintLayout) rootView;

      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mGroupTvRecommendTip;
      Group mGroupTvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (mGroupTvRecommendTip == null) {
        break missingId;
      }

      id = R.id.mItvDataTip;
      IconFontTextView mItvDataTip = ViewBindings.findChildViewById(rootView, id);
      if (mItvDataTip == null) {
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

      id = R.id.mTvShowRule;
      TextView mTvShowRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvShowRule == null) {
        break missingId;
      }

      id = R.id.mViewDataTip;
      View mViewDataTip = ViewBindings.findChildViewById(rootView, id);
      if (mViewDataTip == null) {
        break missingId;
      }

      return new LayoutRecommendFilterV2Binding((ConstraintLayout) rootView, mClFilter, mFilterView,
          mGroupTvRecommendTip, mItvDataTip, mRvFilterList, mRvQuickFilter, mSvSort, mTvShowRule,
          mViewDataTip);
    }
    // For example, with mSvSort absent but all earlier children present, id is R.id.mSvSort, and
    // the message ends with that id's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

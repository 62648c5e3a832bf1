/*
 * Binds the recommendation filter bar. inflate builds R.layout.layout_recommend_filter and hands
 * the root to bind. bind reuses the root ConstraintLayout as mClFilter and finds six required
 * children by id: a FilterView, a ConstraintLayout Group, an icon, a RecyclerView, a TextView and
 * a plain View. A missing child stops binding with a NullPointerException naming its id. A
 * successful bind fixes all eight references for the life of the object.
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

public final class LayoutRecommendFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mClFilter;

  @NonNull
  public final FilterView mFilterView;

  /**
   * A ConstraintLayout Group is a view in the tree, so it is found by id like any child. It must
   * sit under the root for the lookup to return it.
   */
  @NonNull
  public final Group mGroupTvRecommendTip;

  @NonNull
  public final IconFontTextView mItvDataTip;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final TextView mTvShowRule;

  /**
   * Typed as a plain View, so any view class under R.id.mViewDataTip satisfies the lookup.
   */
  @NonNull
  public final View mViewDataTip;

  private LayoutRecommendFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClFilter, @NonNull FilterView mFilterView,
      @NonNull Group mGroupTvRecommendTip, @NonNull IconFontTextView mItvDataTip,
      @NonNull RecyclerView mRvFilterList, @NonNull TextView mTvShowRule,
      @NonNull View mViewDataTip) {
    this.rootView = rootView;
    this.mClFilter = mClFilter;
    this.mFilterView = mFilterView;
    this.mGroupTvRecommendTip = mGroupTvRecommendTip;
    this.mItvDataTip = mItvDataTip;
    this.mRvFilterList = mRvFilterList;
    this.mTvShowRule = mTvShowRule;
    this.mViewDataTip = mViewDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below so that bind gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_recommend_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendFilterBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the message names that
    // view. With both mFilterView and mTvShowRule missing, only mFilterView is reported, because
    // it is checked first.
    int id;
    missingId: {
      // The child lookup searches only below the root, so the root field must come from this cast.
      // The root must be a ConstraintLayout, or a ClassCastException is thrown here.
      ConstraintLayout mClFilter = (ConstraintLayout) rootView;

      id = R.id.mFilterView;
      // FilterView has to be the layout's class for this id. The lookup's unchecked cast fails on
      // assignment for any other view type.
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

      return new LayoutRecommendFilterBinding((ConstraintLayout) rootView, mClFilter, mFilterView,
          mGroupTvRecommendTip, mItvDataTip, mRvFilterList, mTvShowRule, mViewDataTip);
    }
    // For example, if mRvFilterList is absent, id is R.id.mRvFilterList, and getResourceName
    // supplies its full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

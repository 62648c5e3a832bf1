/*
 * Binds a filter layout whose ConstraintLayout root holds a drop-down, a filter panel, two lists,
 * a date sort control, a text view, a separator view and a constraint Group. inflate builds the
 * view tree and hands it to bind. bind resolves all eight children in order and returns them as
 * final typed fields. The root is reachable only through getRoot, not through a named field, and a
 * missing child raises a NullPointerException naming its id.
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
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.SortView;

public final class LayoutPrefectureLeaderboardFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownView mDpSubLeaderBoard;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  /**
   * A constraint Group applies its visibility to the views it references, so toggling this one
   * field changes every referenced view at once.
   */
  @NonNull
  public final Group mSubLeaderBoardTypeGroup;

  @NonNull
  public final SortView mSvDate;

  @NonNull
  public final TextView mTvRealTimeLeaderboard;

  /**
   * Declared as plain View because the binding needs nothing beyond the base type; any view class
   * at this id satisfies the lookup.
   */
  @NonNull
  public final View subLeaderBoardTypeSplit;

  private LayoutPrefectureLeaderboardFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownView mDpSubLeaderBoard, @NonNull FilterView mFilterView,
      @NonNull RecyclerView mRvFilterList, @NonNull RecyclerView mRvQuickFilter,
      @NonNull Group mSubLeaderBoardTypeGroup, @NonNull SortView mSvDate,
      @NonNull TextView mTvRealTimeLeaderboard, @NonNull View subLeaderBoardTypeSplit) {
    this.rootView = rootView;
    this.mDpSubLeaderBoard = mDpSubLeaderBoard;
    this.mFilterView = mFilterView;
    this.mRvFilterList = mRvFilterList;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSubLeaderBoardTypeGroup = mSubLeaderBoardTypeGroup;
    this.mSvDate = mSvDate;
    this.mTvRealTimeLeaderboard = mTvRealTimeLeaderboard;
    this.subLeaderBoardTypeSplit = subLeaderBoardTypeSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done explicitly below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_prefecture_leaderboard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureLeaderboardFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mDpSubLeaderBoard;
      DropDownView mDpSubLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (mDpSubLeaderBoard == null) {
        break missingId;
      }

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

      id = R.id.mSubLeaderBoardTypeGroup;
      // Group is a View subclass, so the generic lookup returns it like any other child; a
      // different class at this id fails with ClassCastException.
      Group mSubLeaderBoardTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSubLeaderBoardTypeGroup == null) {
        break missingId;
      }

      id = R.id.mSvDate;
      SortView mSvDate = ViewBindings.findChildViewById(rootView, id);
      if (mSvDate == null) {
        break missingId;
      }

      id = R.id.mTvRealTimeLeaderboard;
      TextView mTvRealTimeLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealTimeLeaderboard == null) {
        break missingId;
      }

      id = R.id.subLeaderBoardTypeSplit;
      View subLeaderBoardTypeSplit = ViewBindings.findChildViewById(rootView, id);
      if (subLeaderBoardTypeSplit == null) {
        break missingId;
      }

      // Unlike the other bindings here, no child field points at the root, so this cast is the
      // only place the root's ConstraintLayout type is checked.
      return new LayoutPrefectureLeaderboardFilterBinding((ConstraintLayout) rootView,
          mDpSubLeaderBoard, mFilterView, mRvFilterList, mRvQuickFilter, mSubLeaderBoardTypeGroup,
          mSvDate, mTvRealTimeLeaderboard, subLeaderBoardTypeSplit);
    }
    // If, for instance, mDpSubLeaderBoard is missing, none of the seven later ids are looked up
    // and only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

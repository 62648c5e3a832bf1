/*
 * Wraps the prefecture monitor layout so callers reach its views through fields instead of
 * repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.layout_prefecture_monitor and pass it to bind. bind finds the five required children by
 * id, stops at the first one that is absent, and otherwise returns an object whose root and child
 * fields are fixed from then on. A caller can inflate a fresh tree or hand bind a tree that
 * already exists; either way bind runs each lookup once.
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
import com.talravel.crossborder.widget.DropDownView;

public final class LayoutPrefectureMonitorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the tree's root to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownView mDpGroup;

  @NonNull
  public final RecyclerView mRvGroup;

  @NonNull
  public final RecyclerView mRvSiteList;

  /**
   * Although the name suggests text, this child must be a ConstraintLayout.
   * ViewBindings.findChildViewById casts its result unchecked, so a view of another type under
   * this id fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final ConstraintLayout mTvAll;

  @NonNull
  public final View mViewAll;

  private LayoutPrefectureMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownView mDpGroup, @NonNull RecyclerView mRvGroup,
      @NonNull RecyclerView mRvSiteList, @NonNull ConstraintLayout mTvAll, @NonNull View mViewAll) {
    this.rootView = rootView;
    this.mDpGroup = mDpGroup;
    this.mRvGroup = mRvGroup;
    this.mRvSiteList = mRvSiteList;
    this.mTvAll = mTvAll;
    this.mViewAll = mViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the step below, so the method always binds the inflated root and not the parent that inflate
    // would return on attach.
    View root = inflater.inflate(R.layout.layout_prefecture_monitor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureMonitorBinding bind(@NonNull View rootView) {
    // id keeps the most recent id looked up. After a break it names the first missing view, so the
    // lookup order (mDpGroup, mRvGroup, mRvSiteList, mTvAll, mViewAll) decides which view is
    // reported when several are absent.
    int id;
    missingId: {
      id = R.id.mDpGroup;
      DropDownView mDpGroup = ViewBindings.findChildViewById(rootView, id);
      if (mDpGroup == null) {
        break missingId;
      }

      id = R.id.mRvGroup;
      RecyclerView mRvGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRvGroup == null) {
        break missingId;
      }

      id = R.id.mRvSiteList;
      RecyclerView mRvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSiteList == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      ConstraintLayout mTvAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mViewAll;
      View mViewAll = ViewBindings.findChildViewById(rootView, id);
      if (mViewAll == null) {
        break missingId;
      }

      return new LayoutPrefectureMonitorBinding((ConstraintLayout) rootView, mDpGroup, mRvGroup,
          mRvSiteList, mTvAll, mViewAll);
    }
    // For example, if only mRvSiteList is absent, id is still R.id.mRvSiteList here, and
    // getResourceName turns it into a package-qualified name such as
    // com.talravel.crossborder:id/mRvSiteList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

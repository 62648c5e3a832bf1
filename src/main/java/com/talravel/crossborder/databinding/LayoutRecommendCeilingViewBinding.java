/*
 * Binds the recommendation ceiling view, whose root is a ConstraintLayout exposed both through
 * getRoot and as mCeilingView. inflate builds R.layout.layout_recommend_ceiling_view and delegates
 * to bind. bind looks up two RecyclerViews, a title TextView and a RectShadowView. It throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns a binding whose
 * fields never change.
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
import com.talravel.crossborder.widget.RectShadowView;

public final class LayoutRecommendCeilingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled by casting the root and not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mCeilingView;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final RecyclerView mRvTab;

  /**
   * Its id comes from an external module's R class, as shown in bind, not from this module's R.
   */
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RectShadowView mViewShadow;

  private LayoutRecommendCeilingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCeilingView, @NonNull RecyclerView mRvQuickFilter,
      @NonNull RecyclerView mRvTab, @NonNull TextView mTvTitle,
      @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.mCeilingView = mCeilingView;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mRvTab = mRvTab;
    this.mTvTitle = mTvTitle;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendCeilingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendCeilingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means the root handed to bind is always the inflated
    // layout. parent, when given, affects only layout params.
    View root = inflater.inflate(R.layout.layout_recommend_ceiling_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendCeilingViewBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the error path can name the missing view. The order
    // mRvQuickFilter, mRvTab, mTvTitle, mViewShadow decides which one is reported when more than
    // one is absent.
    int id;
    missingId: {
      // Cast instead of a lookup, since the child search never matches the root. A root of another
      // type throws ClassCastException before any child is checked.
      ConstraintLayout mCeilingView = (ConstraintLayout) rootView;

      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      id = R.id.mRvTab;
      RecyclerView mRvTab = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab == null) {
        break missingId;
      }

      // This id is resolved from the com.jalnobex.wafadapter R class, not this module's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      return new LayoutRecommendCeilingViewBinding((ConstraintLayout) rootView, mCeilingView,
          mRvQuickFilter, mRvTab, mTvTitle, mViewShadow);
    }
    // For example, if only mViewShadow is absent, id holds R.id.mViewShadow, and the message ends
    // with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

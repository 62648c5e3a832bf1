/*
 * Binds a search start screen under a FrameLayout root. It holds two tag-flow groups, one for
 * history and one for hot entries, plus their containers and text labels. inflate builds the views
 * from the layout resource and passes the root to bind. bind resolves seven children by id and
 * either builds the binding or throws NullPointerException naming the first absent id. All
 * references are final, so a layout that later swaps a child must be rebound for the change to
 * show here.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class LayoutTaobaoSearchStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both containers, mClHistory and mLlShopHot, are typed ConstraintLayout; bind looks them up
   * with that type.
   */
  @NonNull
  public final ConstraintLayout mClHistory;

  @NonNull
  public final ConstraintLayout mLlShopHot;

  @NonNull
  public final TagFlowLayout mTflHistory;

  @NonNull
  public final TagFlowLayout mTflHot;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvShopHot;

  @NonNull
  public final TextView tvBeforeSearch;

  /**
   * The constructor takes the children in the same order bind finds them. Adding a view means
   * updating the field, this signature and bind together.
   */
  private LayoutTaobaoSearchStartBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mClHistory, @NonNull ConstraintLayout mLlShopHot,
      @NonNull TagFlowLayout mTflHistory, @NonNull TagFlowLayout mTflHot,
      @NonNull TextView mTvClear, @NonNull TextView mTvShopHot, @NonNull TextView tvBeforeSearch) {
    this.rootView = rootView;
    this.mClHistory = mClHistory;
    this.mLlShopHot = mLlShopHot;
    this.mTflHistory = mTflHistory;
    this.mTflHot = mTflHot;
    this.mTvClear = mTvClear;
    this.mTvShopHot = mTvShopHot;
    this.tvBeforeSearch = tvBeforeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaobaoSearchStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaobaoSearchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_taobao_search_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaobaoSearchStartBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Seven lookups run in declaration order. For example, if mTflHot and mTvClear are both
    // absent, the block exits after three successful lookups with id at R.id.mTflHot, and that
    // name goes into the message.
    missingId: {
      id = R.id.mClHistory;
      ConstraintLayout mClHistory = ViewBindings.findChildViewById(rootView, id);
      if (mClHistory == null) {
        break missingId;
      }

      id = R.id.mLlShopHot;
      ConstraintLayout mLlShopHot = ViewBindings.findChildViewById(rootView, id);
      if (mLlShopHot == null) {
        break missingId;
      }

      id = R.id.mTflHistory;
      TagFlowLayout mTflHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTflHistory == null) {
        break missingId;
      }

      id = R.id.mTflHot;
      TagFlowLayout mTflHot = ViewBindings.findChildViewById(rootView, id);
      if (mTflHot == null) {
        break missingId;
      }

      id = R.id.mTvClear;
      TextView mTvClear = ViewBindings.findChildViewById(rootView, id);
      if (mTvClear == null) {
        break missingId;
      }

      id = R.id.mTvShopHot;
      TextView mTvShopHot = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopHot == null) {
        break missingId;
      }

      id = R.id.tvBeforeSearch;
      TextView tvBeforeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSearch == null) {
        break missingId;
      }

      return new LayoutTaobaoSearchStartBinding((FrameLayout) rootView, mClHistory, mLlShopHot,
          mTflHistory, mTflHot, mTvClear, mTvShopHot, tvBeforeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a ConstraintLayout-rooted layout holding a FilterView, a RecyclerView and a title
 * TextView. inflate builds the tree and calls bind. bind finds the three children by id and throws
 * on the first one missing.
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
import com.talravel.crossborder.widget.FilterView;

public final class LayoutShopDetailFabricListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup only requires the view at this id to be a FilterView; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvChoose;

  @NonNull
  public final TextView mTvTitle;

  private LayoutShopDetailFabricListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterView mFilterView, @NonNull RecyclerView mRvChoose,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mFilterView = mFilterView;
    this.mRvChoose = mRvChoose;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailFabricListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailFabricListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the root's layout params, and
    // adding the root happens in the if below.
    View root = inflater.inflate(R.layout.layout_shop_detail_fabric_list_filter, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if mFilterView is present but mRvChoose is not, id ends as R.id.mRvChoose and the
   * title lookup never runs.
   */
  @NonNull
  public static LayoutShopDetailFabricListFilterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRvChoose;
      RecyclerView mRvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mRvChoose == null) {
        break missingId;
      }

      // This id comes from com.jalnobex.wafadapter.R and not from this module's R. The layout has to
      // use that same id, or the lookup fails and bind throws.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutShopDetailFabricListFilterBinding((ConstraintLayout) rootView, mFilterView,
          mRvChoose, mTvTitle);
    }
    // getResourceName resolves whichever id failed, including the title id from the other R class,
    // so the message names the package that owns that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

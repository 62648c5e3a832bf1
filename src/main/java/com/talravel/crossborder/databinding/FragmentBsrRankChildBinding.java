/*
 * Binds the fragment_bsr_rank_child layout to typed fields. The inflate overloads build the view
 * tree and then hand it to bind. bind looks up each required child by id and builds the holder
 * only when all of them are found. Apart from the root, the holder keeps only three final
 * references, so a new holder can be built for any inflated copy of the layout. The title area is
 * held as its own nested binding, not as a plain view.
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
import com.talravel.crossborder.widget.IndicatorView;

public final class FragmentBsrRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView mIndicatorView;

  /**
   * This is a nested binding, not a view. Its fields reach the views inside the title sub-layout,
   * and it is built by passing the found container view to that binding's own bind.
   */
  @NonNull
  public final LayoutBsrRankTitleBinding mRankTypeTitle;

  @NonNull
  public final RecyclerView mRvList;

  private FragmentBsrRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView mIndicatorView, @NonNull LayoutBsrRankTitleBinding mRankTypeTitle,
      @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.mIndicatorView = mIndicatorView;
    this.mRankTypeTitle = mRankTypeTitle;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsrRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsrRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters. Attaching is
    // done explicitly below, which means passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bsr_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsrRankChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mIndicatorView;
      IndicatorView mIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorView == null) {
        break missingId;
      }

      id = R.id.mRankTypeTitle;
      // The title is looked up as a plain View first, because the lookup has to succeed before the
      // nested binding can wrap it.
      View mRankTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRankTypeTitle == null) {
        break missingId;
      }
      LayoutBsrRankTitleBinding binding_mRankTypeTitle = LayoutBsrRankTitleBinding.bind(mRankTypeTitle);

      // This id comes from the com.jalnobex.wafadapter R class, so the layout's mRvList must resolve
      // to that package's id.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentBsrRankChildBinding((ConstraintLayout) rootView, mIndicatorView,
          binding_mRankTypeTitle, mRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

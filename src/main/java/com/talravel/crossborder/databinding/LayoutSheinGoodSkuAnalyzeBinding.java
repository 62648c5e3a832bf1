/*
 * Wraps one inflated layout whose root is a ConstraintLayout, and exposes its child views as final
 * fields so callers skip repeated findViewById calls. Either inflate overload inflates the layout
 * resource and hands the root to bind. bind looks up every required child by id and wraps three of
 * those children in nested bindings. It then passes everything to the private constructor. A
 * caller gets either a binding with every field set or an exception, and the fields never change
 * afterwards, so each binding stays tied to the one view tree it was built from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.WrapHeightControlScrollViewPager;

public final class LayoutSheinGoodSkuAnalyzeBinding implements ViewBinding {
  /**
   * Same object as mSkuAnalyzeView, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSkuDimension;

  @NonNull
  public final ConstraintLayout mSkuAnalyzeView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references; which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group mSkuCommentGroup;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mSkuCommentTabLayout;

  @NonNull
  public final WrapHeightControlScrollViewPager mSkuCommentVp;

  /**
   * A nested binding rather than a view: bind finds the child by id and then binds it, so its
   * inner views are reached through this binding's own fields.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mSkuHeader;

  @NonNull
  public final LayoutSheinGoodsDetailSkuOverviewBinding mSkuOverView;

  /**
   * A second, separate HeaderTitleAndSelectorBinding instance over a different child id; it shares
   * nothing with mSkuHeader.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mSkuOverViewHeader;

  @NonNull
  public final Group mSkuVolumeGroup;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mSkuVolumeTabLayout;

  @NonNull
  public final WrapHeightControlScrollViewPager mSkuVolumeVp;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private LayoutSheinGoodSkuAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSkuDimension, @NonNull ConstraintLayout mSkuAnalyzeView,
      @NonNull Group mSkuCommentGroup, @NonNull HomeSelectSignSlidingTabLayout mSkuCommentTabLayout,
      @NonNull WrapHeightControlScrollViewPager mSkuCommentVp,
      @NonNull HeaderTitleAndSelectorBinding mSkuHeader,
      @NonNull LayoutSheinGoodsDetailSkuOverviewBinding mSkuOverView,
      @NonNull HeaderTitleAndSelectorBinding mSkuOverViewHeader, @NonNull Group mSkuVolumeGroup,
      @NonNull HomeSelectSignSlidingTabLayout mSkuVolumeTabLayout,
      @NonNull WrapHeightControlScrollViewPager mSkuVolumeVp) {
    this.rootView = rootView;
    this.mRvSkuDimension = mRvSkuDimension;
    this.mSkuAnalyzeView = mSkuAnalyzeView;
    this.mSkuCommentGroup = mSkuCommentGroup;
    this.mSkuCommentTabLayout = mSkuCommentTabLayout;
    this.mSkuCommentVp = mSkuCommentVp;
    this.mSkuHeader = mSkuHeader;
    this.mSkuOverView = mSkuOverView;
    this.mSkuOverViewHeader = mSkuOverViewHeader;
    this.mSkuVolumeGroup = mSkuVolumeGroup;
    this.mSkuVolumeTabLayout = mSkuVolumeTabLayout;
    this.mSkuVolumeVp = mSkuVolumeVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params until a
   * caller adds it to a container.
   */
  @NonNull
  public static LayoutSheinGoodSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheinGoodSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // attaching is done in the step below, so one path serves both cases.
    View root = inflater.inflate(R.layout.layout_shein_good_sku_analyze, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and only the first missing one is reported. For example,
   * if both mSkuCommentVp and mSkuVolumeVp are absent, the exception names only mSkuCommentVp.
   */
  @NonNull
  public static LayoutSheinGoodSkuAnalyzeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.mRvSkuDimension;
      // findChildViewById searches the subtrees below rootView but never matches rootView itself.
      RecyclerView mRvSkuDimension = ViewBindings.findChildViewById(rootView, id);
      if (mRvSkuDimension == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by a cast instead of a lookup. A root that is
      // not a ConstraintLayout throws ClassCastException here rather than reaching the missing-id
      // message.
      ConstraintLayout mSkuAnalyzeView = (ConstraintLayout) rootView;

      id = R.id.mSkuCommentGroup;
      Group mSkuCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSkuCommentGroup == null) {
        break missingId;
      }

      id = R.id.mSkuCommentTabLayout;
      HomeSelectSignSlidingTabLayout mSkuCommentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSkuCommentTabLayout == null) {
        break missingId;
      }

      id = R.id.mSkuCommentVp;
      WrapHeightControlScrollViewPager mSkuCommentVp = ViewBindings.findChildViewById(rootView, id);
      if (mSkuCommentVp == null) {
        break missingId;
      }

      id = R.id.mSkuHeader;
      View mSkuHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSkuHeader == null) {
        break missingId;
      }
      // The nested bind runs only after the child is found, and it can throw on its own for a view
      // missing inside that child.
      HeaderTitleAndSelectorBinding binding_mSkuHeader = HeaderTitleAndSelectorBinding.bind(mSkuHeader);

      id = R.id.mSkuOverView;
      View mSkuOverView = ViewBindings.findChildViewById(rootView, id);
      if (mSkuOverView == null) {
        break missingId;
      }
      // The nested bind needs this child to be a LinearLayout with its thirteen required children.
      // A failure there surfaces as that binding's exception, naming an id from inside the child.
      LayoutSheinGoodsDetailSkuOverviewBinding binding_mSkuOverView = LayoutSheinGoodsDetailSkuOverviewBinding.bind(mSkuOverView);

      id = R.id.mSkuOverViewHeader;
      View mSkuOverViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSkuOverViewHeader == null) {
        break missingId;
      }
      HeaderTitleAndSelectorBinding binding_mSkuOverViewHeader = HeaderTitleAndSelectorBinding.bind(mSkuOverViewHeader);

      id = R.id.mSkuVolumeGroup;
      Group mSkuVolumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSkuVolumeGroup == null) {
        break missingId;
      }

      id = R.id.mSkuVolumeTabLayout;
      HomeSelectSignSlidingTabLayout mSkuVolumeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSkuVolumeTabLayout == null) {
        break missingId;
      }

      id = R.id.mSkuVolumeVp;
      WrapHeightControlScrollViewPager mSkuVolumeVp = ViewBindings.findChildViewById(rootView, id);
      if (mSkuVolumeVp == null) {
        break missingId;
      }

      return new LayoutSheinGoodSkuAnalyzeBinding((ConstraintLayout) rootView, mRvSkuDimension,
          mSkuAnalyzeView, mSkuCommentGroup, mSkuCommentTabLayout, mSkuCommentVp, binding_mSkuHeader,
          binding_mSkuOverView, binding_mSkuOverViewHeader, mSkuVolumeGroup, mSkuVolumeTabLayout,
          mSkuVolumeVp);
    }
    // getResourceName yields the package:type/entry form, so a missing mSkuVolumeVp gives the
    // message Missing required view with ID: <package>:id/mSkuVolumeVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the goods SKU analysis layout to typed public fields. The layout has two
 * parallel sections, one for comments and one for volume, and each has a Group, a sliding tab
 * layout and a height-controlled view pager. There is also a RecyclerView and an included header
 * wrapped in its own nested binding. Either inflate overload builds the tree and passes its root
 * to bind. bind resolves each id in a fixed order and throws at the first missing one, so a
 * returned instance has every field set. No adapters or listeners are attached here; callers wire
 * the tab layouts to their pagers themselves.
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

public final class LayoutGoodsSkuAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSkuDimension;

  /**
   * The root view itself, stored twice: here and in the private rootView used by getRoot.
   */
  @NonNull
  public final ConstraintLayout mSkuAnalyzeView;

  /**
   * A ConstraintLayout helper whose visibility drives the views the layout assigns to it; the
   * volume section has a separate group of its own.
   */
  @NonNull
  public final Group mSkuCommentGroup;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mSkuCommentTabLayout;

  @NonNull
  public final WrapHeightControlScrollViewPager mSkuCommentVp;

  /**
   * A nested binding over the included header, built in bind only after the included view was
   * found.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mSkuHeader;

  @NonNull
  public final Group mSkuVolumeGroup;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mSkuVolumeTabLayout;

  @NonNull
  public final WrapHeightControlScrollViewPager mSkuVolumeVp;

  private LayoutGoodsSkuAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSkuDimension, @NonNull ConstraintLayout mSkuAnalyzeView,
      @NonNull Group mSkuCommentGroup, @NonNull HomeSelectSignSlidingTabLayout mSkuCommentTabLayout,
      @NonNull WrapHeightControlScrollViewPager mSkuCommentVp,
      @NonNull HeaderTitleAndSelectorBinding mSkuHeader, @NonNull Group mSkuVolumeGroup,
      @NonNull HomeSelectSignSlidingTabLayout mSkuVolumeTabLayout,
      @NonNull WrapHeightControlScrollViewPager mSkuVolumeVp) {
    this.rootView = rootView;
    this.mRvSkuDimension = mRvSkuDimension;
    this.mSkuAnalyzeView = mSkuAnalyzeView;
    this.mSkuCommentGroup = mSkuCommentGroup;
    this.mSkuCommentTabLayout = mSkuCommentTabLayout;
    this.mSkuCommentVp = mSkuCommentVp;
    this.mSkuHeader = mSkuHeader;
    this.mSkuVolumeGroup = mSkuVolumeGroup;
    this.mSkuVolumeTabLayout = mSkuVolumeTabLayout;
    this.mSkuVolumeVp = mSkuVolumeVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; when
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_goods_sku_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSkuAnalyzeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break reports the view that failed. For instance,
      // if mSkuCommentVp and mSkuVolumeVp were both missing, only mSkuCommentVp would be named,
      // because it is checked first.
      id = R.id.mRvSkuDimension;
      RecyclerView mRvSkuDimension = ViewBindings.findChildViewById(rootView, id);
      if (mRvSkuDimension == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id search, because the root is not among its
      // own children; any root type other than ConstraintLayout throws ClassCastException.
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
      // Reached only once the header view is known to be non-null; errors raised after this point
      // come from the nested binding's own checks.
      HeaderTitleAndSelectorBinding binding_mSkuHeader = HeaderTitleAndSelectorBinding.bind(mSkuHeader);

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

      return new LayoutGoodsSkuAnalyzeBinding((ConstraintLayout) rootView, mRvSkuDimension,
          mSkuAnalyzeView, mSkuCommentGroup, mSkuCommentTabLayout, mSkuCommentVp, binding_mSkuHeader,
          mSkuVolumeGroup, mSkuVolumeTabLayout, mSkuVolumeVp);
    }
    // Only reached through a break; the last id assigned is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here with a NullPointerException naming that
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

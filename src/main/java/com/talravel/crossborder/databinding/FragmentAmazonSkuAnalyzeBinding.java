/*
 * Wraps the fragment_amazon_sku_analyze layout, whose root is a NestedScrollView. It holds a
 * FrameLayout, a RecyclerView, a LinearLayout, two ConstraintLayout Groups, a height-controlled
 * ViewPager, and three included layouts that are each wrapped in their own nested binding. inflate
 * builds the tree and passes it to bind. bind looks up each id in order, binds each include root
 * as it finds it, and either returns an instance holding every reference or throws an exception
 * naming the first missing id. Two of the nested bindings share the HeaderTitleAndSelectorBinding
 * type but wrap separate include roots, so each has its own independent children.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.WrapHeightControlScrollViewPager;

public final class FragmentAmazonSkuAnalyzeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout mFlBrokenSkc;

  @NonNull
  public final RecyclerView mRvSkuDimension;

  @NonNull
  public final HeaderTitleAndSelectorBinding mSkuHeader;

  @NonNull
  public final LinearLayout mSkuNestScroll;

  @NonNull
  public final LayoutSheinGoodsDetailSkuOverviewBinding mSkuOverView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group mSkuOverViewGroup;

  @NonNull
  public final HeaderTitleAndSelectorBinding mSkuOverViewHeader;

  /**
   * Works the same way as mSkuOverViewGroup, but for the set of views this Group references.
   */
  @NonNull
  public final Group mSkuVolumeGroup;

  @NonNull
  public final WrapHeightControlScrollViewPager mSkuVolumeVp;

  private FragmentAmazonSkuAnalyzeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout mFlBrokenSkc, @NonNull RecyclerView mRvSkuDimension,
      @NonNull HeaderTitleAndSelectorBinding mSkuHeader, @NonNull LinearLayout mSkuNestScroll,
      @NonNull LayoutSheinGoodsDetailSkuOverviewBinding mSkuOverView,
      @NonNull Group mSkuOverViewGroup, @NonNull HeaderTitleAndSelectorBinding mSkuOverViewHeader,
      @NonNull Group mSkuVolumeGroup, @NonNull WrapHeightControlScrollViewPager mSkuVolumeVp) {
    this.rootView = rootView;
    this.mFlBrokenSkc = mFlBrokenSkc;
    this.mRvSkuDimension = mRvSkuDimension;
    this.mSkuHeader = mSkuHeader;
    this.mSkuNestScroll = mSkuNestScroll;
    this.mSkuOverView = mSkuOverView;
    this.mSkuOverViewGroup = mSkuOverViewGroup;
    this.mSkuOverViewHeader = mSkuOverViewHeader;
    this.mSkuVolumeGroup = mSkuVolumeGroup;
    this.mSkuVolumeVp = mSkuVolumeVp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_amazon_sku_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonSkuAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding that view's id. For example, if
    // mSkuHeader is missing, mSkuNestScroll and the other later views are never looked up, and the
    // message names mSkuHeader.
    missingId: {
      id = R.id.mFlBrokenSkc;
      FrameLayout mFlBrokenSkc = ViewBindings.findChildViewById(rootView, id);
      if (mFlBrokenSkc == null) {
        break missingId;
      }

      id = R.id.mRvSkuDimension;
      RecyclerView mRvSkuDimension = ViewBindings.findChildViewById(rootView, id);
      if (mRvSkuDimension == null) {
        break missingId;
      }

      id = R.id.mSkuHeader;
      View mSkuHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSkuHeader == null) {
        break missingId;
      }
      // The include root is found as a plain View and then wrapped. Any exception from the nested
      // bind propagates from here, before the lookups below run.
      HeaderTitleAndSelectorBinding binding_mSkuHeader = HeaderTitleAndSelectorBinding.bind(mSkuHeader);

      id = R.id.mSkuNestScroll;
      LinearLayout mSkuNestScroll = ViewBindings.findChildViewById(rootView, id);
      if (mSkuNestScroll == null) {
        break missingId;
      }

      id = R.id.mSkuOverView;
      View mSkuOverView = ViewBindings.findChildViewById(rootView, id);
      if (mSkuOverView == null) {
        break missingId;
      }
      // The overview include is wrapped in LayoutSheinGoodsDetailSkuOverviewBinding, so its
      // children are reached through mSkuOverView and not through this class.
      LayoutSheinGoodsDetailSkuOverviewBinding binding_mSkuOverView = LayoutSheinGoodsDetailSkuOverviewBinding.bind(mSkuOverView);

      id = R.id.mSkuOverViewGroup;
      // A Group is a View in the hierarchy, so it is found by id like any other child.
      Group mSkuOverViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSkuOverViewGroup == null) {
        break missingId;
      }

      id = R.id.mSkuOverViewHeader;
      View mSkuOverViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSkuOverViewHeader == null) {
        break missingId;
      }
      // This uses the same binding type as mSkuHeader, but it is bound to a separate include root,
      // so the two headers' children do not overlap.
      HeaderTitleAndSelectorBinding binding_mSkuOverViewHeader = HeaderTitleAndSelectorBinding.bind(mSkuOverViewHeader);

      id = R.id.mSkuVolumeGroup;
      Group mSkuVolumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSkuVolumeGroup == null) {
        break missingId;
      }

      id = R.id.mSkuVolumeVp;
      WrapHeightControlScrollViewPager mSkuVolumeVp = ViewBindings.findChildViewById(rootView, id);
      if (mSkuVolumeVp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a NestedScrollView, even
      // after every child lookup has succeeded.
      return new FragmentAmazonSkuAnalyzeBinding((NestedScrollView) rootView, mFlBrokenSkc,
          mRvSkuDimension, binding_mSkuHeader, mSkuNestScroll, binding_mSkuOverView,
          mSkuOverViewGroup, binding_mSkuOverViewHeader, mSkuVolumeGroup, mSkuVolumeVp);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a LinearLayout, and exposes thirteen of its descendant views as
 * typed final fields. The inflate overloads inflate the layout resource and pass the root to bind.
 * bind fetches each view by id in declaration order and stops at the first absent one; when all
 * are found, it hands them to the private constructor. The ConstraintLayout-rooted binding that
 * holds one of these in its mSkuOverView field reaches this class only through bind, on the child
 * it finds under that id, so that child must carry this same view structure.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.PriceTextView;
import com.talravel.crossborder.R;

public final class LayoutSheinGoodsDetailSkuOverviewBinding implements ViewBinding {
  /**
   * None of the fields below refers to this root; every field comes from a lookup below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * mClSize and mClSkc are containers found by id. Views nested inside them are still found by the
   * later lookups, because each lookup searches a child's whole subtree.
   */
  @NonNull
  public final ConstraintLayout mClSize;

  @NonNull
  public final ConstraintLayout mClSkc;

  @NonNull
  public final ImageView mIvSkcCover;

  @NonNull
  public final TextView mSkcDataTip;

  @NonNull
  public final TextView mSkcName;

  /**
   * The lookup is generic, so if the view under this id is not a PriceTextView, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final PriceTextView mSkuNewCount;

  @NonNull
  public final TextView mSkuSize;

  @NonNull
  public final TextView mSkuSizeCommentCount;

  @NonNull
  public final TextView mSkuSumCount;

  @NonNull
  public final TextView mTvColorLabel;

  @NonNull
  public final TextView mTvSizeGoodsStatus;

  @NonNull
  public final TextView mTvSizeLabel;

  @NonNull
  public final TextView mTvSkcGoodsStatus;

  /**
   * Private, so bind is the only caller, and it has already confirmed that each view was found.
   */
  private LayoutSheinGoodsDetailSkuOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mClSize, @NonNull ConstraintLayout mClSkc,
      @NonNull ImageView mIvSkcCover, @NonNull TextView mSkcDataTip, @NonNull TextView mSkcName,
      @NonNull PriceTextView mSkuNewCount, @NonNull TextView mSkuSize,
      @NonNull TextView mSkuSizeCommentCount, @NonNull TextView mSkuSumCount,
      @NonNull TextView mTvColorLabel, @NonNull TextView mTvSizeGoodsStatus,
      @NonNull TextView mTvSizeLabel, @NonNull TextView mTvSkcGoodsStatus) {
    this.rootView = rootView;
    this.mClSize = mClSize;
    this.mClSkc = mClSkc;
    this.mIvSkcCover = mIvSkcCover;
    this.mSkcDataTip = mSkcDataTip;
    this.mSkcName = mSkcName;
    this.mSkuNewCount = mSkuNewCount;
    this.mSkuSize = mSkuSize;
    this.mSkuSizeCommentCount = mSkuSizeCommentCount;
    this.mSkuSumCount = mSkuSumCount;
    this.mTvColorLabel = mTvColorLabel;
    this.mTvSizeGoodsStatus = mTvSizeGoodsStatus;
    this.mTvSizeLabel = mTvSizeLabel;
    this.mTvSkcGoodsStatus = mTvSkcGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not applied as layout params.
   */
  @NonNull
  public static LayoutSheinGoodsDetailSkuOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheinGoodsDetailSkuOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is passed only so the
    // root gets matching layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_shein_goods_detail_sku_overview, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. For example, with mSkcName
   * absent, id ends as R.id.mSkcName, and the eight later ids are never checked.
   */
  @NonNull
  public static LayoutSheinGoodsDetailSkuOverviewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.mClSize;
      ConstraintLayout mClSize = ViewBindings.findChildViewById(rootView, id);
      if (mClSize == null) {
        break missingId;
      }

      id = R.id.mClSkc;
      ConstraintLayout mClSkc = ViewBindings.findChildViewById(rootView, id);
      if (mClSkc == null) {
        break missingId;
      }

      id = R.id.mIvSkcCover;
      ImageView mIvSkcCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkcCover == null) {
        break missingId;
      }

      id = R.id.mSkcDataTip;
      TextView mSkcDataTip = ViewBindings.findChildViewById(rootView, id);
      if (mSkcDataTip == null) {
        break missingId;
      }

      id = R.id.mSkcName;
      TextView mSkcName = ViewBindings.findChildViewById(rootView, id);
      if (mSkcName == null) {
        break missingId;
      }

      id = R.id.mSkuNewCount;
      PriceTextView mSkuNewCount = ViewBindings.findChildViewById(rootView, id);
      if (mSkuNewCount == null) {
        break missingId;
      }

      id = R.id.mSkuSize;
      TextView mSkuSize = ViewBindings.findChildViewById(rootView, id);
      if (mSkuSize == null) {
        break missingId;
      }

      id = R.id.mSkuSizeCommentCount;
      TextView mSkuSizeCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (mSkuSizeCommentCount == null) {
        break missingId;
      }

      id = R.id.mSkuSumCount;
      TextView mSkuSumCount = ViewBindings.findChildViewById(rootView, id);
      if (mSkuSumCount == null) {
        break missingId;
      }

      id = R.id.mTvColorLabel;
      TextView mTvColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvColorLabel == null) {
        break missingId;
      }

      id = R.id.mTvSizeGoodsStatus;
      TextView mTvSizeGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvSizeGoodsStatus == null) {
        break missingId;
      }

      id = R.id.mTvSizeLabel;
      TextView mTvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvSizeLabel == null) {
        break missingId;
      }

      id = R.id.mTvSkcGoodsStatus;
      TextView mTvSkcGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkcGoodsStatus == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups pass, so a root of another type
      // fails with ClassCastException rather than a missing-id message.
      return new LayoutSheinGoodsDetailSkuOverviewBinding((LinearLayout) rootView, mClSize, mClSkc,
          mIvSkcCover, mSkcDataTip, mSkcName, mSkuNewCount, mSkuSize, mSkuSizeCommentCount,
          mSkuSumCount, mTvColorLabel, mTvSizeGoodsStatus, mTvSizeLabel, mTvSkcGoodsStatus);
    }
    // Turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the adapter_shop_item_1688 layout: a root
 * ConstraintLayout plus fifteen required children, among them five RoundImageViews, a
 * TagFlowLayout and a LoadingButton. inflate builds the layout under an optional parent and hands
 * the root to bind. bind resolves each child by id in the same order as the fields. The first
 * lookup that returns null stops bind with an exception naming that id. Callers then read the
 * public final fields directly, and nothing beyond these references is kept.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class AdapterShopItem1688Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view to add to a container or to hand to a list item holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final RoundImageView ivFour;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final RoundImageView ivOne;

  @NonNull
  public final RoundImageView ivThree;

  @NonNull
  public final RoundImageView ivTwo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvSellThroughRate;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final LoadingButton tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the layout may use any view class under this id without a change to the
   * binding.
   */
  @NonNull
  public final View viewMaxWidth;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private AdapterShopItem1688Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull RoundImageView ivFour,
      @NonNull RoundImageView ivLogo, @NonNull RoundImageView ivOne,
      @NonNull RoundImageView ivThree, @NonNull RoundImageView ivTwo,
      @NonNull LinearLayout llInfo, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvMonthSale,
      @NonNull TextView tvSellThroughRate, @NonNull TextView tvShopType,
      @NonNull LoadingButton tvSubscribe, @NonNull TextView tvTitle, @NonNull View viewMaxWidth) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivFour = ivFour;
    this.ivLogo = ivLogo;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llInfo = llInfo;
    this.tagFlowLayout = tagFlowLayout;
    this.tvGoodsNum = tvGoodsNum;
    this.tvMonthSale = tvMonthSale;
    this.tvSellThroughRate = tvSellThroughRate;
    this.tvShopType = tvShopType;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.viewMaxWidth = viewMaxWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopItem1688Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied against a container.
    // Use the three-argument form when the item is placed in a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopItem1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than the
    // parent. Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shop_item_1688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopItem1688Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups follow the field order, so when several views are missing the exception names the
    // earliest. For example, if both iv_logo and tvTitle are absent, id still holds iv_logo when
    // the block is left.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_four;
      RoundImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RoundImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvMonthSale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tvSellThroughRate;
      TextView tvSellThroughRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSellThroughRate == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      LoadingButton tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMaxWidth;
      View viewMaxWidth = ViewBindings.findChildViewById(rootView, id);
      if (viewMaxWidth == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found. A missing child is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      return new AdapterShopItem1688Binding((ConstraintLayout) rootView, clImg, ivFour, ivLogo,
          ivOne, ivThree, ivTwo, llInfo, tagFlowLayout, tvGoodsNum, tvMonthSale, tvSellThroughRate,
          tvShopType, tvSubscribe, tvTitle, viewMaxWidth);
    }
    // id holds whichever lookup failed last before the break. getResourceName turns it into a
    // readable name and throws Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

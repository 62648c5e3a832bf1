/*
 * Holds typed references to the thirteen child views of one list-item layout and to its
 * ConstraintLayout root. Among the children are five RoundImageViews, a Barrier, a SmartFlowLayout
 * and a LoadingButton. The inflate overloads build the view tree and hand it to bind, which finds
 * each child by id in a fixed order and creates the binding through the private constructor only
 * when every child is present. A missing or mistyped child makes bind throw instead of returning a
 * partial binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.utils.SmartFlowLayout;
import com.talravel.crossborder.widget.LoadingButton;

public final class AdapterTiktokShopItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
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
  public final SmartFlowLayout smartTagFlowLayout;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvShopType;

  /**
   * Typed as LoadingButton, so the layout must use that class or a subclass for this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingButton tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class carrying this id passes the lookup; bind only
   * checks that it exists.
   */
  @NonNull
  public final View viewMaxWidth;

  private AdapterTiktokShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull RoundImageView ivFour,
      @NonNull RoundImageView ivLogo, @NonNull RoundImageView ivOne,
      @NonNull RoundImageView ivThree, @NonNull RoundImageView ivTwo,
      @NonNull SmartFlowLayout smartTagFlowLayout, @NonNull Barrier topBarrier,
      @NonNull TextView tvDataInfo, @NonNull TextView tvShopType, @NonNull LoadingButton tvSubscribe,
      @NonNull TextView tvTitle, @NonNull View viewMaxWidth) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivFour = ivFour;
    this.ivLogo = ivLogo;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.smartTagFlowLayout = smartTagFlowLayout;
    this.topBarrier = topBarrier;
    this.tvDataInfo = tvDataInfo;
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
  public static AdapterTiktokShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root-level layout_ attributes in the XML are not turned into layout
    // params. The three-argument overload avoids that when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns the inflated root rather than parent; attaching
    // is done below, and only when asked.
    View root = inflater.inflate(R.layout.adapter_tiktok_shop_item, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokShopItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clImg;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      // Checks run in alphabetical order of the id names, so ivFour and ivLogo are resolved before
      // ivOne. This order decides which id an error reports.
      id = R.id.ivFour;
      RoundImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOne;
      RoundImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      RoundImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      RoundImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.smartTagFlowLayout;
      SmartFlowLayout smartTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tvDataInfo;
      TextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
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

      // This id comes from the com.jalnobex.wafadapter R class, not this module's R, so the layout
      // must reference that declaration for the lookup to find the view.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMaxWidth;
      View viewMaxWidth = ViewBindings.findChildViewById(rootView, id);
      if (viewMaxWidth == null) {
        break missingId;
      }

      // Every argument was checked non-null above. The order must match the private constructor's
      // parameters: several share the type RoundImageView, so a swap would still compile.
      return new AdapterTiktokShopItemBinding((ConstraintLayout) rootView, clImg, ivFour, ivLogo,
          ivOne, ivThree, ivTwo, smartTagFlowLayout, topBarrier, tvDataInfo, tvShopType, tvSubscribe,
          tvTitle, viewMaxWidth);
    }
    // Example: if tvShopType and viewMaxWidth are both missing, the break fires at tvShopType, so
    // the message names only that id. viewMaxWidth is reported once tvShopType is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

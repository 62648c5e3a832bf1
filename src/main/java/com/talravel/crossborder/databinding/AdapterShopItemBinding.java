/*
 * Holds typed references to the views of the adapter_shop_item layout: a root ConstraintLayout
 * plus fourteen required children. It shares the image, tag, shop type, subscribe, title and
 * viewMaxWidth ids with AdapterShopItem1688Binding. It lacks llInfo and the three sales text
 * views, and adds a Barrier and two other text views. inflate produces the tree and hands its root
 * to bind, which checks every child in field order. bind throws on the first one absent, so a
 * binding never holds a null field.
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
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class AdapterShopItemBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it, and bind casts the given view to ConstraintLayout after
   * all lookups succeed.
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
  public final TagFlowLayout tagFlowLayout;

  /**
   * A ConstraintLayout Barrier, which positions itself from the edges of the views it references.
   * bind still requires it, so it must carry this id in the layout.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvSheInSiteName;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final LoadingButton tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View viewMaxWidth;

  /**
   * Private so construction goes only through bind, which guarantees every argument was found.
   */
  private AdapterShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull RoundImageView ivFour,
      @NonNull RoundImageView ivLogo, @NonNull RoundImageView ivOne,
      @NonNull RoundImageView ivThree, @NonNull RoundImageView ivTwo,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull Barrier topBarrier,
      @NonNull TextView tvDataInfo, @NonNull TextView tvSheInSiteName, @NonNull TextView tvShopType,
      @NonNull LoadingButton tvSubscribe, @NonNull TextView tvTitle, @NonNull View viewMaxWidth) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivFour = ivFour;
    this.ivLogo = ivLogo;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tagFlowLayout = tagFlowLayout;
    this.topBarrier = topBarrier;
    this.tvDataInfo = tvDataInfo;
    this.tvSheInSiteName = tvSheInSiteName;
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
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params, since attachToRoot is
    // false. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step overwrites id before its lookup, so at the break id names the view that was not
    // found. If both topBarrier and tvTitle are absent, the message names topBarrier, which is
    // checked first.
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

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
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

      id = R.id.tvSheInSiteName;
      TextView tvSheInSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSheInSiteName == null) {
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

      // Reached only when all fourteen lookups returned non-null. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AdapterShopItemBinding((ConstraintLayout) rootView, clImg, ivFour, ivLogo, ivOne,
          ivThree, ivTwo, tagFlowLayout, topBarrier, tvDataInfo, tvSheInSiteName, tvShopType,
          tvSubscribe, tvTitle, viewMaxWidth);
    }
    // getResourceName gives the package-qualified name used in the message and throws
    // Resources.NotFoundException for an id without a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

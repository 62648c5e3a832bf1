/*
 * Exposes the fourteen child views of the shop item layout: an image container, four numbered
 * round images and a round logo, a SmartFlowLayout for tags, a Barrier, four TextViews, a
 * LoadingButton and a plain View. The inflate methods create the layout and hand its root to bind.
 * bind resolves the children in alphabetical order of field name and either returns a fully
 * populated binding or throws, naming the first id it could not find. All references are final, so
 * a binding reflects only the hierarchy it was bound to.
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

public final class AdapterTemuShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so if the view with this id is of another class, the assignment in
   * bind throws ClassCastException.
   */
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
  public final SmartFlowLayout tagFlowLayout;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet it is bound like any
   * other child and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvSheInSiteName;

  @NonNull
  public final TextView tvShopType;

  /**
   * Declared as a LoadingButton, so the layout element with this id must be of that class for the
   * lookup to bind.
   */
  @NonNull
  public final LoadingButton tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so any class of element with this id is accepted.
   */
  @NonNull
  public final View viewMaxWidth;

  private AdapterTemuShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull RoundImageView ivFour,
      @NonNull RoundImageView ivLogo, @NonNull RoundImageView ivOne,
      @NonNull RoundImageView ivThree, @NonNull RoundImageView ivTwo,
      @NonNull SmartFlowLayout tagFlowLayout, @NonNull Barrier topBarrier,
      @NonNull TextView tvDataInfo, @NonNull TextView tvSheInSiteName,
      @NonNull TextView tvShopType, @NonNull LoadingButton tvSubscribe, @NonNull TextView tvTitle,
      @NonNull View viewMaxWidth) {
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
  public static AdapterTemuShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemuShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, not the parent, before
    // bind runs.
    View root = inflater.inflate(R.layout.adapter_temu_shop_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemuShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the fourteen lookups, so on a break it identifies the
    // failing view; if both clImg and viewMaxWidth are absent, the message names clImg because its
    // lookup comes first.
    missingId: {
      id = R.id.clImg;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.ivFour;
      // The generic lookup is cast to RoundImageView at this assignment, so an element with this
      // id but of another class throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.tagFlowLayout;
      SmartFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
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

      // tvTitle is resolved through the com.jalnobex.wafadapter R class rather than this module's,
      // unlike the other ids here.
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

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AdapterTemuShopItemBinding((ConstraintLayout) rootView, clImg, ivFour, ivLogo,
          ivOne, ivThree, ivTwo, tagFlowLayout, topBarrier, tvDataInfo, tvSheInSiteName, tvShopType,
          tvSubscribe, tvTitle, viewMaxWidth);
    }
    // getResourceName converts the id left by the failed step into a readable package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

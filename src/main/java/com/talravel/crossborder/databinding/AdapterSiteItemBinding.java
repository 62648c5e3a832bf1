/*
 * Wraps one inflated adapter_site_item row so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. Callers either call inflate, which builds the view
 * tree from the layout resource and hands it to bind, or call bind directly on a view they already
 * hold. bind resolves every child in a fixed order and constructs the object only when all are
 * found; otherwise it throws, naming the first missing id. The fields are set once in the private
 * constructor and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdapterSiteItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout;
   * bind has already cast the root before this is set.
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

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvDataSaleInfo;

  @NonNull
  public final TextView tvSiteStatus;

  @NonNull
  public final LoadingButton tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMaxWidth;

  /**
   * Private so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private AdapterSiteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull RoundImageView ivFour,
      @NonNull RoundImageView ivLogo, @NonNull RoundImageView ivOne,
      @NonNull RoundImageView ivThree, @NonNull RoundImageView ivTwo,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvCurrency,
      @NonNull TextView tvDataInfo, @NonNull TextView tvDataSaleInfo,
      @NonNull TextView tvSiteStatus, @NonNull LoadingButton tvSubscribe,
      @NonNull TextView tvTitle, @NonNull View viewMaxWidth) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivFour = ivFour;
    this.ivLogo = ivLogo;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCurrency = tvCurrency;
    this.tvDataInfo = tvDataInfo;
    this.tvDataSaleInfo = tvDataSaleInfo;
    this.tvSiteStatus = tvSiteStatus;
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
  public static AdapterSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned view is
    // the layout root rather than the parent, while the parent still supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.adapter_site_item, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSiteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break straight to the throw below with id still
    // holding that lookup's id; for example, if ivLogo and tvTitle are both absent, the break
    // happens at ivLogo, so the message names ivLogo.
    missingId: {
      id = R.id.clImg;
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what each null check relies on.
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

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

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDataInfo;
      TextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tvDataSaleInfo;
      TextView tvDataSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSaleInfo == null) {
        break missingId;
      }

      id = R.id.tvSiteStatus;
      TextView tvSiteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteStatus == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      LoadingButton tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class, so renaming tvTitle in this module's
      // layout alone would not change which view is found.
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

      // The root itself is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even after every child was found.
      return new AdapterSiteItemBinding((ConstraintLayout) rootView, clImg, ivFour, ivLogo, ivOne,
          ivThree, ivTwo, tagFlowLayout, tvCurrency, tvDataInfo, tvDataSaleInfo, tvSiteStatus,
          tvSubscribe, tvTitle, viewMaxWidth);
    }
    // Turns the numeric id into its full resource name so the exception reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

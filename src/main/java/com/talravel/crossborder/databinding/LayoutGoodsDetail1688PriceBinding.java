/*
 * Binds the layout_goods_detail_1688_price layout into an object holding its ConstraintLayout
 * root, two Groups, two RecyclerViews and two TextViews. inflate builds the view tree and hands it
 * to bind. bind looks up each child by ID in a fixed order and casts the root once along the way.
 * It returns the binding only if every lookup succeeds, and otherwise throws, naming the first ID
 * it missed.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutGoodsDetail1688PriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout.
   * Hiding this field therefore affects those views, not just the Group itself.
   */
  @NonNull
  public final Group groupSaleByOther;

  @NonNull
  public final Group groupWholeSale;

  /**
   * mPriceLayout is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout mPriceLayout;

  @NonNull
  public final RecyclerView mRvSaleByOther;

  @NonNull
  public final RecyclerView mRvWholeSale;

  @NonNull
  public final TextView tvSaleByOther;

  @NonNull
  public final TextView tvWholeSale;

  private LayoutGoodsDetail1688PriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSaleByOther, @NonNull Group groupWholeSale,
      @NonNull ConstraintLayout mPriceLayout, @NonNull RecyclerView mRvSaleByOther,
      @NonNull RecyclerView mRvWholeSale, @NonNull TextView tvSaleByOther,
      @NonNull TextView tvWholeSale) {
    this.rootView = rootView;
    this.groupSaleByOther = groupSaleByOther;
    this.groupWholeSale = groupWholeSale;
    this.mPriceLayout = mPriceLayout;
    this.mRvSaleByOther = mRvSaleByOther;
    this.mRvWholeSale = mRvWholeSale;
    this.tvSaleByOther = tvSaleByOther;
    this.tvWholeSale = tvWholeSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetail1688PriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetail1688PriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_goods_detail_1688_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetail1688PriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: both groups, then both lists, then both text views. id always
    // holds the ID of the latest search, so the one that breaks out is the one named in the error.
    missingId: {
      id = R.id.groupSaleByOther;
      Group groupSaleByOther = ViewBindings.findChildViewById(rootView, id);
      if (groupSaleByOther == null) {
        break missingId;
      }

      id = R.id.groupWholeSale;
      Group groupWholeSale = ViewBindings.findChildViewById(rootView, id);
      if (groupWholeSale == null) {
        break missingId;
      }

      // The root is cast between lookups. A root of the wrong type therefore throws
      // ClassCastException only after both groups have been found.
      ConstraintLayout mPriceLayout = (ConstraintLayout) rootView;

      id = R.id.mRvSaleByOther;
      RecyclerView mRvSaleByOther = ViewBindings.findChildViewById(rootView, id);
      if (mRvSaleByOther == null) {
        break missingId;
      }

      id = R.id.mRvWholeSale;
      RecyclerView mRvWholeSale = ViewBindings.findChildViewById(rootView, id);
      if (mRvWholeSale == null) {
        break missingId;
      }

      // The text views are checked last; one of them is reported missing only when both lists were
      // found.
      id = R.id.tvSaleByOther;
      TextView tvSaleByOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleByOther == null) {
        break missingId;
      }

      id = R.id.tvWholeSale;
      TextView tvWholeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeSale == null) {
        break missingId;
      }

      // rootView and mPriceLayout are the same instance, passed once for getRoot and once as a
      // named field.
      return new LayoutGoodsDetail1688PriceBinding((ConstraintLayout) rootView, groupSaleByOther,
          groupWholeSale, mPriceLayout, mRvSaleByOther, mRvWholeSale, tvSaleByOther, tvWholeSale);
    }
    // getResourceName converts the failing ID to its name, for example one ending in
    // id/tvWholeSale, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

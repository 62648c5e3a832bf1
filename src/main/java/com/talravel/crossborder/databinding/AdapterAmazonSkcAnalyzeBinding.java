/*
 * Gives typed access to the views of one row layout: a ConstraintLayout root, the llSku
 * ConstraintLayout and five TextViews. Both inflate overloads load the layout and pass the new
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one absent,
 * throwing a NullPointerException named after that id. The constructor is private and only bind
 * calls it, so an instance exists only once every view was found.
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

import com.talravel.crossborder.R;

public final class AdapterAmazonSkcAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llSku;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSkc;

  private AdapterAmazonSkcAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSku, @NonNull TextView tvArea, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvPriceValue, @NonNull TextView tvRatio, @NonNull TextView tvSkc) {
    this.rootView = rootView;
    this.llSku = llSku;
    this.tvArea = tvArea;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvPriceValue = tvPriceValue;
    this.tvRatio = tvRatio;
    this.tvSkc = tvSkc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAmazonSkcAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams from it. Attaching is done
   * by the separate addView call, so attachToParent true with a null parent fails there with a
   * NullPointerException.
   */
  @NonNull
  public static AdapterAmazonSkcAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_amazon_skc_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The lookups search below rootView, not rootView itself, and
   * the final cast throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static AdapterAmazonSkcAnalyzeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the failing view's id. For
      // example, if tvArea is absent, llSku has already passed and the message ends in a name of
      // the form package:id/tvArea.
      id = R.id.llSku;
      ConstraintLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvGoodsStatus;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvSkc;
      TextView tvSkc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkc == null) {
        break missingId;
      }

      return new AdapterAmazonSkcAnalyzeBinding((ConstraintLayout) rootView, llSku, tvArea,
          tvGoodsStatus, tvPriceValue, tvRatio, tvSkc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_skc_analyze row, exposing a nested ConstraintLayout and four text views as
 * final fields. inflate creates the tree from the layout resource and delegates to bind, which
 * resolves the five children in declaration order and constructs the binding only when all exist.
 * The first absent child ends the lookups and is named in the thrown exception, so later children
 * are not checked.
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

public final class AdapterSkcAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llSku;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSkc;

  /**
   * Takes the root separately from llSku because llSku is a child found by id, not the root
   * itself.
   */
  private AdapterSkcAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSku, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvPriceValue, @NonNull TextView tvRatio, @NonNull TextView tvSkc) {
    this.rootView = rootView;
    this.llSku = llSku;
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
  public static AdapterSkcAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkcAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skc_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkcAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the tag bindings, llSku is looked up as a child, so the root must contain a nested
      // view with this id.
      id = R.id.llSku;
      ConstraintLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: with tvRatio and tvSkc both missing, the
      // break happens at tvRatio.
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

      // The root is cast only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new AdapterSkcAnalyzeBinding((ConstraintLayout) rootView, llSku, tvGoodsStatus,
          tvPriceValue, tvRatio, tvSkc);
    }
    // getResourceName gives the full name of the failing id for the message, rather than its bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

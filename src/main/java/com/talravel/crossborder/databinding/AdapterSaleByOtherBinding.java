/*
 * Binds layout adapter_sale_by_other, a ConstraintLayout root holding two TextViews, into final
 * typed fields. The inflate overloads create the tree and pass its root to bind. bind resolves
 * tvOriginInfo and then tvPrice, and only constructs the binding when both exist. Otherwise it
 * throws a NullPointerException naming the absent view.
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

public final class AdapterSaleByOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOriginInfo;

  @NonNull
  public final TextView tvPrice;

  private AdapterSaleByOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOriginInfo, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvOriginInfo = tvOriginInfo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaleByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaleByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout parameters. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sale_by_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaleByOtherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id assignment precedes its lookup, so the value left in id after a break identifies the
    // view that was null.
    missingId: {
      id = R.id.tvOriginInfo;
      TextView tvOriginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new AdapterSaleByOtherBinding((ConstraintLayout) rootView, tvOriginInfo, tvPrice);
    }
    // If tvOriginInfo is found and tvPrice is not, id equals R.id.tvPrice and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

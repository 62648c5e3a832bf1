/*
 * Gives typed access to the views of one row layout whose ConstraintLayout root also serves as the
 * cl field, with four TextViews and a plain View beneath it. inflate loads the layout and hands
 * its root to bind. bind checks the five child ids in order and throws a NullPointerException
 * carrying the resource name of the first one it cannot find, so a built instance holds no null
 * view.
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

public final class AdapterAmazonSwitchAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final View viewSelectedSign;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AdapterAmazonSwitchAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView tvDate, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvSiteName, @NonNull View viewSelectedSign) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvDate = tvDate;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvPrice = tvPrice;
    this.tvSiteName = tvSiteName;
    this.viewSelectedSign = viewSelectedSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAmazonSwitchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAmazonSwitchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build the root's LayoutParams; the root is
    // attached, if at all, by the addView call below.
    View root = inflater.inflate(R.layout.adapter_amazon_switch_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAmazonSwitchAreaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // cl is the root itself rather than a lookup, so it can never trigger the missing-view
      // error, and cl and getRoot() return the same object. This cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGoodsStatus;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.viewSelectedSign;
      View viewSelectedSign = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedSign == null) {
        break missingId;
      }

      return new AdapterAmazonSwitchAreaBinding((ConstraintLayout) rootView, cl, tvDate,
          tvGoodsStatus, tvPrice, tvSiteName, viewSelectedSign);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

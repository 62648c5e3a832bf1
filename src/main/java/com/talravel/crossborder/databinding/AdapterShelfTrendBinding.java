/*
 * Binds layout adapter_shelf_trend, a ConstraintLayout root with a nested ConstraintLayout and
 * five TextViews, into final typed fields. The inflate overloads build the tree and delegate to
 * bind. bind resolves six children in a fixed sequence and stops at the first one that is absent.
 * So the binding is created only when the layout has every view, and otherwise a
 * NullPointerException names the first missing one.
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

public final class AdapterShelfTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from rootView; it is found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout llColor;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvSkc;

  @NonNull
  public final TextView tvSkcCount;

  @NonNull
  public final TextView tvTime;

  private AdapterShelfTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llColor, @NonNull TextView tvDynamic,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvSkc, @NonNull TextView tvSkcCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llColor = llColor;
    this.tvDynamic = tvDynamic;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvSkc = tvSkc;
    this.tvSkcCount = tvSkcCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShelfTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShelfTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_shelf_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShelfTrendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run llColor, tvDynamic, tvGoodsStatus, tvSkc, tvSkcCount, tvTime. id is set before
    // each one, so after a break it identifies the earliest missing view.
    missingId: {
      id = R.id.llColor;
      // The declared type must match the view's real class; if the element with this ID is not a
      // ConstraintLayout, the assignment throws ClassCastException.
      ConstraintLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvGoodsStatus;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tvSkc;
      TextView tvSkc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkc == null) {
        break missingId;
      }

      id = R.id.tvSkcCount;
      TextView tvSkcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkcCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterShelfTrendBinding((ConstraintLayout) rootView, llColor, tvDynamic,
          tvGoodsStatus, tvSkc, tvSkcCount, tvTime);
    }
    // Example: if the first four lookups succeed and tvSkcCount is absent, id is R.id.tvSkcCount,
    // and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fourteen child views of the dialog_bottom_monitor_goods layout,
 * among them a search field, two constraint Groups, a cover image and several text views, all
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass the result to
 * bind, and bind may also be called directly on an existing view of this layout. bind looks up
 * each child in a fixed order and stops at the first miss with a NullPointerException naming that
 * ID, so a binding exists only when every child was found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.LeftRightButton;

/**
 * Built only through bind, since the constructor is private, and every field is final, so the
 * references never change after binding.
 */
public final class DialogBottomMonitorGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CloseEditText etSearch;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling
   * groupResult or groupStart changes several views at once.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LeftRightButton lrBt;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMonitorTips;

  @NonNull
  public final TextView tvPasin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Fifteen arguments in the same order as the fields; bind passes them by position, so reordering
   * parameters here must be matched in bind, and same-typed neighbours such as clGoods and
   * clSearch would be swapped without any error.
   */
  private DialogBottomMonitorGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ConstraintLayout clSearch,
      @NonNull CloseEditText etSearch, @NonNull Group groupResult, @NonNull Group groupStart,
      @NonNull ImageView ivCover, @NonNull LeftRightButton lrBt, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvMonitorTips, @NonNull TextView tvPasin, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.groupResult = groupResult;
    this.groupStart = groupStart;
    this.ivCover = ivCover;
    this.lrBt = lrBt;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMonitorTips = tvMonitorTips;
    this.tvPasin = tvPasin;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMonitorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller places getRoot() somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMonitorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's root, not the parent; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_monitor_goods, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMonitorGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.clGoods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CloseEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupResult;
      // Group children are found by the same ID search as ordinary views, so the layout must
      // declare each Group with its ID or binding fails here.
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.groupStart;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lrBt;
      LeftRightButton lrBt = ViewBindings.findChildViewById(rootView, id);
      if (lrBt == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMonitorTips;
      TextView tvMonitorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorTips == null) {
        break missingId;
      }

      id = R.id.tvPasin;
      TextView tvPasin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is any other type.
      return new DialogBottomMonitorGoodsBinding((ConstraintLayout) rootView, clGoods, clSearch,
          etSearch, groupResult, groupStart, ivCover, lrBt, tvGoodsTitle, tvMonitorTips, tvPasin,
          tvPrice, tvTips, tvTitle, viewLine);
    }
    // id holds the last value assigned before the break, for example R.id.tvPasin when every
    // lookup up to tvMonitorTips succeeded, so the message names exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

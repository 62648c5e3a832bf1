/*
 * Maps the dialog_fabric_shop_detail_info layout onto typed fields: two ConstraintLayouts, an
 * IconFontTextView, a RecyclerView, a NestedScrollView and a TextView. Both inflate overloads
 * inflate the layout and call bind, which resolves each child by id in field order. bind throws
 * NullPointerException for the first one missing; otherwise every field is non-null. The root
 * itself must be a ConstraintLayout and doubles as mClRoot.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class DialogFabricShopDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final IconFontTextView iconClose;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView topNsv;

  @NonNull
  public final TextView tvTitle;

  private DialogFabricShopDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull IconFontTextView iconClose,
      @NonNull ConstraintLayout mClRoot, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView topNsv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.iconClose = iconClose;
    this.mClRoot = mClRoot;
    this.rvList = rvList;
    this.topNsv = topNsv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFabricShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFabricShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent, if non-null, only informs its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fabric_shop_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFabricShopDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // The cl lookup is a descendant search, so a root that carries the cl id would not satisfy
      // it.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iconClose;
      IconFontTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // Taken by casting, not by lookup, between the iconClose and rvList checks. A
      // non-ConstraintLayout root throws ClassCastException here, after cl and iconClose were
      // already found.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topNsv;
      NestedScrollView topNsv = ViewBindings.findChildViewById(rootView, id);
      if (topNsv == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFabricShopDetailInfoBinding((ConstraintLayout) rootView, cl, iconClose,
          mClRoot, rvList, topNsv, tvTitle);
    }
    // The message uses the resource name of the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

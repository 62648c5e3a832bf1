/*
 * Wraps the item_switch_area layout: a ConstraintLayout root with a Group, a Guideline, a
 * LinearLayout, five text views and two plain Views. inflate builds the tree and delegates to
 * bind, which resolves ten children in a fixed order and builds the binding only if all are
 * present. The cl field is the root itself, so cl, rootView and getRoot all refer to the same
 * ConstraintLayout.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemSwitchAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Group groupGoods;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final LinearLayout llSkc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSkc;

  @NonNull
  public final TextView tvSkcTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewSelectedSign;

  private ItemSwitchAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull Group groupGoods, @NonNull Guideline guideLineLeft, @NonNull LinearLayout llSkc,
      @NonNull TextView tvDate, @NonNull TextView tvGoodsStatus, @NonNull TextView tvSiteName,
      @NonNull TextView tvSkc, @NonNull TextView tvSkcTitle, @NonNull View viewLine1,
      @NonNull View viewSelectedSign) {
    this.rootView = rootView;
    this.cl = cl;
    this.groupGoods = groupGoods;
    this.guideLineLeft = guideLineLeft;
    this.llSkc = llSkc;
    this.tvDate = tvDate;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvSiteName = tvSiteName;
    this.tvSkc = tvSkc;
    this.tvSkcTitle = tvSkcTitle;
    this.viewLine1 = viewLine1;
    this.viewSelectedSign = viewSelectedSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root rather than the parent.
    // The manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_switch_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAreaBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    // The labeled block gives one exit path: each failed lookup breaks out with id already set to
    // the view that was not found. The order below therefore decides which id is reported when
    // several are absent; with both tvSkc and viewLine1 missing, R.id.tvSkc is named.
    int id;
    missingId: {
      id = R.id.groupGoods;
      Group groupGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupGoods == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.llSkc;
      LinearLayout llSkc = ViewBindings.findChildViewById(rootView, id);
      if (llSkc == null) {
        break missingId;
      }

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

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSkc;
      TextView tvSkc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkc == null) {
        break missingId;
      }

      id = R.id.tvSkcTitle;
      TextView tvSkcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkcTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Declared as a plain View, so a widget of any type carrying this id satisfies the lookup,
      // and the same holds for viewSelectedSign.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewSelectedSign;
      View viewSelectedSign = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedSign == null) {
        break missingId;
      }

      return new ItemSwitchAreaBinding((ConstraintLayout) rootView, cl, groupGoods, guideLineLeft,
          llSkc, tvDate, tvGoodsStatus, tvSiteName, tvSkc, tvSkcTitle, viewLine1, viewSelectedSign);
    }
    // Only the first missing id is reported; once one lookup fails, the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

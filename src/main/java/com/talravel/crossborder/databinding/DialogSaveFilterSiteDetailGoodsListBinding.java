/*
 * Wraps the dialog_save_filter_site_detail_goods_list layout, a ConstraintLayout root with a
 * CardView, an ImageView and four TextViews, held in final fields. The inflate overloads create
 * the tree and delegate to bind. bind resolves each child by id in the order cv, iv_logo,
 * tvCancel, tvConfirm, tvSubTitle, tvTitle and builds the binding only if every lookup succeeds.
 * Callers read the public fields directly; the object keeps no other state.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogSaveFilterSiteDetailGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * Found under the snake-case id iv_logo rather than a name matching this field.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSaveFilterSiteDetailGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv, @NonNull ImageView ivLogo, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFilterSiteDetailGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFilterSiteDetailGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the layout root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.dialog_save_filter_site_detail_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFilterSiteDetailGoodsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root of the passed tree is a ConstraintLayout.
      return new DialogSaveFilterSiteDetailGoodsListBinding((ConstraintLayout) rootView, cv, ivLogo,
          tvCancel, tvConfirm, tvSubTitle, tvTitle);
    }
    // Control lands here only through a break, carrying the id of the first child not found; if
    // both tvConfirm and tvTitle are absent, only tvConfirm is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

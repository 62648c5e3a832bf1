/*
 * Wraps a ConstraintLayout-rooted layout with one ImageView and four TextViews, all required.
 * inflate builds the tree and bind resolves each child by id. A holder exists only when all five
 * are found; otherwise a NullPointerException names the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutInsBindDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvChangeAccount;

  @NonNull
  public final TextView mTvIncludingTip;

  @NonNull
  public final TextView mTvUnBind;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind is the only caller, and only after all five lookups succeed.
   */
  private LayoutInsBindDetailLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvBg, @NonNull TextView mTvChangeAccount,
      @NonNull TextView mTvIncludingTip, @NonNull TextView mTvUnBind, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mTvChangeAccount = mTvChangeAccount;
    this.mTvIncludingTip = mTvIncludingTip;
    this.mTvUnBind = mTvUnBind;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsBindDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsBindDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ins_bind_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsBindDetailLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is named in the exception.
    int id;
    // Lookups stop at the first null. For example, if mTvUnBind is missing, mIvBg,
    // mTvChangeAccount and mTvIncludingTip are found and id is left as R.id.mTvUnBind.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvChangeAccount;
      TextView mTvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeAccount == null) {
        break missingId;
      }

      id = R.id.mTvIncludingTip;
      TextView mTvIncludingTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncludingTip == null) {
        break missingId;
      }

      id = R.id.mTvUnBind;
      TextView mTvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnBind == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutInsBindDetailLoadingBinding((ConstraintLayout) rootView, mIvBg,
          mTvChangeAccount, mTvIncludingTip, mTvUnBind, tvMessage);
    }
    // id still holds the failed lookup's id, which becomes a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

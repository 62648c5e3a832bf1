/*
 * Binds the dialog_download_pic_max_tips layout: a ConstraintLayout root holding four TextViews.
 * Both inflate overloads end in bind, which resolves the TextViews by ID under the root. It
 * returns a binding only when all four exist; otherwise it throws a NullPointerException built
 * from the resource name of the first ID not found.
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

public final class DialogDownloadPicMaxTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvConfirm;

  private DialogDownloadPicMaxTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvTips, @NonNull TextView mTvTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPicMaxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPicMaxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container,
    // while placement is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_download_pic_max_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPicMaxTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both mTvCancel and mTvTitle resolve IDs from com.jalnobex.wafadapter.R; mTvTips and
      // tv_confirm come from the app's own R.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // ID that is not a TextView causes a ClassCastException rather than the missing-view error.
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDownloadPicMaxTipsBinding((ConstraintLayout) rootView, mTvCancel, mTvTips,
          mTvTitle, tvConfirm);
    }
    // Lookup order decides the message: with both mTvTips and tv_confirm absent, only mTvTips is
    // reported, since the block is left at the first null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

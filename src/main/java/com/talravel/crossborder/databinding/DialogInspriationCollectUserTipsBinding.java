/*
 * Gives typed access to the four TextViews of the dialog_inspriation_collect_user_tips layout
 * under a ConstraintLayout root. The inflate overloads create the layout and delegate to bind,
 * which looks the views up in a fixed order, records the id it is trying, and throws
 * NullPointerException with that id's resource name when a lookup returns null.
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

public final class DialogInspriationCollectUserTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvConfirm;

  private DialogInspriationCollectUserTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvDetail, @NonNull TextView mTvTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvDetail = mTvDetail;
    this.mTvTitle = mTvTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; layout_ attributes on the root are
   * not resolved against a container.
   */
  @NonNull
  public static DialogInspriationCollectUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created detached and added by hand, so the returned binding wraps the new layout
   * even when attached; a null parent with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DialogInspriationCollectUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inspriation_collect_user_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancel, detail, title, confirm; a break from any of them skips the constructor and
   * leaves id set to that view's id for the message below.
   */
  @NonNull
  public static DialogInspriationCollectUserTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cancel and title ids belong to com.jalnobex.wafadapter and the detail id to
      // com.talravel.aidata.common; only tvConfirm uses this module's R.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvCancel);
      if (mTvCancel == null) {
        break missingId;
      }

      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, com.talravel.aidata.common.R.id.mTvDetail);
      if (mTvDetail == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogInspriationCollectUserTipsBinding((ConstraintLayout) rootView, mTvCancel,
          mTvDetail, mTvTitle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

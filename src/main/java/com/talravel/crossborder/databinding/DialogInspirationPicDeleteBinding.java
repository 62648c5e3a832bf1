/*
 * Binds the dialog_inspiration_pic_delete layout, whose root is a ConstraintLayout, to five typed
 * children: four TextViews and one plain View. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and pass the root to bind. bind fetches the
 * children in field order and throws NullPointerException naming the first id it cannot find; the
 * root is cast to ConstraintLayout only after all children are found.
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

public final class DialogInspirationPicDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewCenter;

  @NonNull
  public final TextView tvConfirm;

  private DialogInspirationPicDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvDetail, @NonNull TextView mTvTitle,
      @NonNull View mViewCenter, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvDetail = mTvDetail;
    this.mTvTitle = mTvTitle;
    this.mViewCenter = mViewCenter;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspirationPicDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the binding's root is the inflated layout, not
   * the parent.
   */
  @NonNull
  public static DialogInspirationPicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inspiration_pic_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id stops the search, so if both mTvDetail and mViewCenter are absent, only
   * mTvDetail's name appears in the exception.
   */
  @NonNull
  public static DialogInspirationPicDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mTvCancel and mTvTitle use ids from com.jalnobex.wafadapter, and mTvDetail uses an id from
      // com.talravel.aidata.common. Renaming them in the layout without matching those modules
      // breaks binding.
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

      id = R.id.mViewCenter;
      View mViewCenter = ViewBindings.findChildViewById(rootView, R.id.mViewCenter);
      if (mViewCenter == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after the children are found, not with the missing-view message.
      return new DialogInspirationPicDeleteBinding((ConstraintLayout) rootView, mTvCancel, mTvDetail,
          mTvTitle, mViewCenter, tvConfirm);
    }
    // The id left over from the failed lookup may belong to another module's R; getResourceName
    // still resolves it because it reads the runtime resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

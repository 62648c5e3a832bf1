/*
 * Wraps a ConstraintLayout-rooted layout with one ImageView and four TextViews, all required.
 * inflate creates the tree and bind finds each child by id. bind either returns a fully populated
 * holder or throws a NullPointerException naming the first absent view.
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

public final class LayoutInsBindDetailErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView mTvChangeAccount;

  @NonNull
  public final TextView mTvRetry;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  /**
   * Private and reached only from bind, which rules out any null argument.
   */
  private LayoutInsBindDetailErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView mTvChangeAccount, @NonNull TextView mTvRetry,
      @NonNull TextView tvMessage, @NonNull TextView tvSubMessage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.mTvChangeAccount = mTvChangeAccount;
    this.mTvRetry = mTvRetry;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsBindDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsBindDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ins_bind_detail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsBindDetailErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is named in the exception.
    int id;
    // Order matters only for the message. If both tvMessage and tv_sub_message are missing, only
    // tvMessage is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mTvChangeAccount;
      TextView mTvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeAccount == null) {
        break missingId;
      }

      id = R.id.mTvRetry;
      TextView mTvRetry = ViewBindings.findChildViewById(rootView, id);
      if (mTvRetry == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_message;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutInsBindDetailErrorBinding((ConstraintLayout) rootView, ivImg,
          mTvChangeAccount, mTvRetry, tvMessage, tvSubMessage);
    }
    // id holds the failed lookup's id here, resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

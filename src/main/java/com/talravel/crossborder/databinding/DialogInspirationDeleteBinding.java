/*
 * Inflates R.layout.dialog_inspiration_delete, or wraps a view from it, and exposes its four
 * TextViews and root ConstraintLayout. inflate delegates to bind. bind looks the four ids up in
 * order and builds the binding through the private constructor, or throws naming the first id that
 * returned null.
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

public final class DialogInspirationDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Bound from R.id.tv_confirm. The field name differs from the id, so an error for this view
   * names tv_confirm.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private. bind calls it only once all four lookups are non-null.
   */
  private DialogInspirationDeleteBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogInspirationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspirationDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_inspiration_delete, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspirationDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // mTvCancel and mTvTitle use com.jalnobex.wafadapter ids and mTvDetail a
      // com.talravel.aidata.common id; the layout must use these exact ids for the lookups to
      // match.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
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

      // The root is cast only after all four lookups have succeeded.
      return new DialogInspirationDeleteBinding((ConstraintLayout) rootView, mTvCancel, mTvDetail,
          mTvTitle, tvConfirm);
    }
    // getResourceName is called with whichever id failed, including the ids from other resource
    // classes. A missing mTvDetail is therefore named by its com.talravel.aidata.common id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

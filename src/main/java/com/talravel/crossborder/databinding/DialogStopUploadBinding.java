/*
 * Wraps the dialog_stop_upload layout, a ConstraintLayout root with four TextViews, in an object
 * of final references. The inflate overloads create the tree and pass it to bind. bind looks the
 * children up as mTvCancel, mTvTips, mTvTitle, tvConfirm and constructs the binding only once all
 * four are found, so no field is ever null.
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

public final class DialogStopUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Its id tvConfirm lacks the m prefix the other three ids carry, and the lookup uses it as
   * written.
   */
  @NonNull
  public final TextView tvConfirm;

  private DialogStopUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvTips, @NonNull TextView mTvTitle, @NonNull TextView tvConfirm) {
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
  public static DialogStopUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout root that bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.dialog_stop_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopUploadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires a ConstraintLayout root.
      return new DialogStopUploadBinding((ConstraintLayout) rootView, mTvCancel, mTvTips, mTvTitle,
          tvConfirm);
    }
    // id names the first absent child, since each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

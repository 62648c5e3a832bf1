/*
 * Holds typed references to the three text views of the dialog_exception_notice layout. The
 * inflate overloads inflate that layout and hand its root to bind, which finds each child by id in
 * a fixed order. bind either returns a binding over all of them or throws NullPointerException
 * naming the first id it could not find.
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

public final class DialogExceptionNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvConfirm;

  private DialogExceptionNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvInfo, @NonNull TextView mTvTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.mTvInfo = mTvInfo;
    this.mTvTitle = mTvTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExceptionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceptionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params here; adding it is a
    // separate step, so a null parent with attachToParent false is allowed.
    View root = inflater.inflate(R.layout.dialog_exception_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceptionNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Lookups run in field order, so with both mTvInfo and tvConfirm absent the error names
      // mTvInfo.
      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogExceptionNoticeBinding((ConstraintLayout) rootView, mTvInfo, mTvTitle,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * View binding for the submit success dialog; the root and five children are held for the dialog's
 * lifetime.
 */
public final class DialogIncludeSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvRecordSuc;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvTip;

  private DialogIncludeSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvRecordSuc, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvContent, @NonNull TextView mTvMessage,
      @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mIvRecordSuc = mIvRecordSuc;
    this.mTvConfirm = mTvConfirm;
    this.mTvContent = mTvContent;
    this.mTvMessage = mTvMessage;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncludeSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncludeSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps its layout params; attachment is optional
    // and comes next.
    View root = inflater.inflate(R.layout.dialog_include_submit_success, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncludeSubmitSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing child stops the lookups, and its id is the one named in the exception.
    missingId: {
      id = R.id.mIvRecordSuc;
      ImageView mIvRecordSuc = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecordSuc == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvMessage;
      TextView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new DialogIncludeSubmitSuccessBinding((ConstraintLayout) rootView, mIvRecordSuc,
          mTvConfirm, mTvContent, mTvMessage, mTvTip);
    }
    // The resource name gives a readable error; an id these resources cannot resolve would throw
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

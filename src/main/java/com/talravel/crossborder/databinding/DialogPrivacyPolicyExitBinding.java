/*
 * Holds the exit variant of the privacy-policy dialog: a ConstraintLayout root and the same four
 * text view ids that DialogPrivacyPolicyBinding uses, bound to a different layout. Both inflate
 * overloads end in bind, and bind can also be called directly on an existing tree. Lookups run in
 * the order cancel, confirm, detail, title, and the first missing view aborts binding with a
 * NullPointerException. The instance only keeps references and adds no behaviour of its own.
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

public final class DialogPrivacyPolicyExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvTitle;

  private DialogPrivacyPolicyExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvConfirm, @NonNull TextView mTvDetail,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvDetail = mTvDetail;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the root returned here is the dialog layout itself.
    // When attachToParent is true the root is added to parent afterwards, and a null parent is
    // only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyExitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a single exit path. id keeps the last value
    // it was given, so the thrown message names the exact view that is missing.
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyExitBinding((ConstraintLayout) rootView, mTvCancel, mTvConfirm,
          mTvDetail, mTvTitle);
    }
    // getResourceName returns the full package:type/entry form, which makes the missing view
    // identifiable in a crash log. A plain integer id would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

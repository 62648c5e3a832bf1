/*
 * Binds dialog_manage_pic, whose root is a LinearLayout, giving callers the three text views
 * mTvCancel, mTvReCall and mTvReStart. bind resolves them in that order and either returns a
 * complete binding or throws, naming the first one missing.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogManagePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvReCall;

  @NonNull
  public final TextView mTvReStart;

  private DialogManagePicBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvReCall, @NonNull TextView mTvReStart) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvReCall = mTvReCall;
    this.mTvReStart = mTvReStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, because inflate would
    // otherwise return the parent rather than the layout root.
    View root = inflater.inflate(R.layout.dialog_manage_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that its last value survives the break and can
    // be turned into a readable name for the exception.
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvReCall;
      TextView mTvReCall = ViewBindings.findChildViewById(rootView, id);
      if (mTvReCall == null) {
        break missingId;
      }

      id = R.id.mTvReStart;
      TextView mTvReStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvReStart == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new DialogManagePicBinding((LinearLayout) rootView, mTvCancel, mTvReCall, mTvReStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

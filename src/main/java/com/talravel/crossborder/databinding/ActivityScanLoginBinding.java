/*
 * Gives typed access to the activity_scan_login layout: a ConstraintLayout root with one ImageView
 * and five TextViews below it. bind resolves the six child ids in order and creates the binding
 * only if all of them are present, so its fields are never null. inflate is the usual entry point,
 * but bind can also be applied to a root inflated elsewhere, as long as that root is a
 * ConstraintLayout.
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

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvExtraInfo;

  @NonNull
  public final TextView mTvExtraInfo2;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvUserName;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityScanLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView mTvCancel, @NonNull TextView mTvExtraInfo, @NonNull TextView mTvExtraInfo2,
      @NonNull TextView mTvLogin, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.mTvCancel = mTvCancel;
    this.mTvExtraInfo = mTvExtraInfo;
    this.mTvExtraInfo2 = mTvExtraInfo2;
    this.mTvLogin = mTvLogin;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, which bind then
    // searches; if a parent is given, it only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    // When attachToParent is true, parent must not be null, because it is used directly to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the lookup that fails leaves its own id here for
    // the error message.
    int id;
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // mTvCancel is looked up through the com.jalnobex.wafadapter R class, unlike the other IDs
      // here.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvExtraInfo;
      TextView mTvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvExtraInfo == null) {
        break missingId;
      }

      id = R.id.mTvExtraInfo2;
      TextView mTvExtraInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvExtraInfo2 == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // All six lookups succeeded; casting rootView to ConstraintLayout matches the layout's root
      // type.
      return new ActivityScanLoginBinding((ConstraintLayout) rootView, ivTop, mTvCancel,
          mTvExtraInfo, mTvExtraInfo2, mTvLogin, mTvUserName);
    }
    // For example, a layout without mTvExtraInfo2 passes the first three lookups, breaks with id
    // set to R.id.mTvExtraInfo2, and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the "sample created" success dialog: a ConstraintLayout root with a close icon, a
 * background image, four text views and a plain centre view. inflate creates the tree without
 * attaching it and passes it to bind, which can also be called on a tree that already exists. bind
 * checks seven ids in a fixed order and throws a NullPointerException naming the first one that is
 * missing. Otherwise it stores every reference, and getRoot returns the cast root.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogSampleCreateSucBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the report dialogs, this IconFontTextView is the app's own
   * com.talravel.crossborder.widget class, so the layout has to declare that class for the typed
   * lookup to succeed.
   */
  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvManage;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * mViewCenter is bound as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View mViewCenter;

  private DialogSampleCreateSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconClose, @NonNull ImageView mIvBg, @NonNull TextView mTvEdit,
      @NonNull TextView mTvManage, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle,
      @NonNull View mViewCenter) {
    this.rootView = rootView;
    this.mIconClose = mIconClose;
    this.mIvBg = mIvBg;
    this.mTvEdit = mTvEdit;
    this.mTvManage = mTvManage;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
    this.mViewCenter = mViewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleCreateSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleCreateSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. It is attached by
    // addView only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_sample_create_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleCreateSucBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last requested view, so the exception identifies the exact gap. For example, a
    // layout missing both mTvManage and mTvTitle reports mTvManage, the fourth lookup, because the
    // checks stop there.
    missingId: {
      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvManage;
      TextView mTvManage = ViewBindings.findChildViewById(rootView, id);
      if (mTvManage == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewCenter;
      View mViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (mViewCenter == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children are found. A root of another
      // type throws ClassCastException at this point.
      return new DialogSampleCreateSucBinding((ConstraintLayout) rootView, mIconClose, mIvBg,
          mTvEdit, mTvManage, mTvSubTitle, mTvTitle, mViewCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

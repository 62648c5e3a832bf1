/*
 * Binds the dialog_exit_team_code_comfirm layout, whose root is a ConstraintLayout, to seven typed
 * child fields: an EditText, five TextViews and a plain View. The inflate overloads produce the
 * root and delegate to bind, which resolves each child by id in declaration order. The first null
 * result ends the labeled block and leads to a NullPointerException naming that id; otherwise the
 * private constructor stores all seven.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogExitTeamCodeComfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEtCode;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvExitDetail;

  @NonNull
  public final TextView mTvExitTitle;

  @NonNull
  public final TextView mTvGetCode;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View mViewBackGround;

  private DialogExitTeamCodeComfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEtCode, @NonNull TextView mTvCancel, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvExitDetail, @NonNull TextView mTvExitTitle,
      @NonNull TextView mTvGetCode, @NonNull View mViewBackGround) {
    this.rootView = rootView;
    this.mEtCode = mEtCode;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvExitDetail = mTvExitDetail;
    this.mTvExitTitle = mTvExitTitle;
    this.mTvGetCode = mTvGetCode;
    this.mViewBackGround = mViewBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitTeamCodeComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTeamCodeComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params matching the
    // parent; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_exit_team_code_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTeamCodeComfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Seven lookups run in field order. If only mTvGetCode and mViewBackGround are absent, the
      // first five succeed and the message names mTvGetCode.
      id = R.id.mEtCode;
      EditText mEtCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtCode == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvExitDetail;
      TextView mTvExitDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvExitDetail == null) {
        break missingId;
      }

      id = R.id.mTvExitTitle;
      TextView mTvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvExitTitle == null) {
        break missingId;
      }

      id = R.id.mTvGetCode;
      TextView mTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetCode == null) {
        break missingId;
      }

      id = R.id.mViewBackGround;
      View mViewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (mViewBackGround == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a layout with a
      // different root type and a missing child reports the missing child first.
      return new DialogExitTeamCodeComfirmBinding((ConstraintLayout) rootView, mEtCode, mTvCancel,
          mTvConfirm, mTvExitDetail, mTvExitTitle, mTvGetCode, mViewBackGround);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

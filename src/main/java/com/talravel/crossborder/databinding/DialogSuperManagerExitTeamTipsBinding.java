/*
 * Wraps the dialog_super_manager_exit_team_tips layout, a ConstraintLayout root with three
 * TextViews, as an object of final references. The inflate overloads produce the tree and pass it
 * to bind. bind checks mTvComfirm, mTvDeleteDetail and mTvDeleteTitle in turn and calls the
 * private constructor only when all are found.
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

public final class DialogSuperManagerExitTeamTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvComfirm;

  @NonNull
  public final TextView mTvDeleteDetail;

  @NonNull
  public final TextView mTvDeleteTitle;

  private DialogSuperManagerExitTeamTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvComfirm, @NonNull TextView mTvDeleteDetail,
      @NonNull TextView mTvDeleteTitle) {
    this.rootView = rootView;
    this.mTvComfirm = mTvComfirm;
    this.mTvDeleteDetail = mTvDeleteDetail;
    this.mTvDeleteTitle = mTvDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperManagerExitTeamTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperManagerExitTeamTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout root, which inflate returns only because attachToRoot is false;
    // attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.dialog_super_manager_exit_team_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperManagerExitTeamTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks to the throw after the block, so the constructor below sees only
    // non-null views.
    missingId: {
      id = R.id.mTvComfirm;
      TextView mTvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvComfirm == null) {
        break missingId;
      }

      id = R.id.mTvDeleteDetail;
      TextView mTvDeleteDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeleteDetail == null) {
        break missingId;
      }

      id = R.id.mTvDeleteTitle;
      TextView mTvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeleteTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogSuperManagerExitTeamTipsBinding((ConstraintLayout) rootView, mTvComfirm,
          mTvDeleteDetail, mTvDeleteTitle);
    }
    // If mTvDeleteDetail is the first absent child, id still equals R.id.mTvDeleteDetail here and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

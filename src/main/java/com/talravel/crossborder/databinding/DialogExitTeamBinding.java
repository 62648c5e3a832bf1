/*
 * Gives typed access to the four text views of the dialog_exit_team layout, with the
 * ConstraintLayout root returned by getRoot. Creation always goes through bind, either directly on
 * an existing view or through an inflate overload. bind checks each required child by id and
 * throws for the first absent one, so a returned binding has no null fields.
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

public final class DialogExitTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final TextView mTvExitTeamDetail;

  @NonNull
  public final TextView mTvExitTitle;

  private DialogExitTeamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvExit, @NonNull TextView mTvExitTeamDetail,
      @NonNull TextView mTvExitTitle) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvExit = mTvExit;
    this.mTvExitTeamDetail = mTvExitTeamDetail;
    this.mTvExitTitle = mTvExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_team, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so these ids must
      // be on children.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvExit;
      TextView mTvExit = ViewBindings.findChildViewById(rootView, id);
      if (mTvExit == null) {
        break missingId;
      }

      id = R.id.mTvExitTeamDetail;
      TextView mTvExitTeamDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvExitTeamDetail == null) {
        break missingId;
      }

      id = R.id.mTvExitTitle;
      TextView mTvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvExitTitle == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; because the cast comes after them, a
      // non-ConstraintLayout root that also lacks a child reports the missing child instead of a
      // ClassCastException.
      return new DialogExitTeamBinding((ConstraintLayout) rootView, mTvCancel, mTvExit,
          mTvExitTeamDetail, mTvExitTitle);
    }
    // For a missing view, id still holds the value set just before the failed lookup, and that
    // value is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_team_member_property_choose layout. Both inflate
 * overloads end in bind, and a caller may also call bind on a tree it inflated itself. bind looks
 * up each required child by id, stops at the first one absent, and otherwise builds an instance
 * whose fields stay fixed.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogTeamMemberPropertyChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvClose;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvTitle;

  private DialogTeamMemberPropertyChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvClose, @NonNull TextView mTvCommit, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mRvList = mRvList;
    this.mTvClose = mTvClose;
    this.mTvCommit = mTvCommit;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamMemberPropertyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamMemberPropertyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching stays
    // manual. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_team_member_property_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamMemberPropertyChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout, before any child
      // is searched.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      IconFontTextView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new DialogTeamMemberPropertyChooseBinding((ConstraintLayout) rootView, mCl, mRvList,
          mTvClose, mTvCommit, mTvTitle);
    }
    // id holds the last id tried. For example, when mRvList and mTvClose were found but mTvCommit
    // was not, id is R.id.mTvCommit, and getResourceName expands it to its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_give_inspiration_to_member layout to typed fields: the ConstraintLayout root, a
 * second ConstraintLayout, a RecyclerView, an IconFontTextView and two TextViews. The inflate
 * overloads produce the root and pass it to bind, which resolves each child by id in field order.
 * bind throws NullPointerException for the first missing one; otherwise it stores all of them. The
 * root, cast to ConstraintLayout, serves both as getRoot's result and as mCl.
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

public final class DialogGiveInspirationToMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills it with the root view, so mCl and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final RecyclerView mRvMemberList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  private DialogGiveInspirationToMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClTitle,
      @NonNull RecyclerView mRvMemberList, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClTitle = mClTitle;
    this.mRvMemberList = mRvMemberList;
    this.mTvBack = mTvBack;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveInspirationToMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveInspirationToMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_give_inspiration_to_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveInspirationToMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // without checking the children.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mRvMemberList;
      RecyclerView mRvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (mRvMemberList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeed.
      return new DialogGiveInspirationToMemberBinding((ConstraintLayout) rootView, mCl, mClTitle,
          mRvMemberList, mTvBack, mTvConfirm, mTvTitle);
    }
    // id still holds the last value assigned, the one whose lookup returned null. With mClTitle
    // found and mRvMemberList absent, the message names mRvMemberList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

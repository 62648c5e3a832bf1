/*
 * Binds the views of the dialog_edit_group_select_member layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id, stops at the first one absent and throws;
 * otherwise it builds the binding through the private constructor. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as the mCl field.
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

public final class DialogEditGroupSelectMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView mTvSelectNumber;

  @NonNull
  public final TextView mTvTitle;

  private DialogEditGroupSelectMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClTitle,
      @NonNull RecyclerView mRvMemberList, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvSelectNumber, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClTitle = mClTitle;
    this.mRvMemberList = mRvMemberList;
    this.mTvBack = mTvBack;
    this.mTvConfirm = mTvConfirm;
    this.mTvSelectNumber = mTvSelectNumber;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGroupSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGroupSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root is added by hand below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_edit_group_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGroupSelectMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before any child
      // lookup.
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

      id = R.id.mTvSelectNumber;
      TextView mTvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectNumber == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the constructor just stores them.
      return new DialogEditGroupSelectMemberBinding((ConstraintLayout) rootView, mCl, mClTitle,
          mRvMemberList, mTvBack, mTvConfirm, mTvSelectNumber, mTvTitle);
    }
    // Turns the failing id into its full resource name for the message; an id unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

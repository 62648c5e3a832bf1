/*
 * Binds item_choose_member_to_give_inspiration, a ConstraintLayout root with one ImageView and
 * four TextViews exposed as final fields. Control goes from either inflate overload to bind, or
 * straight to bind for an existing tree; bind looks up the five children by id in a fixed order
 * and calls the private constructor only when all five exist. A missing child stops the lookups
 * and becomes a NullPointerException carrying that child's resource name, so callers never get a
 * binding with a null field.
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

public final class ItemChooseMemberToGiveInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final TextView mTvMemberName;

  @NonNull
  public final TextView mTvStatusType;

  @NonNull
  public final TextView mTvToGiveAuth;

  @NonNull
  public final TextView mTvUserType;

  /**
   * Private; only bind calls it, once every child has been resolved.
   */
  private ItemChooseMemberToGiveInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvHeader, @NonNull TextView mTvMemberName,
      @NonNull TextView mTvStatusType, @NonNull TextView mTvToGiveAuth,
      @NonNull TextView mTvUserType) {
    this.rootView = rootView;
    this.mIvHeader = mIvHeader;
    this.mTvMemberName = mTvMemberName;
    this.mTvStatusType = mTvStatusType;
    this.mTvToGiveAuth = mTvToGiveAuth;
    this.mTvUserType = mTvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMemberToGiveInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMemberToGiveInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the parent's type, while the
    // return value is still the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_choose_member_to_give_inspiration, parent, false);
    // The root is attached by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemChooseMemberToGiveInspirationBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run from mIvHeader to mTvUserType; if mTvStatusType and mTvUserType were both
      // missing, the error would name mTvStatusType.
      id = R.id.mIvHeader;
      ImageView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      TextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvStatusType;
      TextView mTvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatusType == null) {
        break missingId;
      }

      id = R.id.mTvToGiveAuth;
      TextView mTvToGiveAuth = ViewBindings.findChildViewById(rootView, id);
      if (mTvToGiveAuth == null) {
        break missingId;
      }

      id = R.id.mTvUserType;
      TextView mTvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChooseMemberToGiveInspirationBinding((ConstraintLayout) rootView, mIvHeader,
          mTvMemberName, mTvStatusType, mTvToGiveAuth, mTvUserType);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

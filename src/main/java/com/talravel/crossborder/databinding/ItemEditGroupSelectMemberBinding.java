/*
 * Binds item_edit_group_select_member, a ConstraintLayout root with one ImageView and seven
 * TextViews. Both inflate overloads end in bind, which resolves the children in declaration order
 * and stops at the first absent ID with an exception naming it, so a returned binding never
 * carries a null field.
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

public final class ItemEditGroupSelectMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mIconCheck;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final TextView mTvInviterName;

  @NonNull
  public final TextView mTvMemberName;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvStatusType;

  @NonNull
  public final TextView mTvUserDepartment;

  @NonNull
  public final TextView mTvUserType;

  /**
   * Private and called only from bind, after all eight lookups have succeeded.
   */
  private ItemEditGroupSelectMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mIconCheck, @NonNull ImageView mIvHeader, @NonNull TextView mTvInviterName,
      @NonNull TextView mTvMemberName, @NonNull TextView mTvPhone, @NonNull TextView mTvStatusType,
      @NonNull TextView mTvUserDepartment, @NonNull TextView mTvUserType) {
    this.rootView = rootView;
    this.mIconCheck = mIconCheck;
    this.mIvHeader = mIvHeader;
    this.mTvInviterName = mTvInviterName;
    this.mTvMemberName = mTvMemberName;
    this.mTvPhone = mTvPhone;
    this.mTvStatusType = mTvStatusType;
    this.mTvUserDepartment = mTvUserDepartment;
    this.mTvUserType = mTvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGroupSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGroupSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root; the parent, which must be
    // non-null when attachToParent is true, only provides layout params until addView below.
    View root = inflater.inflate(R.layout.item_edit_group_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGroupSelectMemberBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with both mIconCheck
      // and mTvPhone absent, only mIconCheck is named, since the block exits at the first null.
      id = R.id.mIconCheck;
      TextView mIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (mIconCheck == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mTvInviterName;
      TextView mTvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviterName == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      TextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvStatusType;
      TextView mTvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatusType == null) {
        break missingId;
      }

      id = R.id.mTvUserDepartment;
      TextView mTvUserDepartment = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserDepartment == null) {
        break missingId;
      }

      id = R.id.mTvUserType;
      TextView mTvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException.
      return new ItemEditGroupSelectMemberBinding((ConstraintLayout) rootView, mIconCheck, mIvHeader,
          mTvInviterName, mTvMemberName, mTvPhone, mTvStatusType, mTvUserDepartment, mTvUserType);
    }
    // id here is always the first ID whose lookup returned null; its resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

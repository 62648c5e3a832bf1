/*
 * Binds item_inspiration_member_auth_manage, a ConstraintLayout root with nine required children:
 * one IconFontTextView, one ImageView, one Switch, three TextViews and three plain Views. inflate
 * creates the tree and delegates to bind. bind checks the children in field order and either
 * returns a binding with all fields set or throws a NullPointerException naming the first missing
 * id. The private constructor only stores the views, so each binding stays tied to the single tree
 * it was bound from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemInspirationMemberAuthManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as IconFontTextView rather than ImageView, and bind assigns the lookup to that type, so
   * the layout must hold that widget class under this id.
   */
  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final ImageView mIvHeader;

  /**
   * The framework android.widget.Switch; this class never reads or changes its checked state, so
   * callers handle it through this field.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TextView mTvAuth;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final View mViewAuth;

  @NonNull
  public final View mViewEnd;

  @NonNull
  public final View mViewTopLine;

  private ItemInspirationMemberAuthManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIvDown, @NonNull ImageView mIvHeader, @NonNull Switch mSwitch,
      @NonNull TextView mTvAuth, @NonNull TextView mTvName, @NonNull TextView mTvNumber,
      @NonNull View mViewAuth, @NonNull View mViewEnd, @NonNull View mViewTopLine) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.mIvHeader = mIvHeader;
    this.mSwitch = mSwitch;
    this.mTvAuth = mTvAuth;
    this.mTvName = mTvName;
    this.mTvNumber = mTvNumber;
    this.mViewAuth = mViewAuth;
    this.mViewEnd = mViewEnd;
    this.mViewTopLine = mViewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationMemberAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationMemberAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below attaches the root when asked and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_inspiration_member_auth_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationMemberAuthManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // First of nine lookups; the order decides which id the exception names when several are
      // absent. For example, a layout lacking both mSwitch and mViewEnd reports mSwitch.
      IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, R.id.mIvDown);
      if (mIvDown == null) {
        id = R.id.mIvDown;
        break missingId;
      }

      ImageView mIvHeader = ViewBindings.findChildViewById(rootView, R.id.mIvHeader);
      if (mIvHeader == null) {
        id = R.id.mIvHeader;
        break missingId;
      }

      // Assigning to a Switch local means a different widget under this id throws
      // ClassCastException rather than the missing-view error.
      Switch mSwitch = ViewBindings.findChildViewById(rootView, R.id.mSwitch);
      if (mSwitch == null) {
        id = R.id.mSwitch;
        break missingId;
      }

      TextView mTvAuth = ViewBindings.findChildViewById(rootView, R.id.mTvAuth);
      if (mTvAuth == null) {
        id = R.id.mTvAuth;
        break missingId;
      }

      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTvName);
      if (mTvName == null) {
        id = R.id.mTvName;
        break missingId;
      }

      TextView mTvNumber = ViewBindings.findChildViewById(rootView, R.id.mTvNumber);
      if (mTvNumber == null) {
        id = R.id.mTvNumber;
        break missingId;
      }

      View mViewAuth = ViewBindings.findChildViewById(rootView, R.id.mViewAuth);
      if (mViewAuth == null) {
        id = R.id.mViewAuth;
        break missingId;
      }

      View mViewEnd = ViewBindings.findChildViewById(rootView, R.id.mViewEnd);
      if (mViewEnd == null) {
        id = R.id.mViewEnd;
        break missingId;
      }

      View mViewTopLine = ViewBindings.findChildViewById(rootView, R.id.mViewTopLine);
      if (mViewTopLine == null) {
        id = R.id.mViewTopLine;
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemInspirationMemberAuthManageBinding((ConstraintLayout) rootView, mIvDown,
          mIvHeader, mSwitch, mTvAuth, mTvName, mTvNumber, mViewAuth, mViewEnd, mViewTopLine);
    }
    // id holds the failed child's id here because each branch sets it just before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

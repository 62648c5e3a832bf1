/*
 * Gives typed access to the views of the dialog_team_property_choose layout, including a
 * ControlScrollViewPager and back and close icons. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind checks five children
 * in a fixed order and either returns a binding holding them all or throws.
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

import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogTeamPropertyChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final IconFontTextView mIconBack;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ControlScrollViewPager mVpTeamProperty;

  private DialogTeamPropertyChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull IconFontTextView mIconBack,
      @NonNull IconFontTextView mIconClose, @NonNull TextView mTvCommit, @NonNull TextView mTvTitle,
      @NonNull ControlScrollViewPager mVpTeamProperty) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIconBack = mIconBack;
    this.mIconClose = mIconClose;
    this.mTvCommit = mTvCommit;
    this.mTvTitle = mTvTitle;
    this.mVpTeamProperty = mVpTeamProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamPropertyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params, and
    // attachToParent false keeps the null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamPropertyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment depends only on attachToParent below; the
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_team_property_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamPropertyChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root of another type ends here with ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mIconBack;
      IconFontTextView mIconBack = ViewBindings.findChildViewById(rootView, id);
      if (mIconBack == null) {
        break missingId;
      }

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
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

      // This lookup runs last, so if both mTvTitle and mVpTeamProperty are absent the message
      // names mTvTitle.
      id = R.id.mVpTeamProperty;
      ControlScrollViewPager mVpTeamProperty = ViewBindings.findChildViewById(rootView, id);
      if (mVpTeamProperty == null) {
        break missingId;
      }

      return new DialogTeamPropertyChooseBinding((ConstraintLayout) rootView, mCl, mIconBack,
          mIconClose, mTvCommit, mTvTitle, mVpTeamProperty);
    }
    // Only a break reaches here; id is the id of the first required view not found, turned into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the empty_team_group layout, a ConstraintLayout root holding an image and
 * a tips text. bind casts the root, exposes it also as mCl, and then requires mIvEmpty and mTvTips
 * in that order. inflate builds the tree and defers to bind.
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

public final class EmptyTeamGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root again, not a child; rootView and mCl are the same object.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final TextView mTvTips;

  private EmptyTeamGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCl,
      @NonNull ImageView mIvEmpty, @NonNull TextView mTvTips) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIvEmpty = mIvEmpty;
    this.mTvTips = mTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound even when it is attached, so getRoot returns it rather than
    // parent.
    View root = inflater.inflate(R.layout.empty_team_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTeamGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, ahead of any
      // missing-view check.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      // Reached only if mIvEmpty was found; an absent mTvTips alone yields R.id.mTvTips in the
      // message.
      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      return new EmptyTeamGroupBinding((ConstraintLayout) rootView, mCl, mIvEmpty, mTvTips);
    }
    // getResourceName turns the numeric id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

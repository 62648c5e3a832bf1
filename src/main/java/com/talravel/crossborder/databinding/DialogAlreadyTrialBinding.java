/*
 * Connects the views of the dialog_already_trial layout to typed, final fields. inflate inflates
 * the layout, optionally adds it to a parent, and calls bind, which looks up nine required
 * descendants in order and either builds the binding or throws a NullPointerException naming the
 * first id it lacks. The layout root must be a ConstraintLayout for the final cast to succeed.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogAlreadyTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final ImageView ivLogo;

  /**
   * An androidx.legacy Space, so the view at that id in the layout must be of that class, or the
   * lookup's cast fails.
   */
  @NonNull
  public final Space mTVContentCenterLine;

  @NonNull
  public final TextView mTvContactService;

  @NonNull
  public final TextView mTvLearnMore;

  @NonNull
  public final View mViewBottomBg;

  @NonNull
  public final View mViewTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  /**
   * Reachable only from bind, which passes it views that have all been checked for null.
   */
  private DialogAlreadyTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView ivClose, @NonNull ImageView ivLogo,
      @NonNull Space mTVContentCenterLine, @NonNull TextView mTvContactService,
      @NonNull TextView mTvLearnMore, @NonNull View mViewBottomBg, @NonNull View mViewTopBg,
      @NonNull TextView tvContent, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.mTVContentCenterLine = mTVContentCenterLine;
    this.mTvContactService = mTvContactService;
    this.mTvLearnMore = mTvLearnMore;
    this.mViewBottomBg = mViewBottomBg;
    this.mViewTopBg = mViewTopBg;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller gets a detached root to add or
    // show as it chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, because inflating with attach set would return the
    // parent and not the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_already_trial, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyTrialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break at any step leaves that step's id for
      // the error message; for example, a layout missing only tv_des breaks at the last check,
      // with id equal to R.id.tv_des.
      id = R.id.ivClose;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mTVContentCenterLine;
      Space mTVContentCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (mTVContentCenterLine == null) {
        break missingId;
      }

      id = R.id.mTvContactService;
      TextView mTvContactService = ViewBindings.findChildViewById(rootView, id);
      if (mTvContactService == null) {
        break missingId;
      }

      id = R.id.mTvLearnMore;
      TextView mTvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvLearnMore == null) {
        break missingId;
      }

      id = R.id.mViewBottomBg;
      View mViewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottomBg == null) {
        break missingId;
      }

      id = R.id.mViewTopBg;
      View mViewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTopBg == null) {
        break missingId;
      }

      // The snake-case ids tv_content and tv_des map to the camel-case fields tvContent and tvDes.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException rather than
      // the missing-view exception.
      return new DialogAlreadyTrialBinding((ConstraintLayout) rootView, ivClose, ivLogo,
          mTVContentCenterLine, mTvContactService, mTvLearnMore, mViewBottomBg, mViewTopBg,
          tvContent, tvDes);
    }
    // Only reached through a break; the full resource name of the stored id tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

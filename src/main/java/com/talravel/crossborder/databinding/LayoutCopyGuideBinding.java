/*
 * Gives typed access to the copy-guide layout: a divider, a LinearLayout, a SquareView and two
 * text views. bind checks for line first and then uses the root itself as mClBg. It then looks up
 * the remaining four children in order, and the first one missing throws a NullPointerException
 * naming its id. The binding keeps references into one inflated tree, and getRoot and mClBg are
 * the same ConstraintLayout.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;

public final class LayoutCopyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClBg;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final SquareView mSvDown;

  @NonNull
  public final TextView mTvCopyContent;

  @NonNull
  public final TextView mTvCopyEmail;

  @NonNull
  public final View line;

  /**
   * The parameter order differs from the field order, with line second; this is private, and bind
   * passes its arguments in exactly this order.
   */
  private LayoutCopyGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout mClBg, @NonNull LinearLayout mLl, @NonNull SquareView mSvDown,
      @NonNull TextView mTvCopyContent, @NonNull TextView mTvCopyEmail) {
    this.rootView = rootView;
    this.mClBg = mClBg;
    this.mLl = mLl;
    this.mSvDown = mSvDown;
    this.mTvCopyContent = mTvCopyContent;
    this.mTvCopyEmail = mTvCopyEmail;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_copy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // line is checked before the root cast below, so a layout that lacks it reports the missing
      // id, even if its root is not a ConstraintLayout.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // mClBg is not searched for; it is the root cast to ConstraintLayout, so a root of any other
      // type throws ClassCastException at this step.
      ConstraintLayout mClBg = (ConstraintLayout) rootView;

      id = R.id.mLl;
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mSvDown;
      SquareView mSvDown = ViewBindings.findChildViewById(rootView, id);
      if (mSvDown == null) {
        break missingId;
      }

      id = R.id.mTvCopyContent;
      TextView mTvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyContent == null) {
        break missingId;
      }

      id = R.id.mTvCopyEmail;
      TextView mTvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopyEmail == null) {
        break missingId;
      }

      // line goes in the second position to match the constructor, so swapping it with mClBg here
      // would not compile only if their static types differ, and View accepts both.
      return new LayoutCopyGuideBinding((ConstraintLayout) rootView, line, mClBg, mLl, mSvDown,
          mTvCopyContent, mTvCopyEmail);
    }
    // With line present but mSvDown absent, the block exits after the mLl check passes and the
    // message ends in "id/mSvDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

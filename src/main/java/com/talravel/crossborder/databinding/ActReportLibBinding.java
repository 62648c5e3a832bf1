/*
 * Binds the act_report_lib layout to a background image, a FrameLayout content area, two icon-font
 * views and two linear layouts, with the ConstraintLayout root as both rootView and mClRoot.
 * inflate builds the tree and passes the root to bind; bind can also wrap a root that already
 * exists. bind resolves six children in order and throws NullPointerException naming the first one
 * absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActReportLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Filled by bind with the root view itself, not by an id lookup, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final LinearLayout mLlBack;

  @NonNull
  public final LinearLayout mLlTitle;

  @NonNull
  public final IconFontTextView mTvBack;

  private ActReportLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout mClRoot, @NonNull FrameLayout mFlContent,
      @NonNull IconFontTextView mIvMenu, @NonNull LinearLayout mLlBack,
      @NonNull LinearLayout mLlTitle, @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mClRoot = mClRoot;
    this.mFlContent = mFlContent;
    this.mIvMenu = mIvMenu;
    this.mLlBack = mLlBack;
    this.mLlTitle = mLlTitle;
    this.mTvBack = mTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // which is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_report_lib, parent, false);
    // If the flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportLibBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Every lookup that returns null breaks here with id holding the searched id, skipping the
    // constructor call.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // A cast rather than a lookup, since findChildViewById searches only beneath rootView; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mFlContent;
      FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mLlBack;
      LinearLayout mLlBack = ViewBindings.findChildViewById(rootView, id);
      if (mLlBack == null) {
        break missingId;
      }

      id = R.id.mLlTitle;
      LinearLayout mLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlTitle == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      return new ActReportLibBinding((ConstraintLayout) rootView, ivBg, mClRoot, mFlContent,
          mIvMenu, mLlBack, mLlTitle, mTvBack);
    }
    // Example: without mFlContent, id is R.id.mFlContent and the message ends in ":id/mFlContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

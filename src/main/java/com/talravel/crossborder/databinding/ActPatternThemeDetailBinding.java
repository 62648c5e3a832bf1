/*
 * Binds the act_pattern_theme_detail layout to typed fields for one background image, a frame
 * container, two icon-font views, two linear layouts and a theme-name text. inflate creates the
 * tree and then calls bind, and bind can also be called directly on an existing root. bind checks
 * seven children in a fixed order and throws on the first one missing. On success the constructor
 * receives the root twice, as rootView and as mClRoot.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActPatternThemeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Not a separate child: bind fills it with the cast root view.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final FrameLayout mFlRoot;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final LinearLayout mLlBack;

  @NonNull
  public final LinearLayout mLlTitle;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvThemeName;

  private ActPatternThemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ConstraintLayout mClRoot, @NonNull FrameLayout mFlRoot,
      @NonNull IconFontTextView mIvMenu, @NonNull LinearLayout mLlBack,
      @NonNull LinearLayout mLlTitle, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvThemeName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mClRoot = mClRoot;
    this.mFlRoot = mFlRoot;
    this.mIvMenu = mIvMenu;
    this.mLlBack = mLlBack;
    this.mLlTitle = mLlTitle;
    this.mTvBack = mTvBack;
    this.mTvThemeName = mTvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPatternThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPatternThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself; a non-null parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.act_pattern_theme_detail, parent, false);
    // A true flag with a null parent fails inside addView, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPatternThemeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A break leaves id on the last id tried and skips the return, so only a complete set of views
    // builds a binding.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Obtained by cast because findChildViewById only looks beneath rootView. A root of another
      // type throws ClassCastException.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mFlRoot;
      FrameLayout mFlRoot = ViewBindings.findChildViewById(rootView, id);
      if (mFlRoot == null) {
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

      id = R.id.mTvThemeName;
      TextView mTvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvThemeName == null) {
        break missingId;
      }

      return new ActPatternThemeDetailBinding((ConstraintLayout) rootView, ivBg, mClRoot, mFlRoot,
          mIvMenu, mLlBack, mLlTitle, mTvBack, mTvThemeName);
    }
    // For example, a layout missing mTvThemeName gives a message ending in ":id/mTvThemeName", the
    // "package:id/name" form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

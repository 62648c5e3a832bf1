/*
 * Binds the views of the act_pattern_lib layout to typed final fields, so callers can use them
 * without looking each one up. A caller either calls inflate, which builds the view tree and
 * passes its root to bind, or calls bind on a root it already has. bind finds every required child
 * by id and throws if any is absent, so a binding that is returned has every field set. The
 * ConstraintLayout root is stored twice: as rootView, which getRoot returns, and as the public
 * mClRoot.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActPatternLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final LinearLayout mLlBack;

  @NonNull
  public final LinearLayout mLlTitle;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mTabLayout;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvSearchTips;

  @NonNull
  public final ViewPager mVp;

  private ActPatternLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout mClRoot, @NonNull ConstraintLayout mClSearch,
      @NonNull IconFontTextView mIvMenu, @NonNull LinearLayout mLlBack,
      @NonNull LinearLayout mLlTitle, @NonNull HomeSelectSignSlidingTabLayout mTabLayout,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvSearchTips,
      @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mClRoot = mClRoot;
    this.mClSearch = mClSearch;
    this.mIvMenu = mIvMenu;
    this.mLlBack = mLlBack;
    this.mLlTitle = mLlTitle;
    this.mTabLayout = mTabLayout;
    this.mTvBack = mTvBack;
    this.mTvSearchTips = mTvSearchTips;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPatternLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPatternLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the
    // return value is the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.act_pattern_lib, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPatternLibBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched. That skips the return, so the constructor only runs once all nine children have
    // been found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is taken by cast, not by findChildViewById, because that helper searches below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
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

      id = R.id.mTabLayout;
      HomeSelectSignSlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvSearchTips;
      TextView mTvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchTips == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      return new ActPatternLibBinding((ConstraintLayout) rootView, ivBg, mClRoot, mClSearch,
          mIvMenu, mLlBack, mLlTitle, mTabLayout, mTvBack, mTvSearchTips, mVp);
    }
    // getResourceName turns the numeric id into "package:id/name". For example, if the ViewPager
    // is absent, id is R.id.mVp and the message ends in ":id/mVp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

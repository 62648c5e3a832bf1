/*
 * Holds typed references to the views of the fragment_monitor_root layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by ID in a fixed order and passes them all to the private constructor.
 * After that, the object only keeps references and does no further lookups. If any required child
 * is absent, bind throws a NullPointerException naming the first missing ID instead of returning a
 * partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.widget.CircleImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentMonitorRootBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same object as mClRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final ConstraintLayout mClSearch;

  /**
   * A ConstraintLayout Group helper, which refers to other views by ID rather than holding them as
   * children.
   */
  @NonNull
  public final Group mGroupTop;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final IconFontTextView mItvCamera;

  @NonNull
  public final IconFontTextView mItvSearch;

  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final LinearLayout mLlTitle;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mTabLayout;

  @NonNull
  public final TextView mTvSearchTips;

  @NonNull
  public final TextView mTvSelectName;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ViewPager mVp;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private FragmentMonitorRootBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout mAbl,
      @NonNull ConstraintLayout mClRoot, @NonNull ConstraintLayout mClSearch,
      @NonNull Group mGroupTop, @NonNull IconFontTextView mIconCamera,
      @NonNull IconFontTextView mItvCamera, @NonNull IconFontTextView mItvSearch,
      @NonNull CircleImageView mIvAvatar, @NonNull ImageView mIvBg,
      @NonNull IconFontTextView mIvMenu, @NonNull LinearLayout mLlTitle,
      @NonNull HomeSelectSignSlidingTabLayout mTabLayout, @NonNull TextView mTvSearchTips,
      @NonNull TextView mTvSelectName, @NonNull TextView mTvTitle, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mClRoot = mClRoot;
    this.mClSearch = mClSearch;
    this.mGroupTop = mGroupTop;
    this.mIconCamera = mIconCamera;
    this.mItvCamera = mItvCamera;
    this.mItvSearch = mItvSearch;
    this.mIvAvatar = mIvAvatar;
    this.mIvBg = mIvBg;
    this.mIvMenu = mIvMenu;
    this.mLlTitle = mLlTitle;
    this.mTabLayout = mTabLayout;
    this.mTvSearchTips = mTvSearchTips;
    this.mTvSelectName = mTvSelectName;
    this.mTvTitle = mTvTitle;
    this.mVp = mVp;
  }

  /**
   * Returns the view passed to bind; the return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentMonitorRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root and
    // not the parent; parent only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_monitor_root, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View but casts it to ConstraintLayout, so a root of another type throws
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public static FragmentMonitorRootBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the message below uses.
    int id;
    // Each failed lookup breaks out of this labelled block; only a full run reaches the return
    // inside it.
    missingId: {
      id = R.id.mAbl;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself. Its result is assigned to the declared type, so a view with the right ID
      // but the wrong class throws ClassCastException here.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      // mClRoot is the root itself, so it needs no lookup and cannot take the missing-ID path.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
        break missingId;
      }

      id = R.id.mGroupTop;
      Group mGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (mGroupTop == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mItvCamera;
      IconFontTextView mItvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mItvCamera == null) {
        break missingId;
      }

      id = R.id.mItvSearch;
      IconFontTextView mItvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mItvSearch == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      CircleImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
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

      id = R.id.mTvSearchTips;
      TextView mTvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchTips == null) {
        break missingId;
      }

      id = R.id.mTvSelectName;
      TextView mTvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectName == null) {
        break missingId;
      }

      // This ID comes from the com.jalnobex.wafadapter R class, not this module's R; the lookup only
      // succeeds if the layout's view carries that same resource ID.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mClRoot, so both fields name the same object.
      return new FragmentMonitorRootBinding((ConstraintLayout) rootView, mAbl, mClRoot, mClSearch,
          mGroupTop, mIconCamera, mItvCamera, mItvSearch, mIvAvatar, mIvBg, mIvMenu, mLlTitle,
          mTabLayout, mTvSearchTips, mTvSelectName, mTvTitle, mVp);
    }
    // Worked case: if mAbl and mClSearch exist but mGroupTop does not, id still equals
    // R.id.mGroupTop here. getResourceName turns it into its package:type/entry name ending in
    // id/mGroupTop, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a layout without a
    // required view fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

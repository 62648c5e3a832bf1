/*
 * Wraps one inflated title-bar layout so callers reach its views through typed final fields rather
 * than repeated lookups. Either inflate overload builds the tree and hands its root to bind. bind
 * finds nine child views by id, reuses the root as the title container, and passes everything to
 * the private constructor. A layout lacking any required id makes bind throw, so no partly filled
 * binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.MiniProgramMenuView;

public final class LayoutGoodsDetailTemuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSiteLogo;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mItvCamera;

  @NonNull
  public final IconFontTextView mItvCollect;

  @NonNull
  public final IconFontTextView mItvFabric;

  @NonNull
  public final IconFontTextView mItvJump;

  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final RecyclerView mTabLayout;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvRegion;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutGoodsDetailTemuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSiteLogo, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mItvCamera, @NonNull IconFontTextView mItvCollect,
      @NonNull IconFontTextView mItvFabric, @NonNull IconFontTextView mItvJump,
      @NonNull MiniProgramMenuView mMenuView, @NonNull RecyclerView mTabLayout,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvRegion) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvJump = mItvJump;
    this.mMenuView = mMenuView;
    this.mTabLayout = mTabLayout;
    this.mTvBack = mTvBack;
    this.mTvRegion = mTvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailTemuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailTemuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's own root; with attach true the
    // inflater returns the parent, and bind would search the wrong tree. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_goods_detail_temu_title, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailTemuTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    // Each step stores id before its lookup, so after a break the variable names the view that was
    // not found; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.iv_site_logo;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // descendant has the id.
      ImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      // A top view of any other type fails here with ClassCastException, before any later child is
      // looked up.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;

      id = R.id.mItvCamera;
      IconFontTextView mItvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mItvCamera == null) {
        break missingId;
      }

      id = R.id.mItvCollect;
      IconFontTextView mItvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mItvCollect == null) {
        break missingId;
      }

      id = R.id.mItvFabric;
      IconFontTextView mItvFabric = ViewBindings.findChildViewById(rootView, id);
      if (mItvFabric == null) {
        break missingId;
      }

      id = R.id.mItvJump;
      IconFontTextView mItvJump = ViewBindings.findChildViewById(rootView, id);
      if (mItvJump == null) {
        break missingId;
      }

      id = R.id.mMenuView;
      MiniProgramMenuView mMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mMenuView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvRegion;
      TextView mTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegion == null) {
        break missingId;
      }

      return new LayoutGoodsDetailTemuTitleBinding((ConstraintLayout) rootView, ivSiteLogo,
          mClTitle, mItvCamera, mItvCollect, mItvFabric, mItvJump, mMenuView, mTabLayout, mTvBack,
          mTvRegion);
    }
    // getResourceName returns the package:type/entry form, so if only mItvCamera is absent the
    // message ends in that entry name and points straight at the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

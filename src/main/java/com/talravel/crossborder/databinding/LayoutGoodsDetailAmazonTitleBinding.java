/*
 * Maps the inflated layout_goods_detail_amazon_title layout onto typed fields for its title-bar
 * views, which include a logo image, icon-font buttons, a menu view, a RecyclerView tab strip and
 * a region label. inflate produces the root, attaches it only on request and passes it to bind.
 * bind resolves each required child in a fixed order and, at the first absent one, throws with
 * that view's resource name. mClTitle is not looked up; it is the root itself, so mClTitle and
 * getRoot() refer to the same object.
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

public final class LayoutGoodsDetailAmazonTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ConstraintLayout instance that bind also stores in
   * mClTitle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSiteLogo;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mItvCamera;

  @NonNull
  public final IconFontTextView mItvCollect;

  @NonNull
  public final IconFontTextView mItvFabric;

  @NonNull
  public final IconFontTextView mItvMonitor;

  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final RecyclerView mTabLayout;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvRegion;

  private LayoutGoodsDetailAmazonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSiteLogo, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mItvCamera, @NonNull IconFontTextView mItvCollect,
      @NonNull IconFontTextView mItvFabric, @NonNull IconFontTextView mItvMonitor,
      @NonNull MiniProgramMenuView mMenuView, @NonNull RecyclerView mTabLayout,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvRegion) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvMonitor = mItvMonitor;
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
  public static LayoutGoodsDetailAmazonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailAmazonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned view is the layout root itself; parent, if
    // present, only shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_goods_detail_amazon_title, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailAmazonTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.ivSiteLogo;
      ImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is not updated and no break can come from it; a root
      // that is not a ConstraintLayout throws ClassCastException here, after ivSiteLogo was
      // already found.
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

      id = R.id.mItvMonitor;
      IconFontTextView mItvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mItvMonitor == null) {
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

      // Reached only when all eight lookups found their views; rootView fills both the root slot
      // and, through mClTitle, the title slot.
      return new LayoutGoodsDetailAmazonTitleBinding((ConstraintLayout) rootView, ivSiteLogo,
          mClTitle, mItvCamera, mItvCollect, mItvFabric, mItvMonitor, mMenuView, mTabLayout, mTvBack,
          mTvRegion);
    }
    // Later assignments are skipped after a break, so id names the failing lookup; for example, if
    // only mMenuView is absent, id is R.id.mMenuView and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

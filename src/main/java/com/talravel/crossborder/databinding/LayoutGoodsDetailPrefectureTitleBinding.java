/*
 * Binds the inflated layout_goods_detail_prefecture_title title bar to typed fields for the site
 * logo, icon-font buttons, a menu view and a back button. Calls flow from inflate into bind, which
 * checks each required child under the root in declaration order. The first child that cannot be
 * found aborts binding with a NullPointerException naming it. Like the other title bindings,
 * mClTitle is the root view taken by cast, not a separate child.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.MiniProgramMenuView;

public final class LayoutGoodsDetailPrefectureTitleBinding implements ViewBinding {
  /**
   * getRoot hands this out; it shares identity with mClTitle because bind passes the same cast
   * root to both.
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
  public final IconFontTextView mItvJump;

  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final IconFontTextView mTvBack;

  private LayoutGoodsDetailPrefectureTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSiteLogo, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mItvCamera, @NonNull IconFontTextView mItvCollect,
      @NonNull IconFontTextView mItvFabric, @NonNull IconFontTextView mItvJump,
      @NonNull MiniProgramMenuView mMenuView, @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvJump = mItvJump;
    this.mMenuView = mMenuView;
    this.mTvBack = mTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailPrefectureTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes null as parent and false for attaching, so the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailPrefectureTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root; the optional parent only
    // lets the root pick up matching layout params.
    View root = inflater.inflate(R.layout.layout_goods_detail_prefecture_title, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailPrefectureTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.ivSiteLogo;
      ImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      // The root is cast instead of searched, so this step leaves id unchanged and cannot break
      // out; a root of another view type stops bind with ClassCastException.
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

      // mItvJump is required like the other children, so a layout variant without it cannot be
      // bound.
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

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      // Every one of the seven lookups succeeded before this line runs, so no field of the new
      // binding is null.
      return new LayoutGoodsDetailPrefectureTitleBinding((ConstraintLayout) rootView, ivSiteLogo,
          mClTitle, mItvCamera, mItvCollect, mItvFabric, mItvJump, mMenuView, mTvBack);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

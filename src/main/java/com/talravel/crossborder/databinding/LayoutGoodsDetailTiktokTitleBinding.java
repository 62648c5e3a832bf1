/*
 * Gives typed access to the views of a second title-bar layout, built the same way as the other
 * title binding but without a RecyclerView field. inflate creates the tree from its layout
 * resource and passes the root to bind. bind collects eight children by id, treats the root itself
 * as the title container, and only then calls the private constructor. Any absent id ends in an
 * exception naming that id, so every field of a returned object is non-null.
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
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.MiniProgramMenuView;

public final class LayoutGoodsDetailTiktokTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSiteLogo;

  /**
   * Holds the root again under its own name; bind fills it by casting rather than by a child
   * search.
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
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvRegion;

  private LayoutGoodsDetailTiktokTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSiteLogo, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mItvCamera, @NonNull IconFontTextView mItvCollect,
      @NonNull IconFontTextView mItvFabric, @NonNull IconFontTextView mItvJump,
      @NonNull MiniProgramMenuView mMenuView, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvRegion) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvJump = mItvJump;
    this.mMenuView = mMenuView;
    this.mTvBack = mTvBack;
    this.mTvRegion = mTvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailTiktokTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is created detached and receives no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailTiktokTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it generate layout params yet keeps the layout
    // root as the returned view, which bind needs as the search start.
    View root = inflater.inflate(R.layout.layout_goods_detail_tiktok_title, parent, false);
    if (attachToParent) {
      // Callers setting attachToParent must supply a parent, or addView fails on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailTiktokTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    // The labeled block lets one failure path serve all lookups: a break skips the constructor and
    // falls through with id still holding the last attempted resource.
    missingId: {
      id = R.id.iv_site_logo;
      ImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout; otherwise the cast throws
      // before the remaining lookups.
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

      return new LayoutGoodsDetailTiktokTitleBinding((ConstraintLayout) rootView, ivSiteLogo,
          mClTitle, mItvCamera, mItvCollect, mItvFabric, mItvJump, mMenuView, mTvBack, mTvRegion);
    }
    // The message carries the full resource name, such as package:id/mTvRegion when only that view
    // is absent, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

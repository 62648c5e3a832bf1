/*
 * Wraps a layout whose ConstraintLayout root also serves as the mClTitle field, with six
 * IconFontTextView children and one RecyclerView below it. inflate builds the tree and calls bind.
 * bind casts the root first, then finds the seven children by id in order, throwing on the first
 * one absent. Each returned binding keeps one view tree, and its fields never change.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutSheinGoodsDetailStandardSiteTitleBinding implements ViewBinding {
  /**
   * The same object as mClTitle, since both come from the one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final IconFontTextView mItvMore;

  /**
   * Typed as RecyclerView whatever its name, so only RecyclerView methods are available through
   * it.
   */
  @NonNull
  public final RecyclerView mTabLayout;

  @NonNull
  public final IconFontTextView mTvBack;

  private LayoutSheinGoodsDetailStandardSiteTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull IconFontTextView mItvCamera,
      @NonNull IconFontTextView mItvCollect, @NonNull IconFontTextView mItvFabric,
      @NonNull IconFontTextView mItvMonitor, @NonNull IconFontTextView mItvMore,
      @NonNull RecyclerView mTabLayout, @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvMonitor = mItvMonitor;
    this.mItvMore = mItvMore;
    this.mTabLayout = mTabLayout;
    this.mTvBack = mTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheinGoodsDetailStandardSiteTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes go unused until a caller adds it to a
    // container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheinGoodsDetailStandardSiteTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_shein_goods_detail_standard_site_title, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheinGoodsDetailStandardSiteTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The cast runs before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here, which skips the missing-id message.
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

      id = R.id.mItvMore;
      IconFontTextView mItvMore = ViewBindings.findChildViewById(rootView, id);
      if (mItvMore == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The view at this id must be a RecyclerView, or the assignment throws ClassCastException.
      RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      return new LayoutSheinGoodsDetailStandardSiteTitleBinding((ConstraintLayout) rootView,
          mClTitle, mItvCamera, mItvCollect, mItvFabric, mItvMonitor, mItvMore, mTabLayout,
          mTvBack);
    }
    // id still holds the last id tried. For example, it is R.id.mItvFabric when mItvCamera and
    // mItvCollect were found but mItvFabric was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

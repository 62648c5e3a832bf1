/*
 * Binds the inflated layout_goods_detail_standard_site_title title bar to typed fields for its
 * icon-font buttons, a RecyclerView tab strip and a back button. inflate creates the root,
 * attaches it on request and passes it to bind. bind first takes the root itself as mClTitle and
 * then resolves the remaining required children in a fixed order. It throws a NullPointerException
 * naming the first one absent.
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

public final class LayoutGoodsDetailStandardSiteTitleBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as mClTitle, since bind stores the cast root in
   * both.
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
  public final IconFontTextView mItvJump;

  @NonNull
  public final IconFontTextView mItvMore;

  @NonNull
  public final RecyclerView mTabLayout;

  @NonNull
  public final IconFontTextView mTvBack;

  private LayoutGoodsDetailStandardSiteTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull IconFontTextView mItvCamera,
      @NonNull IconFontTextView mItvCollect, @NonNull IconFontTextView mItvFabric,
      @NonNull IconFontTextView mItvJump, @NonNull IconFontTextView mItvMore,
      @NonNull RecyclerView mTabLayout, @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvJump = mItvJump;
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
  public static LayoutGoodsDetailStandardSiteTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailStandardSiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_goods_detail_standard_site_title, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailStandardSiteTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, reporting its id.
    int id;
    missingId: {
      // This cast runs before any id is assigned, which compiles because every break follows an
      // assignment to id; a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup.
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

      id = R.id.mItvMore;
      IconFontTextView mItvMore = ViewBindings.findChildViewById(rootView, id);
      if (mItvMore == null) {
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

      // All six looked-up children were found, so the binding is complete, with rootView serving
      // as both root and mClTitle.
      return new LayoutGoodsDetailStandardSiteTitleBinding((ConstraintLayout) rootView, mClTitle,
          mItvCamera, mItvCollect, mItvFabric, mItvJump, mItvMore, mTabLayout, mTvBack);
    }
    // Only a break reaches this point, and id then holds the last id assigned, which is the
    // missing one; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

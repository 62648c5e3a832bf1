/*
 * Binds the top bar of the video detail layout: four IconFontTextView children under a
 * ConstraintLayout root. Both inflate overloads build the tree from
 * layout_tiktok_video_detail_top_view and end in bind. bind checks the children in the order
 * camera, menu, collect, back and fails on the first one missing.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutTiktokVideoDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final IconFontTextView mItvCollect;

  @NonNull
  public final IconFontTextView mTvBack;

  private LayoutTiktokVideoDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconCamera, @NonNull IconFontTextView mIconMenu,
      @NonNull IconFontTextView mItvCollect, @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.mIconCamera = mIconCamera;
    this.mIconMenu = mIconMenu;
    this.mItvCollect = mItvCollect;
    this.mTvBack = mTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without parent layout params.
   */
  @NonNull
  public static LayoutTiktokVideoDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokVideoDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself. Any attaching happens in
    // the next step through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tiktok_video_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokVideoDetailTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break id still holds the id that
    // failed. For example, if mItvCollect is absent, id equals R.id.mItvCollect and mTvBack is
    // never searched.
    missingId: {
      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mItvCollect;
      IconFontTextView mItvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mItvCollect == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      // Runs only once all four children have been found. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutTiktokVideoDetailTopViewBinding((ConstraintLayout) rootView, mIconCamera,
          mIconMenu, mItvCollect, mTvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

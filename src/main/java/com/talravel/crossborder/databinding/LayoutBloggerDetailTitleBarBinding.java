/*
 * Gives typed access to the six views of the blogger-detail title bar, so callers need no lookups
 * of their own. Either inflate overload builds the view tree from the layout resource and passes
 * its root to bind. bind finds each required child by id in a fixed order and stops at the first
 * one that is absent. The object holds only final references into that one tree, and getRoot
 * returns the ConstraintLayout that callers place on screen.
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
import com.talravel.crossborder.widget.LoadingButton;

public final class LayoutBloggerDetailTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final IconFontTextView mIvSearch;

  @NonNull
  public final ImageView mIvTitleHead;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final LoadingButton mTvTitleAddSubscription;

  @NonNull
  public final TextView mTvTitleUserName;

  private LayoutBloggerDetailTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIvMenu, @NonNull IconFontTextView mIvSearch,
      @NonNull ImageView mIvTitleHead, @NonNull IconFontTextView mTvBack,
      @NonNull LoadingButton mTvTitleAddSubscription, @NonNull TextView mTvTitleUserName) {
    this.rootView = rootView;
    this.mIvMenu = mIvMenu;
    this.mIvSearch = mIvSearch;
    this.mIvTitleHead = mIvTitleHead;
    this.mTvBack = mTvBack;
    this.mTvTitleAddSubscription = mTvTitleAddSubscription;
    this.mTvTitleUserName = mTvTitleUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloggerDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its own layout_ size
    // attributes take effect only once it is added to one that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloggerDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies the root's layout params,
    // while any adding is done by hand below.
    View root = inflater.inflate(R.layout.layout_blogger_detail_title_bar, parent, false);
    // If attachToParent is true, parent must be non-null because it is dereferenced here; the
    // one-argument overload always passes false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloggerDetailTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      IconFontTextView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mIvTitleHead;
      ImageView mIvTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitleHead == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvTitleAddSubscription;
      LoadingButton mTvTitleAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleAddSubscription == null) {
        break missingId;
      }

      id = R.id.mTvTitleUserName;
      TextView mTvTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new LayoutBloggerDetailTitleBarBinding((ConstraintLayout) rootView, mIvMenu, mIvSearch,
          mIvTitleHead, mTvBack, mTvTitleAddSubscription, mTvTitleUserName);
    }
    // Lookup order decides which view is reported: with both mIvSearch and mTvBack absent, the
    // block exits at mIvSearch and the message names only that one, as "package:id/mIvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

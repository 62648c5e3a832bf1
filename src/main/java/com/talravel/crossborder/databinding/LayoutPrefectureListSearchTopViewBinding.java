/*
 * Binds a search header layout with a back icon, a camera icon, a search field over a background
 * view, a search image and a menu view, all under a ConstraintLayout root. inflate creates the
 * view tree and delegates to bind. bind casts the root, looks up six children by id and stores
 * them in final typed fields. The first child not found ends the lookups with a
 * NullPointerException carrying that id's resource name.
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

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.MiniProgramMenuView;

public final class LayoutPrefectureListSearchTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself: bind assigns the cast root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mClSearchEdit;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final View viewEditBg;

  private LayoutPrefectureListSearchTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSearchEdit, @NonNull CloseEditText mEtSearch,
      @NonNull IconFontTextView mIconCamera, @NonNull ImageView mIvSearch,
      @NonNull MiniProgramMenuView mMenuView, @NonNull IconFontTextView mTvBack,
      @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mClSearchEdit = mClSearchEdit;
    this.mEtSearch = mEtSearch;
    this.mIconCamera = mIconCamera;
    this.mIvSearch = mIvSearch;
    this.mMenuView = mMenuView;
    this.mTvBack = mTvBack;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureListSearchTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureListSearchTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false yields layout params suited to parent; addView then
    // attaches only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_prefecture_list_search_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureListSearchTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Stored as mClSearchEdit; this is the cast root, so a root of any other class throws
      // ClassCastException here.
      ConstraintLayout clSearchEdit = (ConstraintLayout) rootView;

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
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

      id = R.id.viewEditBg;
      // Typed as plain View, so any view class with this id is accepted.
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      return new LayoutPrefectureListSearchTopViewBinding((ConstraintLayout) rootView, clSearchEdit,
          mEtSearch, mIconCamera, mIvSearch, mMenuView, mTvBack, viewEditBg);
    }
    // Example: with mTvBack missing, the lookups for mEtSearch through mMenuView succeed, id holds
    // R.id.mTvBack, and viewEditBg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

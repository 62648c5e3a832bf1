/*
 * Binds the title bar layout, whose root is a ConstraintLayout, to five typed child views. Both
 * inflate overloads create the tree from layout_tiktok_prefecture_blogger_detail_title_bar and
 * defer to bind. bind finds each child by id and stops at the first one absent, reporting it in a
 * NullPointerException. Otherwise it hands all five to the private constructor.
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
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.MiniProgramMenuView;

public final class LayoutTiktokPrefectureBloggerDetailTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownView mDvRegionSwitch;

  @NonNull
  public final ImageView mIvLogo;

  @NonNull
  public final IconFontTextView mIvSearch;

  /**
   * Filled from the view with id menuView. The field name and the id differ, so renaming one side
   * does not rename the other.
   */
  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final IconFontTextView mTvBack;

  private LayoutTiktokPrefectureBloggerDetailTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownView mDvRegionSwitch, @NonNull ImageView mIvLogo,
      @NonNull IconFontTextView mIvSearch, @NonNull MiniProgramMenuView mMenuView,
      @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.mDvRegionSwitch = mDvRegionSwitch;
    this.mIvLogo = mIvLogo;
    this.mIvSearch = mIvSearch;
    this.mMenuView = mMenuView;
    this.mTvBack = mTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached instance whose root has no parent layout params.
   */
  @NonNull
  public static LayoutTiktokPrefectureBloggerDetailTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so the root is added at most once.
   */
  @NonNull
  public static LayoutTiktokPrefectureBloggerDetailTitleBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_prefecture_blogger_detail_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokPrefectureBloggerDetailTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mDvRegionSwitch;
      DropDownView mDvRegionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mDvRegionSwitch == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      ImageView mIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      IconFontTextView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      // The id here is menuView, not mMenuView, so the layout must declare that id for this lookup
      // to succeed.
      id = R.id.menuView;
      MiniProgramMenuView mMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mMenuView == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutTiktokPrefectureBloggerDetailTitleBarBinding((ConstraintLayout) rootView,
          mDvRegionSwitch, mIvLogo, mIvSearch, mMenuView, mTvBack);
    }
    // Converts the id recorded before the break into its resource name, so the message says which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

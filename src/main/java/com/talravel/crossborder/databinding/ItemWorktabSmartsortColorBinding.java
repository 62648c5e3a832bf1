/*
 * Binds the item_worktab_smartsort_color layout, which has a ConstraintLayout root, to a colour
 * image, a CircleView, a name label, an IconFontTextView selection mark and a background view.
 * inflate creates the tree and passes the root to bind. bind resolves the children in field order
 * and reuses the root itself as mCl. Every field is set only after all five lookups succeed, and
 * getRoot and mCl return the same layout.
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

import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemWorktabSmartsortColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its resource id is R.id.iv_color, while the other ids use the field names as they are.
   * Renaming the field does not change the id the lookup needs.
   */
  @NonNull
  public final ImageView ivColor;

  /**
   * The root itself, not a nested layout, so it shares its identity with getRoot.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final CircleView mIvCircle;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final IconFontTextView mTvSelected;

  @NonNull
  public final View mViewBg;

  private ItemWorktabSmartsortColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColor, @NonNull ConstraintLayout mCl, @NonNull CircleView mIvCircle,
      @NonNull TextView mTvName, @NonNull IconFontTextView mTvSelected, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.mCl = mCl;
    this.mIvCircle = mIvCircle;
    this.mTvName = mTvName;
    this.mTvSelected = mTvSelected;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktabSmartsortColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktabSmartsortColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the attach flag is applied manually
    // afterwards.
    View root = inflater.inflate(R.layout.item_worktab_smartsort_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktabSmartsortColorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // An early break leaves id on the first view not found. If ivColor is present and mIvCircle is
    // absent, id ends as R.id.mIvCircle.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // No id lookup is needed, because the root is the layout. A non-ConstraintLayout root throws
      // ClassCastException here before the later children are checked.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mIvCircle;
      CircleView mIvCircle = ViewBindings.findChildViewById(rootView, id);
      if (mIvCircle == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSelected;
      // Both mTvSelected and mTvName must resolve, even though only the first is the custom
      // icon-font widget.
      IconFontTextView mTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelected == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mCl, so both refer to one view.
      return new ItemWorktabSmartsortColorBinding((ConstraintLayout) rootView, ivColor, mCl,
          mIvCircle, mTvName, mTvSelected, mViewBg);
    }
    // Maps the id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

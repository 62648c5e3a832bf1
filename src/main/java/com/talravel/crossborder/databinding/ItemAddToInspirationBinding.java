/*
 * Binds the item_add_to_inspiration layout, a ConstraintLayout root with eleven required children:
 * image views, text views, two IconFontTextViews and two plain Views. inflate builds the tree and
 * bind looks up each child once, in field order, and stops at the first absent ID. On success
 * every public field holds a non-null view from that single tree. A failure throws a
 * NullPointerException whose message carries the missing resource's name, not a null-dereference
 * trace.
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

public final class ItemAddToInspirationBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a ConstraintLayout top element a requirement of
   * the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoverBottom;

  @NonNull
  public final ImageView ivCoverMask;

  /**
   * Typed as plain View, so the layout may use any view class at this ID; mViewNext is typed the
   * same way.
   */
  @NonNull
  public final View mDisableMask;

  /**
   * IconFontTextView is a project widget. The lookup still casts the found view, so the layout
   * must declare that class at this ID.
   */
  @NonNull
  public final IconFontTextView mIconGroup;

  @NonNull
  public final IconFontTextView mIconSubNext;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvParentDirName;

  @NonNull
  public final TextView mTvSelected;

  @NonNull
  public final View mViewNext;

  @NonNull
  public final TextView tvCollectState;

  private ItemAddToInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoverBottom, @NonNull ImageView ivCoverMask,
      @NonNull View mDisableMask, @NonNull IconFontTextView mIconGroup,
      @NonNull IconFontTextView mIconSubNext, @NonNull ImageView mIvCover,
      @NonNull TextView mTvName, @NonNull TextView mTvParentDirName,
      @NonNull TextView mTvSelected, @NonNull View mViewNext, @NonNull TextView tvCollectState) {
    this.rootView = rootView;
    this.ivCoverBottom = ivCoverBottom;
    this.ivCoverMask = ivCoverMask;
    this.mDisableMask = mDisableMask;
    this.mIconGroup = mIconGroup;
    this.mIconSubNext = mIconSubNext;
    this.mIvCover = mIvCover;
    this.mTvName = mTvName;
    this.mTvParentDirName = mTvParentDirName;
    this.mTvSelected = mTvSelected;
    this.mViewNext = mViewNext;
    this.tvCollectState = tvCollectState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is passed, its layout params type is applied to the root even when the
    // root is not attached.
    View root = inflater.inflate(R.layout.item_add_to_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToInspirationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // Order matters only for which ID is reported. If both mTvName and tvCollectState were
      // missing, the exception names mTvName, because the search stops there.
      id = R.id.ivCoverBottom;
      ImageView ivCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBottom == null) {
        break missingId;
      }

      id = R.id.ivCoverMask;
      ImageView ivCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMask == null) {
        break missingId;
      }

      id = R.id.mDisableMask;
      View mDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (mDisableMask == null) {
        break missingId;
      }

      id = R.id.mIconGroup;
      // A view found here that is not an IconFontTextView throws ClassCastException at this
      // assignment, which is a different failure from a missing ID.
      IconFontTextView mIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (mIconGroup == null) {
        break missingId;
      }

      id = R.id.mIconSubNext;
      IconFontTextView mIconSubNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconSubNext == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvParentDirName;
      TextView mTvParentDirName = ViewBindings.findChildViewById(rootView, id);
      if (mTvParentDirName == null) {
        break missingId;
      }

      id = R.id.mTvSelected;
      TextView mTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelected == null) {
        break missingId;
      }

      id = R.id.mViewNext;
      View mViewNext = ViewBindings.findChildViewById(rootView, id);
      if (mViewNext == null) {
        break missingId;
      }

      // This is the last of eleven checks; reaching the return below means every earlier lookup
      // returned non-null.
      id = R.id.tvCollectState;
      TextView tvCollectState = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectState == null) {
        break missingId;
      }

      return new ItemAddToInspirationBinding((ConstraintLayout) rootView, ivCoverBottom, ivCoverMask,
          mDisableMask, mIconGroup, mIconSubNext, mIvCover, mTvName, mTvParentDirName, mTvSelected,
          mViewNext, tvCollectState);
    }
    // getResourceName turns the int ID into a readable name ending in id/ plus the layout's ID,
    // e.g. id/tvCollectState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

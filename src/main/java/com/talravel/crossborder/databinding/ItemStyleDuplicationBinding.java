/*
 * Binds the item_style_duplication layout, which has a ConstraintLayout root and six required
 * children: an ImageView, a LinearLayout and four TextViews. bind searches for each child by id in
 * field order and stops at the first one absent. That id's resource name is thrown in a
 * NullPointerException, and no partly filled binding is ever returned. The inflate overloads
 * create the view tree and pass its root to bind, so they share the same checks.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemStyleDuplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvCover;

  /**
   * The TextViews are looked up from the root independently of this LinearLayout, because
   * findChildViewById searches the whole subtree below the root. Whether they sit inside it does
   * not affect binding.
   */
  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final TextView mTvFirstInspirationName;

  @NonNull
  public final TextView mTvInspirationName;

  @NonNull
  public final TextView mTvMemberName;

  @NonNull
  public final TextView mTvMiddle;

  private ItemStyleDuplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvCover, @NonNull LinearLayout mLlName,
      @NonNull TextView mTvFirstInspirationName, @NonNull TextView mTvInspirationName,
      @NonNull TextView mTvMemberName, @NonNull TextView mTvMiddle) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mLlName = mLlName;
    this.mTvFirstInspirationName = mTvFirstInspirationName;
    this.mTvInspirationName = mTvInspirationName;
    this.mTvMemberName = mTvMemberName;
    this.mTvMiddle = mTvMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleDuplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleDuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_style_duplication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleDuplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves the failing id behind. If, say,
      // mTvMemberName is absent, the first four views have been found and the message names
      // mTvMemberName.
      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mTvFirstInspirationName;
      TextView mTvFirstInspirationName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFirstInspirationName == null) {
        break missingId;
      }

      id = R.id.mTvInspirationName;
      TextView mTvInspirationName = ViewBindings.findChildViewById(rootView, id);
      if (mTvInspirationName == null) {
        break missingId;
      }

      id = R.id.mTvMemberName;
      TextView mTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberName == null) {
        break missingId;
      }

      id = R.id.mTvMiddle;
      TextView mTvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (mTvMiddle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemStyleDuplicationBinding((ConstraintLayout) rootView, mIvCover, mLlName,
          mTvFirstInspirationName, mTvInspirationName, mTvMemberName, mTvMiddle);
    }
    // Converts the leftover id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

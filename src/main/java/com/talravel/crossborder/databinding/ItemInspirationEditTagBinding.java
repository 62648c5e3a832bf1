/*
 * Binds the item_inspiration_edit_tag layout, exposing an inner ConstraintLayout, a title TextView
 * and a delete view. inflate creates the tree and hands the root to bind. bind requires all three
 * children, looks them up in the order mCl, mTvTitle, mViewDelete, and throws naming the first one
 * that is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemInspirationEditTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from rootView: bind finds this one by id as a descendant of the root rather than
   * using the root itself.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewDelete;

  private ItemInspirationEditTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull TextView mTvTitle, @NonNull View mViewDelete) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mTvTitle = mTvTitle;
    this.mViewDelete = mViewDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_inspiration_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationEditTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up first, so a layout missing both mCl and mTvTitle reports mCl.
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, R.id.mCl);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewDelete;
      View mViewDelete = ViewBindings.findChildViewById(rootView, R.id.mViewDelete);
      if (mViewDelete == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemInspirationEditTagBinding((ConstraintLayout) rootView, mCl, mTvTitle,
          mViewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_upload_style layout, with the same field set and lookup order as the
 * sample-upload binding but reading its own layout resource. The root ConstraintLayout doubles as
 * mCl, and the four child views are found by id in sequence. A missing one aborts with an
 * exception that names its id.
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

public final class ItemUploadStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final IconFontTextView mIvAdd;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ImageView mIvPicture;

  @NonNull
  public final TextView mTvMainUrl;

  private ItemUploadStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull IconFontTextView mIvAdd,
      @NonNull ImageView mIvDelete, @NonNull ImageView mIvPicture,
      @NonNull TextView mTvMainUrl) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIvAdd = mIvAdd;
    this.mIvDelete = mIvDelete;
    this.mIvPicture = mIvPicture;
    this.mTvMainUrl = mTvMainUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes the root's layout params; addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.item_upload_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast once at the start, so a non-ConstraintLayout root throws ClassCastException before
      // any id lookup. The return below casts the same object again for rootView.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mIvAdd;
      // A view that exists under this id but isn't an IconFontTextView throws ClassCastException
      // at this assignment.
      IconFontTextView mIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mIvAdd == null) {
        break missingId;
      }

      // Lookups run in a fixed order: mIvAdd, mIvDelete, mIvPicture, mTvMainUrl. The first one
      // that returns null ends the block with id pointing at it.
      id = R.id.mIvDelete;
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      id = R.id.mTvMainUrl;
      TextView mTvMainUrl = ViewBindings.findChildViewById(rootView, id);
      if (mTvMainUrl == null) {
        break missingId;
      }

      return new ItemUploadStyleBinding((ConstraintLayout) rootView, mCl, mIvAdd, mIvDelete,
          mIvPicture, mTvMainUrl);
    }
    // Only reached through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

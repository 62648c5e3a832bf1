/*
 * Binds the item_add_guest layout, a ConstraintLayout root with an ImageView, a TextView and a
 * plain View as required children. inflate creates the tree and bind resolves each child by ID in
 * order. It throws a NullPointerException naming the first ID not found.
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

public final class ItemAddGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvSelected;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Declared as View, so the layout element with this ID may be of any view class without the
   * assignment failing.
   */
  @NonNull
  public final View mViewLine;

  private ItemAddGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvSelected, @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mIvSelected = mIvSelected;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGuestBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID, so the exception after the block names the first view found
    // missing. For example, if mTvTitle is absent, mViewLine is never looked up.
    int id;
    missingId: {
      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemAddGuestBinding((ConstraintLayout) rootView, mIvSelected, mTvTitle, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

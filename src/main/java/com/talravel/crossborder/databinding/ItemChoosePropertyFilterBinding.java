/*
 * Binds item_choose_property_filter, a ConstraintLayout root whose children are an
 * IconFontTextView, an ImageView, a TextView and a plain View. Either inflate overload builds the
 * tree and passes it to bind, which casts the root, looks up the four children by id in order and
 * constructs the binding only if all are found. The mCl field is the root cast once more rather
 * than a child found by id, so mCl and getRoot refer to the same view.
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

public final class ItemChoosePropertyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final ImageView mIvChoose;

  @NonNull
  public final TextView mTvProperty;

  @NonNull
  public final View mViewPadding;

  /**
   * Only bind creates instances, and it passes the root for both rootView and mCl.
   */
  private ItemChoosePropertyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull IconFontTextView mIconNext,
      @NonNull ImageView mIvChoose, @NonNull TextView mTvProperty, @NonNull View mViewPadding) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIconNext = mIconNext;
    this.mIvChoose = mIvChoose;
    this.mTvProperty = mTvProperty;
    this.mViewPadding = mViewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePropertyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePropertyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_choose_property_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePropertyFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException before
      // any child lookup, and mCl never takes part in the missing-id report.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mIvChoose;
      ImageView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = R.id.mTvProperty;
      TextView mTvProperty = ViewBindings.findChildViewById(rootView, id);
      if (mTvProperty == null) {
        break missingId;
      }

      id = R.id.mViewPadding;
      // Typed as plain View, so a view of any class carrying this id passes the check.
      View mViewPadding = ViewBindings.findChildViewById(rootView, id);
      if (mViewPadding == null) {
        break missingId;
      }

      return new ItemChoosePropertyFilterBinding((ConstraintLayout) rootView, mCl, mIconNext,
          mIvChoose, mTvProperty, mViewPadding);
    }
    // id here is always one of the four child ids, the first whose lookup returned null; with only
    // mTvProperty absent, the message names mTvProperty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

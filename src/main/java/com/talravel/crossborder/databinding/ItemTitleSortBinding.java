/*
 * Binds the item_title_sort layout, a ConstraintLayout root holding an IconFontTextView and a
 * title TextView. inflate creates the tree and passes it to bind, which stores the root as mCl and
 * then finds mIconSort and mTvTitle. If either is absent, bind throws a NullPointerException with
 * the missing view's resource name.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemTitleSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final IconFontTextView mIconSort;

  @NonNull
  public final TextView mTvTitle;

  private ItemTitleSortBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCl,
      @NonNull IconFontTextView mIconSort, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIconSort = mIconSort;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root. The manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSortBinding bind(@NonNull View rootView) {
    // mCl is the root itself, cast before any lookup, so it and getRoot return one object.
    ConstraintLayout mCl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mIconSort;
      IconFontTextView mIconSort = ViewBindings.findChildViewById(rootView, id);
      if (mIconSort == null) {
        break missingId;
      }

      // The mTvTitle id comes from the com.jalnobex.wafadapter R class, not this module's, so the
      // lookup depends on that library defining the id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      // The lookup matches by numeric id alone, so it succeeds whenever a view under the root
      // carries that id.
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemTitleSortBinding((ConstraintLayout) rootView, mCl, mIconSort, mTvTitle);
    }
    // For mTvTitle the id comes from the library's R class, but its name is still resolved through
    // this view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

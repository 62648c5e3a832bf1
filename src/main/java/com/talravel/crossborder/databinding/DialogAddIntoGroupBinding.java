/*
 * Binds the dialog_add_into_group layout: a ConstraintLayout root containing another
 * ConstraintLayout, a RecyclerView, an IconFontTextView and three TextViews. Both inflate
 * overloads end in bind. bind first casts the root into mCl, then resolves the other six children
 * by id, breaking out to a NullPointerException that names the first id not found. Otherwise every
 * view is handed to the private constructor, and the binding does not change afterwards.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogAddIntoGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(): bind assigns it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClToolbar;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCreate;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView tvTitle;

  private DialogAddIntoGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClToolbar,
      @NonNull RecyclerView mRvList, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvCreate, @NonNull TextView mTvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClToolbar = mClToolbar;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvCreate = mTvCreate;
    this.mTvFinish = mTvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddIntoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddIntoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the dialog's own root instead of the parent, which bind
    // requires; the parent only lends layout params here.
    View root = inflater.inflate(R.layout.dialog_add_into_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddIntoGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it in the thrown exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClToolbar;
      ConstraintLayout mClToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mClToolbar == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCreate;
      TextView mTvCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreate == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      // findChildViewById searches only beneath this root, so a tv_title in another layout, such
      // as the common toolbar, does not satisfy this lookup.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddIntoGroupBinding((ConstraintLayout) rootView, mCl, mClToolbar, mRvList,
          mTvBack, mTvCreate, mTvFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

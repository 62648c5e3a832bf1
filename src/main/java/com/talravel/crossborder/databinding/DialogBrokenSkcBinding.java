/*
 * Holds typed references to the dialog_broken_skc layout: a RecyclerView, an IconFontTextView, a
 * title text view and the ConstraintLayout root. mClRoot is not looked up; bind takes it from the
 * root view itself, so mClRoot and getRoot() return the same object. The remaining three views are
 * found by ID, and a miss raises a NullPointerException naming that ID.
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

public final class DialogBrokenSkcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set from the cast in bind rather than from an ID search.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvTitle;

  private DialogBrokenSkcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClRoot, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClRoot = mClRoot;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokenSkcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach; the returned root is not in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokenSkcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is this layout's root, not the parent; attaching, when asked
    // for, happens below.
    View root = inflater.inflate(R.layout.dialog_broken_skc, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokenSkcBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before missing children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and root is passed as mClRoot, which makes
      // the two fields identical.
      return new DialogBrokenSkcBinding((ConstraintLayout) rootView, root, mRvList, mTvBack,
          mTvTitle);
    }
    // Only mRvList, mTvBack or mTvTitle can be named here, since the root itself never goes
    // through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root and the ten child views of layout_area_selector in public final fields of one
 * object. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or they call bind directly on a root they already have. bind looks the views up one by one
 * and throws a NullPointerException naming the first missing id, so either every field is set or
 * no instance exists. The root must be a ConstraintLayout and is exposed both as getRoot() and as
 * mCl.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class LayoutAreaSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Refers to the same object as rootView and getRoot(); it is not found through an id.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRvFirst;

  @NonNull
  public final RecyclerView mRvSearchList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewBg;

  private LayoutAreaSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClContent, @NonNull CloseEditText mEtSearch,
      @NonNull LinearLayout mLlContent, @NonNull RecyclerView mRvFirst,
      @NonNull RecyclerView mRvSearchList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mCl = mCl;
    this.mClContent = mClContent;
    this.mEtSearch = mEtSearch;
    this.mLlContent = mLlContent;
    this.mRvFirst = mRvFirst;
    this.mRvSearchList = mRvSearchList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation. When attachToParent is true, addView
   * attaches the root afterwards, and in that case parent must not be null.
   */
  @NonNull
  public static LayoutAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_area_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id still holding the id just tried, and
    // the code after the block reports it. A new view needs both a lookup here and a constructor
    // argument in the matching position.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      // The view with this id must be a CloseEditText. findChildViewById returns it through a
      // generic type, so a different view class surfaces as a ClassCastException at this
      // assignment rather than as the missing-view error.
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRvFirst;
      RecyclerView mRvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mRvFirst == null) {
        break missingId;
      }

      id = R.id.mRvSearchList;
      RecyclerView mRvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutAreaSelectorBinding((ConstraintLayout) rootView, flContent, mCl, mClContent,
          mEtSearch, mLlContent, mRvFirst, mRvSearchList, tvCancel, tvConfirm, tvReset, viewBg);
    }
    // getResourceName returns the id in package:type/entry form, so a missing tvCancel produces a
    // message ending in ":id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

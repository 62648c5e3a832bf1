/*
 * Binds the item_top_picture_tag_right layout, with the same seven views, types and lookup order
 * as the left-hand variant but inflated from its own layout resource. bind checks each id in turn,
 * leaves at the first miss, and otherwise builds the binding with the ConstraintLayout root.
 * Callers get one immutable set of view references per inflated tree through the public fields and
 * getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemTopPictureTagRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group mGroupSelected;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final FrameLayout mViewCircle;

  @NonNull
  public final View mViewCircleSelected;

  @NonNull
  public final View mViewLine;

  private ItemTopPictureTagRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupSelected, @NonNull IconFontTextView mIconNext,
      @NonNull LinearLayout mLlContent, @NonNull TextView mTvName,
      @NonNull FrameLayout mViewCircle, @NonNull View mViewCircleSelected,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mGroupSelected = mGroupSelected;
    this.mIconNext = mIconNext;
    this.mLlContent = mLlContent;
    this.mTvName = mTvName;
    this.mViewCircle = mViewCircle;
    this.mViewCircleSelected = mViewCircleSelected;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPictureTagRightBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload only creates the view. It neither uses nor attaches to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPictureTagRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the flag here is always false, and
    // attachToParent decides separately whether addView runs.
    View root = inflater.inflate(R.layout.item_top_picture_tag_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPictureTagRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so after a break, id holds exactly the first
    // missing view's id. For example, a layout lacking mLlContent fails after mGroupSelected and
    // mIconNext, and the message names mLlContent.
    missingId: {
      id = R.id.mGroupSelected;
      // The declared type fixes the expected class of each view. A view with this id but another
      // class causes a ClassCastException here.
      Group mGroupSelected = ViewBindings.findChildViewById(rootView, id);
      if (mGroupSelected == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      FrameLayout mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      id = R.id.mViewCircleSelected;
      View mViewCircleSelected = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircleSelected == null) {
        break missingId;
      }

      // This id is read from com.jalnobex.wafadapter.R, not this module's R. The layout's view must
      // resolve to that id value or bind fails.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemTopPictureTagRightBinding((ConstraintLayout) rootView, mGroupSelected,
          mIconNext, mLlContent, mTvName, mViewCircle, mViewCircleSelected, mViewLine);
    }
    // The error is a NullPointerException carrying the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

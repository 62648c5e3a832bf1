/*
 * Binds the three children of layout_annotation_list, a RecyclerView and two TextViews, to fields
 * of one object whose root is a ConstraintLayout. inflate inflates the layout and hands its root
 * to bind. bind finds each view by id and throws a NullPointerException naming the first one that
 * is missing, so a returned instance never holds a null view.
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

public final class LayoutAnnotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvAnnotationList;

  @NonNull
  public final TextView mTvAddNewAnnotation;

  @NonNull
  public final TextView mTvAnnotationListTitle;

  private LayoutAnnotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvAnnotationList, @NonNull TextView mTvAddNewAnnotation,
      @NonNull TextView mTvAnnotationListTitle) {
    this.rootView = rootView;
    this.mRvAnnotationList = mRvAnnotationList;
    this.mTvAddNewAnnotation = mTvAddNewAnnotation;
    this.mTvAnnotationListTitle = mTvAnnotationListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static LayoutAnnotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_annotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnotationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mRvAnnotationList, mTvAddNewAnnotation, mTvAnnotationListTitle, and
    // the block exits at the first null. For example, if both TextViews were absent, the error
    // would name mTvAddNewAnnotation.
    missingId: {
      id = R.id.mRvAnnotationList;
      RecyclerView mRvAnnotationList = ViewBindings.findChildViewById(rootView, id);
      if (mRvAnnotationList == null) {
        break missingId;
      }

      id = R.id.mTvAddNewAnnotation;
      TextView mTvAddNewAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddNewAnnotation == null) {
        break missingId;
      }

      id = R.id.mTvAnnotationListTitle;
      TextView mTvAnnotationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnnotationListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutAnnotationListBinding((ConstraintLayout) rootView, mRvAnnotationList,
          mTvAddNewAnnotation, mTvAnnotationListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

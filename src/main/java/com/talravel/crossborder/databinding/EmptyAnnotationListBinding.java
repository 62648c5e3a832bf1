/*
 * Gives typed access to the empty_annotation_list layout, whose one required child is the
 * mTvAddNewAnnotations text. inflate builds the tree and calls bind. bind either wraps the
 * ConstraintLayout root and that text, or throws naming the missing id.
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

public final class EmptyAnnotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAddNewAnnotations;

  private EmptyAnnotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvAddNewAnnotations) {
    this.rootView = rootView;
    this.mTvAddNewAnnotations = mTvAddNewAnnotations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAnnotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAnnotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_annotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAnnotationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure here always reports R.id.mTvAddNewAnnotations.
      id = R.id.mTvAddNewAnnotations;
      TextView mTvAddNewAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddNewAnnotations == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the child has been found.
      return new EmptyAnnotationListBinding((ConstraintLayout) rootView, mTvAddNewAnnotations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

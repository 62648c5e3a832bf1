/*
 * Binds the adapter_home_function layout: inflate builds the view tree, then bind finds an image,
 * two guidelines and two text views by id beneath the ConstraintLayout root. The lookup stops at
 * the first missing id and puts its resource name into a NullPointerException. As a result, a
 * returned binding always has all five child fields set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Guideline children are required too, so a layout without leftLine or rightLine fails bind even
   * though guidelines draw nothing.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMessage;

  /**
   * Reached only from bind, once all five children are found.
   */
  private AdapterHomeFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull Guideline leftLine, @NonNull Guideline rightLine, @NonNull TextView tvDot,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvDot = tvDot;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static AdapterHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_function, parent, false);
    // parent must be non-null here; the @Nullable annotation only covers the case where
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFunctionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The check order is ivImg, leftLine, rightLine, tvDot, tvMessage; with ivImg present and
      // both guidelines absent, the error reports leftLine.
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after every child
      // has been found.
      return new AdapterHomeFunctionBinding((ConstraintLayout) rootView, ivImg, leftLine, rightLine,
          tvDot, tvMessage);
    }
    // The id resolves through the root view's own Resources; an id unknown to them throws
    // Resources.NotFoundException rather than the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

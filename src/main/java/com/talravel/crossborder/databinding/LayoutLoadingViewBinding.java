/*
 * Binds a loading overlay: a FrameLayout root whose one required child is a ConstraintLayout. The
 * inflate overloads build the view and pass it to bind. bind either returns a binding holding that
 * child or throws naming the missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found beneath the root, unlike the root field, which is the FrameLayout itself.
   */
  @NonNull
  public final ConstraintLayout viewLoading;

  private LayoutLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params. The
    // attach below needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, the id reported on failure is always viewLoading.
    missingId: {
      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, R.id.viewLoading);
      if (viewLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails this cast even when viewLoading
      // is present.
      return new LayoutLoadingViewBinding((FrameLayout) rootView, viewLoading);
    }
    // getResourceName turns the int id into a readable name, so the message ends in
    // id/viewLoading.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the loading_view layout, a LinearLayout root containing a ProgressBarExt and a
 * LoadingRootView, to final fields typed with those widget classes. inflate yields the root, and
 * bind finds mProgressBar and then viewLoading by id. The binding is built only when both exist,
 * and it holds no state beyond these final references.
 */
package com.talravel.aidata.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.R;
import com.talravel.aidata.common.widget.LoadingRootView;
import com.talravel.aidata.common.widget.ProgressBarExt;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarExt mProgressBar;

  /**
   * Looked up among the descendants of rootView, not the root itself, so the id may sit at any
   * depth below the LinearLayout.
   */
  @NonNull
  public final LoadingRootView viewLoading;

  private LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarExt mProgressBar, @NonNull LoadingRootView viewLoading) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent matters because bind casts it to LinearLayout;
    // an inflate that attached to parent would return parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mProgressBar;
      ProgressBarExt mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LoadingRootView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new LoadingViewBinding((LinearLayout) rootView, mProgressBar, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

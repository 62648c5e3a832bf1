/*
 * Binds the home function layout, whose root is a FrameLayout holding one required RecyclerView;
 * either inflate overload passes the new root to bind, which throws if the RecyclerView is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRvFunction;

  private LayoutHomeFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRvFunction) {
    this.rootView = rootView;
    this.mRvFunction = mRvFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only the next step adds the view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.mRvFunction;
      // The single required lookup; a null result breaks out and is reported by resource name
      // below.
      RecyclerView mRvFunction = ViewBindings.findChildViewById(rootView, id);
      if (mRvFunction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new LayoutHomeFunctionBinding((FrameLayout) rootView, mRvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure path for a missing view; the message carries the resource name of
    // mRvFunction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the acivity_base layout to typed final fields: a FrameLayout root that holds
 * a FrameLayout container, a ViewStub and a RecyclerView. Either inflate overload inflates the
 * layout and hands the result to bind. bind looks each view up by id and builds the instance
 * through the private constructor, so every field is non-null once an instance exists. If any of
 * the three ids is missing from the layout, bind throws instead of returning a partial binding.
 */
package com.talravel.aidata.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.R;

public final class AcivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseRoot;

  /**
   * The field holds the ViewStub object itself. Inflating the stub replaces it in the hierarchy,
   * but this field still points at the stub, not at the view it inflated.
   */
  @NonNull
  public final ViewStub mLayoutViewLoading;

  @NonNull
  public final RecyclerView mRvAuthTips;

  private AcivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBaseRoot,
      @NonNull ViewStub mLayoutViewLoading, @NonNull RecyclerView mRvAuthTips) {
    this.rootView = rootView;
    this.flBaseRoot = flBaseRoot;
    this.mLayoutViewLoading = mLayoutViewLoading;
    this.mRvAuthTips = mRvAuthTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root, which bind needs. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.acivity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flBaseRoot;
      FrameLayout flBaseRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBaseRoot == null) {
        break missingId;
      }

      id = R.id.mLayoutViewLoading;
      ViewStub mLayoutViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutViewLoading == null) {
        break missingId;
      }

      id = R.id.mRvAuthTips;
      RecyclerView mRvAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (mRvAuthTips == null) {
        break missingId;
      }

      return new AcivityBaseBinding((FrameLayout) rootView, flBaseRoot, mLayoutViewLoading,
          mRvAuthTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

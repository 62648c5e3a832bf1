/*
 * Binds the views of fragment_base_outer_filter_layer to typed fields. inflate builds the tree and
 * passes its root to bind. bind finds the ViewStub and then the FrameLayout by id and wraps them
 * with the LinearLayout root. Because the root doubles as mLlRoot, getRoot() and mLlRoot are the
 * same view. The first child that is not found ends binding with a NullPointerException naming its
 * resource.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentBaseOuterFilterLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  /**
   * This holds the same reference as rootView; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout mLlRoot;

  private FragmentBaseOuterFilterLayerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull LinearLayout mLlRoot) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mLlRoot = mLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOuterFilterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOuterFilterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters without adding the
    // view. The caller's flag is applied afterwards, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_base_outer_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOuterFilterLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    // A break in this labeled block skips the return and reaches the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout mLlRoot = (LinearLayout) rootView;

      return new FragmentBaseOuterFilterLayerBinding((LinearLayout) rootView, mFilterViewStub,
          mFlFilterLayerContent, mLlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

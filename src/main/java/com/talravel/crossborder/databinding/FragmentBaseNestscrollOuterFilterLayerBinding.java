/*
 * Binds the views of fragment_base_nestscroll_outer_filter_layer to typed fields. inflate builds
 * the tree and passes its root to bind. bind looks up the ViewStub and then the FrameLayout by id
 * before constructing the instance. The root itself is used as mLlRoot, so getRoot() and mLlRoot
 * return the same NestedScrolledLinearLayout. A missing child ends binding with a
 * NullPointerException that names the first id not found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentBaseNestscrollOuterFilterLayerBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  /**
   * This is the same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final NestedScrolledLinearLayout mLlRoot;

  private FragmentBaseNestscrollOuterFilterLayerBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull NestedScrolledLinearLayout mLlRoot) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mLlRoot = mLlRoot;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseNestscrollOuterFilterLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseNestscrollOuterFilterLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_nestscroll_outer_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseNestscrollOuterFilterLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    // Only the two children need a lookup. A break jumps to the throw with id still set to the
    // failed lookup, for example R.id.mFlFilterLayerContent when the stub was found but the frame
    // was not.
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

      // The root is reused as mLlRoot. This cast, like the one in the constructor call, throws
      // ClassCastException if the layout's root is another type.
      NestedScrolledLinearLayout mLlRoot = (NestedScrolledLinearLayout) rootView;

      return new FragmentBaseNestscrollOuterFilterLayerBinding((NestedScrolledLinearLayout) rootView,
          mFilterViewStub, mFlFilterLayerContent, mLlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

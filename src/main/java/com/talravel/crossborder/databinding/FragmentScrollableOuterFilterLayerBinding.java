/*
 * Binds a small layout whose root is a NestedScrolledLinearLayout and which holds a ViewStub and a
 * FrameLayout. inflate creates the tree from R.layout.fragment_scrollable_outer_filter_layer and
 * passes it to bind. bind requires both ids and throws a NullPointerException naming the first one
 * it can't find.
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

public final class FragmentScrollableOuterFilterLayerBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  /**
   * Holds the stub object itself. After the stub is inflated it takes itself out of the tree, so
   * this field then refers to a detached view, not to the content that replaced it.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  private FragmentScrollableOuterFilterLayerBinding(
      @NonNull NestedScrolledLinearLayout rootView, @NonNull ViewStub mFilterViewStub,
      @NonNull FrameLayout mFlFilterLayerContent) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollableOuterFilterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollableOuterFilterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done separately below so that bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_scrollable_outer_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollableOuterFilterLayerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the id that failed, skipping the
    // lookup that follows and the constructor.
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

      // The cast requires the root to be a NestedScrolledLinearLayout; any other root type fails
      // with a ClassCastException.
      return new FragmentScrollableOuterFilterLayerBinding((NestedScrolledLinearLayout) rootView,
          mFilterViewStub, mFlFilterLayerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_base_e_business_filter_layer_v2 layout, whose root is a LinearLayout, with
 * references to its ViewStub and its content FrameLayout. inflate builds the tree and passes it to
 * bind. bind looks up both ids in order and either returns a binding or throws an exception naming
 * the first one that is missing.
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

public final class FragmentBaseEBusinessFilterLayerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once ViewStub.inflate has run, the stub is removed from its parent and replaced by the
   * inflated view, so this field then refers to a detached stub.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  private FragmentBaseEBusinessFilterLayerV2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; attaching is done below, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_base_e_business_filter_layer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still naming the missing view; if
    // both views are missing, only mFilterViewStub is reported, because it is checked first.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new FragmentBaseEBusinessFilterLayerV2Binding((LinearLayout) rootView,
          mFilterViewStub, mFlFilterLayerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

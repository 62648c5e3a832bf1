/*
 * Binds the views of the fragment_base_monitor_filter_layer layout to typed fields. The two
 * inflate overloads build that layout and pass its root to bind. bind looks up the
 * ConstraintLayout, the ViewStub and the FrameLayout by id, in that order, and then calls the
 * private constructor. The first lookup that fails ends binding with an exception that names its
 * id, so a half-filled instance is never returned. All fields are final and set once, so an
 * instance always refers to a single inflated tree whose root is a NestedScrolledLinearLayout.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentBaseMonitorFilterLayerBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final ConstraintLayout mClFilter;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  private FragmentBaseMonitorFilterLayerBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull ConstraintLayout mClFilter, @NonNull ViewStub mFilterViewStub,
      @NonNull FrameLayout mFlFilterLayerContent) {
    this.rootView = rootView;
    this.mClFilter = mClFilter;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMonitorFilterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMonitorFilterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the parent only supplies layout
    // parameters and attaching is left to the next step; attachToParent true needs a non-null
    // parent there.
    View root = inflater.inflate(R.layout.fragment_base_monitor_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMonitorFilterLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // that lookup. For example, if mClFilter is found but mFilterViewStub is not, the message
    // names R.id.mFilterViewStub.
    missingId: {
      id = R.id.mClFilter;
      ConstraintLayout mClFilter = ViewBindings.findChildViewById(rootView, id);
      if (mClFilter == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the layout's root is not a
      // NestedScrolledLinearLayout.
      return new FragmentBaseMonitorFilterLayerBinding((NestedScrolledLinearLayout) rootView,
          mClFilter, mFilterViewStub, mFlFilterLayerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

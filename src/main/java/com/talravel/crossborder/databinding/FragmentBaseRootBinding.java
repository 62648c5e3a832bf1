/*
 * Binds fragment_base_root, a FrameLayout root holding one required ViewStub. inflate builds the
 * layout and bind finds the stub by id and wraps both views. If the stub is missing, binding
 * throws a NullPointerException naming R.id.mViewStub.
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

public final class FragmentBaseRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub mViewStub;

  private FragmentBaseRootBinding(@NonNull FrameLayout rootView, @NonNull ViewStub mViewStub) {
    this.rootView = rootView;
    this.mViewStub = mViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only shapes layout parameters. The caller's flag is honoured
    // just below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_base_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    // With a single lookup, any break here means R.id.mViewStub was not found among the root's
    // children.
    missingId: {
      id = R.id.mViewStub;
      ViewStub mViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mViewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBaseRootBinding((FrameLayout) rootView, mViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_base_e_business_filter_layer layout, whose root is a LinearLayout. It holds a
 * ViewStub, a content FrameLayout, a quick-filter RecyclerView and a SortView. inflate builds the
 * tree and passes it to bind. bind resolves the four ids in order and either returns a binding
 * holding them or throws an exception naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.SortView;

public final class FragmentBaseEBusinessFilterLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * After ViewStub.inflate runs, the stub replaces itself in its parent and leaves the hierarchy,
   * so this reference then points at a detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final SortView mSvSort;

  private FragmentBaseEBusinessFilterLayerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull RecyclerView mRvQuickFilter, @NonNull SortView mSvSort) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mSvSort = mSvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; if attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_base_e_business_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEBusinessFilterLayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, if
    // mRvQuickFilter is missing, mSvSort is never looked up and the message names mRvQuickFilter.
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

      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      id = R.id.mSvSort;
      SortView mSvSort = ViewBindings.findChildViewById(rootView, id);
      if (mSvSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentBaseEBusinessFilterLayerBinding((LinearLayout) rootView, mFilterViewStub,
          mFlFilterLayerContent, mRvQuickFilter, mSvSort);
    }
    // getResourceName renders the recorded id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

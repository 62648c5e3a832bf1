/*
 * Binds the header_camera_filter layout, whose top view is a NoScrollRectConstraintLayout, to four
 * typed child views. inflate builds the tree unattached and hands it to bind. bind looks up the
 * filter view, the category and filter lists, and the shadow view in order. It throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns the built
 * instance.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.NoScrollRectConstraintLayout;
import com.talravel.crossborder.widget.RectShadowView;

public final class HeaderCameraFilterBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot after bind casts it to NoScrollRectConstraintLayout.
   */
  @NonNull
  private final NoScrollRectConstraintLayout rootView;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvCategory;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final RectShadowView mViewShadow;

  /**
   * Private, so instances exist only once bind has found all four views.
   */
  private HeaderCameraFilterBinding(@NonNull NoScrollRectConstraintLayout rootView,
      @NonNull FilterView mFilterView, @NonNull RecyclerView mRvCategory,
      @NonNull RecyclerView mRvFilterList, @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.mFilterView = mFilterView;
    this.mRvCategory = mRvCategory;
    this.mRvFilterList = mRvFilterList;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public NoScrollRectConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.header_camera_filter, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCameraFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so on an early exit id names the failing view. Lookups
    // after the failure are skipped.
    missingId: {
      id = R.id.mFilterView;
      // A found view of the wrong class throws ClassCastException here rather than being reported
      // as missing.
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRvCategory;
      RecyclerView mRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (mRvCategory == null) {
        break missingId;
      }

      id = R.id.mRvFilterList;
      RecyclerView mRvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mRvFilterList == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new HeaderCameraFilterBinding((NoScrollRectConstraintLayout) rootView, mFilterView,
          mRvCategory, mRvFilterList, mViewShadow);
    }
    // Example: if the first three views are present but mViewShadow is absent, id equals
    // R.id.mViewShadow and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_sku_analyze, whose root is a NestedScrolledLinearLayout containing a FrameLayout
 * content area and a ViewStub. The root serves as both rootView and mSkuNestScroll, so bind
 * searches by id only for the frame and the stub. It throws a NullPointerException naming the
 * first one absent. inflate inflates the layout unattached, optionally adds the view to parent and
 * calls bind.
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

public final class FragmentSkuAnalyzeBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final FrameLayout mFlContent;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final NestedScrolledLinearLayout mSkuNestScroll;

  /**
   * Holds the stub view that bind found.
   */
  @NonNull
  public final ViewStub mViewStub;

  private FragmentSkuAnalyzeBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull FrameLayout mFlContent,
      @NonNull NestedScrolledLinearLayout mSkuNestScroll, @NonNull ViewStub mViewStub) {
    this.rootView = rootView;
    this.mFlContent = mFlContent;
    this.mSkuNestScroll = mSkuNestScroll;
    this.mViewStub = mViewStub;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sku_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuAnalyzeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mFlContent;
      FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      // The cast runs after mFlContent is found but before the stub lookup. A root of another type
      // therefore throws ClassCastException only once mFlContent exists.
      NestedScrolledLinearLayout mSkuNestScroll = (NestedScrolledLinearLayout) rootView;

      id = R.id.mViewStub;
      ViewStub mViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mViewStub == null) {
        break missingId;
      }

      return new FragmentSkuAnalyzeBinding((NestedScrolledLinearLayout) rootView, mFlContent,
          mSkuNestScroll, mViewStub);
    }
    // id holds R.id.mFlContent or R.id.mViewStub, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

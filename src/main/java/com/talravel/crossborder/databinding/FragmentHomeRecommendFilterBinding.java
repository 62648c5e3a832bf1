/*
 * Binds the fragment_home_recommend_filter layout, whose root is a NestedScrolledLinearLayout, to
 * typed fields by the same inflate-then-bind path. bind looks up the two required children by id
 * before the private constructor stores them. A missing child aborts with a NullPointerException
 * naming its id. The root needs no lookup and is stored twice, once as the private root and once
 * as a public field.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentHomeRecommendFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  /**
   * Holds the stub as found at bind time. Once a ViewStub is inflated it removes itself from the
   * tree, so this field keeps pointing at the detached stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FragmentContainerView mFlFilterLayerContent;

  @NonNull
  public final NestedScrolledLinearLayout mNestedScrolledLinearLayout;

  private FragmentHomeRecommendFilterBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FragmentContainerView mFlFilterLayerContent,
      @NonNull NestedScrolledLinearLayout mNestedScrolledLinearLayout) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mNestedScrolledLinearLayout = mNestedScrolledLinearLayout;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_recommend_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FragmentContainerView mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      // The root is reused directly instead of searched for, because findChildViewById looks only
      // below the root. The cast throws ClassCastException if the root is another type.
      NestedScrolledLinearLayout mNestedScrolledLinearLayout = (NestedScrolledLinearLayout) rootView;

      return new FragmentHomeRecommendFilterBinding((NestedScrolledLinearLayout) rootView,
          mFilterViewStub, mFlFilterLayerContent, mNestedScrolledLinearLayout);
    }
    // Same error path as in the other binding: the failed id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

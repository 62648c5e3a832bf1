/*
 * Binds the views of fragment_base_search_filter_layer under a LinearLayout root. bind first finds
 * the included blogger view and wraps it in its own ItemToIncludeBloggerBinding. It then finds the
 * ViewStub and the FrameLayout by id. The lookups run in that order, and the first one not found
 * ends binding with a NullPointerException naming its id. The nested binding is stored as a field,
 * so its views are reached through mClBloggerInclude rather than directly.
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

public final class FragmentBaseSearchFilterLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This wraps the included view, and callers reach that view's children through this binding
   * object.
   */
  @NonNull
  public final ItemToIncludeBloggerBinding mClBloggerInclude;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  private FragmentBaseSearchFilterLayerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemToIncludeBloggerBinding mClBloggerInclude, @NonNull ViewStub mFilterViewStub,
      @NonNull FrameLayout mFlFilterLayerContent) {
    this.rootView = rootView;
    this.mClBloggerInclude = mClBloggerInclude;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSearchFilterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchFilterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_search_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchFilterLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.mClBloggerInclude;
      // The included view is found as a plain View because it is passed to the nested binding
      // rather than cast here.
      View mClBloggerInclude = ViewBindings.findChildViewById(rootView, id);
      if (mClBloggerInclude == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If the nested bind throws, its exception
      // propagates and the throw at the end of this method is not reached.
      ItemToIncludeBloggerBinding binding_mClBloggerInclude = ItemToIncludeBloggerBinding.bind(mClBloggerInclude);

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
      return new FragmentBaseSearchFilterLayerBinding((LinearLayout) rootView,
          binding_mClBloggerInclude, mFilterViewStub, mFlFilterLayerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

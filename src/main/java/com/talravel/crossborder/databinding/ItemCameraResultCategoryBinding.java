/*
 * Binds item_camera_result_category, whose root is a LinearLayout holding a category TextView and
 * two plain Views. The inflate overloads create the tree and pass it to bind, which casts the
 * root, then looks up the three children by id in order and builds the binding only if all are
 * present. The mLl field is the root itself, not a child, so getRoot and mLl return the same
 * object.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemCameraResultCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvCategoryName;

  @NonNull
  public final View mViewEnd;

  @NonNull
  public final View mViewStart;

  private ItemCameraResultCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLl, @NonNull TextView mTvCategoryName, @NonNull View mViewEnd,
      @NonNull View mViewStart) {
    this.rootView = rootView;
    this.mLl = mLl;
    this.mTvCategoryName = mTvCategoryName;
    this.mViewEnd = mViewEnd;
    this.mViewStart = mViewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraResultCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraResultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it
    // directly below.
    View root = inflater.inflate(R.layout.item_camera_result_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraResultCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // at once instead of a missing-view error, and mLl needs no id.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mTvCategoryName;
      TextView mTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCategoryName == null) {
        break missingId;
      }

      id = R.id.mViewEnd;
      // mViewEnd and mViewStart are typed as plain View, so a view of any class with these ids
      // satisfies the lookup.
      View mViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (mViewEnd == null) {
        break missingId;
      }

      id = R.id.mViewStart;
      View mViewStart = ViewBindings.findChildViewById(rootView, id);
      if (mViewStart == null) {
        break missingId;
      }

      // The root and ll are the same object, so it reaches the constructor twice: once as rootView
      // and once as mLl.
      return new ItemCameraResultCategoryBinding((LinearLayout) rootView, ll, mTvCategoryName,
          mViewEnd, mViewStart);
    }
    // Breaks come only from the three lookups, so id here is always one of those three child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_filter_blogger_detail_post layout, whose root is a ConstraintLayout, in a
 * binding that exposes no child views. The inflate overloads build the view tree and then delegate
 * to bind, which checks the root for null and casts it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class LayoutFilterBloggerDetailPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFilterBloggerDetailPostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBloggerDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller must give it params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBloggerDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that fit parent, while addView
    // below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.layout_filter_blogger_detail_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBloggerDetailPostBinding bind(@NonNull View rootView) {
    // Only null is rejected here; since no children are looked up, any ConstraintLayout root
    // passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFilterBloggerDetailPostBinding((ConstraintLayout) rootView);
  }
}

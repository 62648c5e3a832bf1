/*
 * Binds the activity_style_duplicate_check layout, whose root element is itself the RecyclerView
 * exposed as mRvList. There are no children to look up, so bind only checks for null and casts the
 * root. As a result getRoot and mRvList return the same view.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ActivityStyleDuplicateCheckBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRvList;

  private ActivityStyleDuplicateCheckBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleDuplicateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleDuplicateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the RecyclerView itself rather than the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_style_duplicate_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleDuplicateCheckBinding bind(@NonNull View rootView) {
    // The null check gives an explicit exception, since there are no child lookups that could fail
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root doubles as the list, so both fields below hold the same object; a root of any other
    // type throws ClassCastException here.
    RecyclerView mRvList = (RecyclerView) rootView;

    return new ActivityStyleDuplicateCheckBinding((RecyclerView) rootView, mRvList);
  }
}

/*
 * Wraps the fragment_fabric_sub_detail_info layout, whose root is itself the RecyclerView exposed
 * as mRvList. bind therefore does no child lookup: it checks for null and casts the root.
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

public final class FragmentFabricSubDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRvList;

  private FragmentFabricSubDetailInfoBinding(@NonNull RecyclerView rootView,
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
  public static FragmentFabricSubDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricSubDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fabric_sub_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabricSubDetailInfoBinding bind(@NonNull View rootView) {
    // Throws before any cast, so a null root fails with the message rootView rather than with a
    // bare cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mRvList and rootView are the same object, so getRoot and mRvList always return the same
    // view. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView mRvList = (RecyclerView) rootView;

    return new FragmentFabricSubDetailInfoBinding((RecyclerView) rootView, mRvList);
  }
}

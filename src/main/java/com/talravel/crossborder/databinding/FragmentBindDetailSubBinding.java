/*
 * Binds fragment_bind_detail_sub, whose root view is itself the RecyclerView. bind needs no id
 * lookups: it casts the root and stores it twice, so getRoot() and mRvList return the same object.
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

public final class FragmentBindDetailSubBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRvList;

  private FragmentBindDetailSubBinding(@NonNull RecyclerView rootView,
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
  public static FragmentBindDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDetailSubBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as mRvList directly, so the cast throws ClassCastException if the layout's
    // root is not a RecyclerView.
    RecyclerView mRvList = (RecyclerView) rootView;

    return new FragmentBindDetailSubBinding((RecyclerView) rootView, mRvList);
  }
}

/*
 * Binds the fragment_my_monitor_amazon layout, giving typed access to its ConstraintLayout root, a
 * RecyclerView mRvTitle and a ViewPager mVp. Both inflate overloads lead into bind. bind looks up
 * the two children in that order and builds the binding only when both exist; otherwise it throws
 * a NullPointerException naming the missing ID.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

public final class FragmentMyMonitorAmazonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvTitle;

  @NonNull
  public final ViewPager mVp;

  private FragmentMyMonitorAmazonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvTitle, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mRvTitle = mRvTitle;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMonitorAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMonitorAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_monitor_amazon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMonitorAmazonBinding bind(@NonNull View rootView) {
    int id;
    // If mRvTitle is missing, the break leaves id at R.id.mRvTitle and mVp is never looked up, so
    // only the first absent view is reported even when both are missing.
    missingId: {
      id = R.id.mRvTitle;
      RecyclerView mRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRvTitle == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentMyMonitorAmazonBinding((ConstraintLayout) rootView, mRvTitle, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

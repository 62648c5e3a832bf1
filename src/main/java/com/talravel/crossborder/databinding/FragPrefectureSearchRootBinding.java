/*
 * Binds the frag_prefecture_search_root layout, a ConstraintLayout holding a sliding tab layout
 * and a ViewPager for search results. inflate creates the tree and calls bind, which finds both
 * children by ID and throws, naming the ID, if either is missing.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;

public final class FragPrefectureSearchRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mStlSearch;

  @NonNull
  public final ViewPager mVpSearchResult;

  private FragPrefectureSearchRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSelectSignSlidingTabLayout mStlSearch, @NonNull ViewPager mVpSearchResult) {
    this.rootView = rootView;
    this.mStlSearch = mStlSearch;
    this.mVpSearchResult = mVpSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPrefectureSearchRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPrefectureSearchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is returned; the addView below attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_prefecture_search_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPrefectureSearchRootBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if mStlSearch is found but mVpSearchResult is not,
    // the message names R.id.mVpSearchResult.
    missingId: {
      id = R.id.mStlSearch;
      HomeSelectSignSlidingTabLayout mStlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mStlSearch == null) {
        break missingId;
      }

      id = R.id.mVpSearchResult;
      ViewPager mVpSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mVpSearchResult == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new FragPrefectureSearchRootBinding((ConstraintLayout) rootView, mStlSearch,
          mVpSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

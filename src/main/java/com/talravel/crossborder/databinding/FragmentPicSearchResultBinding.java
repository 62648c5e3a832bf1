/*
 * Binds the fragment_pic_search_result layout, a CoordinatorLayout root containing an AppBarLayout
 * mAbl, a SlidingTabLayout mStl and a ControlScrollViewPager mVp. inflate builds the tree and
 * passes it to bind. bind finds the three views in that order and returns them wrapped, or throws
 * a NullPointerException naming the first one absent. The binding itself does no wiring between
 * the tabs and the pager.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;

public final class FragmentPicSearchResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  /**
   * Typed as the com.flyco SlidingTabLayout, so a view of another class with this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SlidingTabLayout mStl;

  @NonNull
  public final ControlScrollViewPager mVp;

  private FragmentPicSearchResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull SlidingTabLayout mStl,
      @NonNull ControlScrollViewPager mVp) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mStl = mStl;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pic_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mStl;
      SlidingTabLayout mStl = ViewBindings.findChildViewById(rootView, id);
      if (mStl == null) {
        break missingId;
      }

      id = R.id.mVp;
      // The result is assigned to ControlScrollViewPager, so a view of another class with this ID
      // fails the implicit cast with ClassCastException instead of taking the missing-ID path.
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise the cast throws.
      return new FragmentPicSearchResultBinding((CoordinatorLayout) rootView, mAbl, mStl, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

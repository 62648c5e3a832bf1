/*
 * Turns an inflated leaderboard layout, rooted at a ConstraintLayout, into typed references to a
 * background image, a CoordinatorLayout, a FrameLayout container and a ViewPager. Both inflate
 * overloads end in bind, which resolves the children by id and throws a NullPointerException
 * naming the first one that is missing. mClRoot is the only field that is not looked up: it is the
 * root itself.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

public final class FragmentLeaderBoarderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CoordinatorLayout mCdl;

  @NonNull
  public final ConstraintLayout mClRoot;

  /**
   * A FrameLayout slot. Nothing is added to it here, so any view placed inside comes from code
   * that uses this binding.
   */
  @NonNull
  public final FrameLayout mTabLayoutContainer;

  @NonNull
  public final ViewPager mVp;

  private FragmentLeaderBoarderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull CoordinatorLayout mCdl,
      @NonNull ConstraintLayout mClRoot, @NonNull FrameLayout mTabLayoutContainer,
      @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mCdl = mCdl;
    this.mClRoot = mClRoot;
    this.mTabLayoutContainer = mTabLayoutContainer;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoarderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoarderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the new root and not the parent. The parent is
    // attached by hand below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_leader_boarder, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoarderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mCdl;
      CoordinatorLayout mCdl = ViewBindings.findChildViewById(rootView, id);
      if (mCdl == null) {
        break missingId;
      }

      // mClRoot is not looked up because findChildViewById never matches the root view itself. It
      // is the very object passed in as rootView, so it needs no null check, and mClRoot and
      // getRoot() return the same view.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mTabLayoutContainer;
      FrameLayout mTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      return new FragmentLeaderBoarderBinding((ConstraintLayout) rootView, ivBg, mCdl, mClRoot,
          mTabLayoutContainer, mVp);
    }
    // id holds the last lookup that was attempted, so mClRoot can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

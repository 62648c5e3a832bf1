/*
 * Binds the fragment_e_business layout to typed fields: a background image, an update dot, a
 * search bar with a camera icon, a sliding tab strip with a spacer, and a ViewPager. inflate
 * always finishes through bind. bind checks the children in field order and throws on the first
 * one missing. mClRoot is the root view itself and is not searched for, so the same
 * ConstraintLayout is reachable both from getRoot and from mClRoot.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.SlideTabLayout;

public final class FragmentEBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFabricUpdateDot;

  /**
   * This is the same object that getRoot returns, exposed under its layout id.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final IconFontTextView mIconCamera;

  /**
   * The spacer is an androidx.legacy Space, so only View-level APIs apply to it.
   */
  @NonNull
  public final Space mTabItemMask;

  @NonNull
  public final SlideTabLayout mTabLayout;

  @NonNull
  public final TextView mTvSearchTips;

  @NonNull
  public final ViewPager mVp;

  private FragmentEBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivFabricUpdateDot, @NonNull ConstraintLayout mClRoot,
      @NonNull ConstraintLayout mClSearch, @NonNull IconFontTextView mIconCamera,
      @NonNull Space mTabItemMask, @NonNull SlideTabLayout mTabLayout,
      @NonNull TextView mTvSearchTips, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFabricUpdateDot = ivFabricUpdateDot;
    this.mClRoot = mClRoot;
    this.mClSearch = mClSearch;
    this.mIconCamera = mIconCamera;
    this.mTabItemMask = mTabItemMask;
    this.mTabLayout = mTabLayout;
    this.mTvSearchTips = mTvSearchTips;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit attach below means that passing attachToParent as true requires a non-null
    // parent. Otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_e_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        // If ivBg is absent, this break leaves id pointing at ivBg, so the error message names
        // that view.
        break missingId;
      }

      id = R.id.ivFabricUpdateDot;
      ImageView ivFabricUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFabricUpdateDot == null) {
        break missingId;
      }

      // The root is cast directly and not looked up, because findChildViewById only searches under
      // rootView and so could never return the root itself. id is left unchanged, because this
      // step cannot break out.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mTabItemMask;
      Space mTabItemMask = ViewBindings.findChildViewById(rootView, id);
      if (mTabItemMask == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlideTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvSearchTips;
      TextView mTvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchTips == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so mClRoot and rootView hold the same
      // reference.
      return new FragmentEBusinessBinding((ConstraintLayout) rootView, ivBg, ivFabricUpdateDot,
          mClRoot, mClSearch, mIconCamera, mTabItemMask, mTabLayout, mTvSearchTips, mVp);
    }
    // At this point id names the lookup that broke out. Resources turns it into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

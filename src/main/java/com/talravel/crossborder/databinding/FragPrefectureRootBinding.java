/*
 * Binds the frag_prefecture_root layout, a FrameLayout root with fourteen children found by ID: a
 * title bar, search controls, a sliding tab layout, a ViewPager-style pager, and a fragment
 * container. The inflate overloads create the tree and pass it to bind, which checks every child
 * in a fixed order before building the holder. If any lookup fails, no instance is made and a
 * NullPointerException names the first ID not found, so callers never receive a partly filled
 * binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HostSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragPrefectureRootBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot gives callers the layout's actual root class without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final FrameLayout mFlLogo;

  /**
   * A FragmentContainerView, so this field is the host view that fragments are placed into, not a
   * fragment itself.
   */
  @NonNull
  public final FragmentContainerView mFlNoAuthContainer;

  @NonNull
  public final IconFontTextView mImTvSearch;

  @NonNull
  public final IconFontTextView mItvHide;

  @NonNull
  public final IconFontTextView mItvMore;

  @NonNull
  public final LinearLayout mLlAuthView;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to every
   * view it references, so hiding it hides the search views together.
   */
  @NonNull
  public final Group mSearchGroup;

  /**
   * Typed only as View, so callers can rely on the View API alone without a cast.
   */
  @NonNull
  public final View mSearchView;

  @NonNull
  public final HostSlidingTabLayout mSlTlHost;

  @NonNull
  public final IconFontTextView mSmallSearch;

  @NonNull
  public final TextView mTvSearch;

  /**
   * The pager class comes from a shared common package rather than this app's widget package.
   */
  @NonNull
  public final ControlScrollViewPager mVp;

  /**
   * Private, so the only way to get an instance is through bind with all fourteen views resolved.
   */
  private FragPrefectureRootBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMenu,
      @NonNull ConstraintLayout mClTitle, @NonNull FrameLayout mFlLogo,
      @NonNull FragmentContainerView mFlNoAuthContainer, @NonNull IconFontTextView mImTvSearch,
      @NonNull IconFontTextView mItvHide, @NonNull IconFontTextView mItvMore,
      @NonNull LinearLayout mLlAuthView, @NonNull Group mSearchGroup, @NonNull View mSearchView,
      @NonNull HostSlidingTabLayout mSlTlHost, @NonNull IconFontTextView mSmallSearch,
      @NonNull TextView mTvSearch, @NonNull ControlScrollViewPager mVp) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mClTitle = mClTitle;
    this.mFlLogo = mFlLogo;
    this.mFlNoAuthContainer = mFlNoAuthContainer;
    this.mImTvSearch = mImTvSearch;
    this.mItvHide = mItvHide;
    this.mItvMore = mItvMore;
    this.mLlAuthView = mLlAuthView;
    this.mSearchGroup = mSearchGroup;
    this.mSearchView = mSearchView;
    this.mSlTlHost = mSlTlHost;
    this.mSmallSearch = mSmallSearch;
    this.mTvSearch = mTvSearch;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPrefectureRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached tree without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPrefectureRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's root. A supplied parent
    // only shapes the layout params; attaching happens in the addView call when the flag is true,
    // and a null parent there would throw.
    View root = inflater.inflate(R.layout.frag_prefecture_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPrefectureRootBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters, and only the first failure is
    // reported: a layout missing both mItvHide and mVp reports mItvHide, because the break happens
    // before mVp is searched for.
    missingId: {
      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mFlLogo;
      FrameLayout mFlLogo = ViewBindings.findChildViewById(rootView, id);
      if (mFlLogo == null) {
        break missingId;
      }

      id = R.id.mFlNoAuthContainer;
      FragmentContainerView mFlNoAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFlNoAuthContainer == null) {
        break missingId;
      }

      id = R.id.mImTvSearch;
      IconFontTextView mImTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mImTvSearch == null) {
        break missingId;
      }

      id = R.id.mItvHide;
      IconFontTextView mItvHide = ViewBindings.findChildViewById(rootView, id);
      if (mItvHide == null) {
        break missingId;
      }

      id = R.id.mItvMore;
      IconFontTextView mItvMore = ViewBindings.findChildViewById(rootView, id);
      if (mItvMore == null) {
        break missingId;
      }

      id = R.id.mLlAuthView;
      LinearLayout mLlAuthView = ViewBindings.findChildViewById(rootView, id);
      if (mLlAuthView == null) {
        break missingId;
      }

      id = R.id.mSearchGroup;
      Group mSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSearchGroup == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      View mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.mSlTlHost;
      HostSlidingTabLayout mSlTlHost = ViewBindings.findChildViewById(rootView, id);
      if (mSlTlHost == null) {
        break missingId;
      }

      id = R.id.mSmallSearch;
      IconFontTextView mSmallSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSmallSearch == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new FragPrefectureRootBinding((FrameLayout) rootView, llMenu, mClTitle, mFlLogo,
          mFlNoAuthContainer, mImTvSearch, mItvHide, mItvMore, mLlAuthView, mSearchGroup,
          mSearchView, mSlTlHost, mSmallSearch, mTvSearch, mVp);
    }
    // id still holds the last ID searched for, which is the missing one; getResourceName turns it
    // into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

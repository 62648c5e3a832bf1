/*
 * Binds the fragment_worktab layout to typed, final references to its twenty-two named views, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and end
 * in bind, and callers can also pass an already inflated root to bind directly. bind looks up each
 * view by id in a fixed order and builds an instance only when every lookup succeeds. The first
 * view it cannot find ends the search with a NullPointerException that names that id. A built
 * instance holds only the root and those views, in final fields that never change.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.CenterBottomSlidingTabLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentWorktabBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. It is cast to
   * ConstraintLayout in bind only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because the constructor runs only after bind has
   * found every one of them.
   */
  @NonNull
  public final View bgShadow;

  @NonNull
  public final IconFontTextView itvLeftIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final CoordinatorLayout mCdl;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final IconFontTextView mIvChoose;

  @NonNull
  public final ConstraintLayout mLlBanner;

  @NonNull
  public final LinearLayout mLlChoose;

  @NonNull
  public final RecyclerView mRvQuickEntry;

  @NonNull
  public final CenterBottomSlidingTabLayout mStl;

  @NonNull
  public final TextView mTvChooseNum;

  @NonNull
  public final TextView mTvSearchTips;

  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final SimpleMarqueeView tvBannerMessage;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes no null argument. The arguments follow
   * the same order as the lookups in bind.
   */
  private FragmentWorktabBinding(@NonNull ConstraintLayout rootView, @NonNull View bgShadow,
      @NonNull IconFontTextView itvLeftIcon, @NonNull ImageView ivAvatar,
      @NonNull AppBarLayout mAbl, @NonNull CoordinatorLayout mCdl, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClSearch, @NonNull IconFontTextView mIconCamera,
      @NonNull ImageView mIvBg, @NonNull IconFontTextView mIvChoose,
      @NonNull ConstraintLayout mLlBanner, @NonNull LinearLayout mLlChoose,
      @NonNull RecyclerView mRvQuickEntry, @NonNull CenterBottomSlidingTabLayout mStl,
      @NonNull TextView mTvChooseNum, @NonNull TextView mTvSearchTips,
      @NonNull ControlScrollViewPager mVp, @NonNull SimpleMarqueeView tvBannerMessage,
      @NonNull TextView tvChoose, @NonNull TextView tvCreate, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.itvLeftIcon = itvLeftIcon;
    this.ivAvatar = ivAvatar;
    this.mAbl = mAbl;
    this.mCdl = mCdl;
    this.mCl = mCl;
    this.mClSearch = mClSearch;
    this.mIconCamera = mIconCamera;
    this.mIvBg = mIvBg;
    this.mIvChoose = mIvChoose;
    this.mLlBanner = mLlBanner;
    this.mLlChoose = mLlChoose;
    this.mRvQuickEntry = mRvQuickEntry;
    this.mStl = mStl;
    this.mTvChooseNum = mTvChooseNum;
    this.mTvSearchTips = mTvSearchTips;
    this.mVp = mVp;
    this.tvBannerMessage = tvBannerMessage;
    this.tvChoose = tvChoose;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to. With attach true,
    // inflate would return the parent rather than the layout's own top view. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_worktab, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWorktabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so an early exit leaves id holding the id that
    // failed. The lookups run top to bottom, so when several views are missing only the first one
    // in this order is reported.
    missingId: {
      id = R.id.bgShadow;
      // The generic result is cast to the declared variable type on assignment. A view that has
      // this id but is of another class therefore throws ClassCastException instead of counting as
      // missing.
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.itvLeftIcon;
      IconFontTextView itvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itvLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mCdl;
      CoordinatorLayout mCdl = ViewBindings.findChildViewById(rootView, id);
      if (mCdl == null) {
        break missingId;
      }

      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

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

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvChoose;
      IconFontTextView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = R.id.mLlBanner;
      ConstraintLayout mLlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mLlBanner == null) {
        break missingId;
      }

      id = R.id.mLlChoose;
      LinearLayout mLlChoose = ViewBindings.findChildViewById(rootView, id);
      if (mLlChoose == null) {
        break missingId;
      }

      id = R.id.mRvQuickEntry;
      RecyclerView mRvQuickEntry = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickEntry == null) {
        break missingId;
      }

      id = R.id.mStl;
      CenterBottomSlidingTabLayout mStl = ViewBindings.findChildViewById(rootView, id);
      if (mStl == null) {
        break missingId;
      }

      id = R.id.mTvChooseNum;
      TextView mTvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvChooseNum == null) {
        break missingId;
      }

      id = R.id.mTvSearchTips;
      TextView mTvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchTips == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.tvBannerMessage;
      SimpleMarqueeView tvBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessage == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast here throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentWorktabBinding((ConstraintLayout) rootView, bgShadow, itvLeftIcon, ivAvatar,
          mAbl, mCdl, mCl, mClSearch, mIconCamera, mIvBg, mIvChoose, mLlBanner, mLlChoose,
          mRvQuickEntry, mStl, mTvChooseNum, mTvSearchTips, mVp, tvBannerMessage, tvChoose, tvCreate,
          tvDesc, tvName);
    }
    // Example: if every view up to tvChoose is found but tvCreate is absent, id equals
    // R.id.tvCreate, and the message ends with its full resource name in the form
    // package:id/tvCreate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

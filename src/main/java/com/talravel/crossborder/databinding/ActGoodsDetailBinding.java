/*
 * Binds the goods detail screen, the largest layout here, with an app bar, a top image, a tab
 * host, a pager, a SKC selector, shadows, a title stub and an included no-auth section. bind
 * resolves each child by id in field order and wraps the included section in its own generated
 * binding. It also exposes the root itself as mRootContainer. The first failed lookup jumps to the
 * error path, which throws with that id's name. inflate always finishes through bind, so every
 * instance holds fourteen public references plus the root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HostSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;
import com.talravel.crossborder.widget.RectShadowView;
import com.talravel.crossborder.widget.SquareFrameLayout;
import com.talravel.crossborder.widget.skc.SkcTagSelector;

public final class ActGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final FrameLayout mFabricContent;

  @NonNull
  public final SquareFrameLayout mFlTopImage;

  @NonNull
  public final ControlScrollViewPager mGoodsInfoVp;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mGroupSkcMore;

  @NonNull
  public final NestedScrolledLinearLayout mNestedScrolledLinearLayout;

  /**
   * This is not a raw view but the binding of an included layout, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutNoAuthPrefectureBinding mNoAuthView;

  /**
   * Refers to the same object as rootView; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout mRootContainer;

  @NonNull
  public final SkcTagSelector mSkcSelector;

  @NonNull
  public final RectShadowView mSkcShadow;

  @NonNull
  public final HostSlidingTabLayout mSlTlHost;

  /**
   * Keeps the ViewStub; after it is inflated, the stub leaves the hierarchy and the inflated title
   * must be reached through the stub's inflate result.
   */
  @NonNull
  public final ViewStub mTitleStub;

  @NonNull
  public final RectShadowView mTopShadow;

  @NonNull
  public final IconFontTextView mTvMoreSkc;

  private ActGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout mAbl,
      @NonNull FrameLayout mFabricContent, @NonNull SquareFrameLayout mFlTopImage,
      @NonNull ControlScrollViewPager mGoodsInfoVp, @NonNull View mGroupSkcMore,
      @NonNull NestedScrolledLinearLayout mNestedScrolledLinearLayout,
      @NonNull LayoutNoAuthPrefectureBinding mNoAuthView,
      @NonNull ConstraintLayout mRootContainer, @NonNull SkcTagSelector mSkcSelector,
      @NonNull RectShadowView mSkcShadow, @NonNull HostSlidingTabLayout mSlTlHost,
      @NonNull ViewStub mTitleStub, @NonNull RectShadowView mTopShadow,
      @NonNull IconFontTextView mTvMoreSkc) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mFabricContent = mFabricContent;
    this.mFlTopImage = mFlTopImage;
    this.mGoodsInfoVp = mGoodsInfoVp;
    this.mGroupSkcMore = mGroupSkcMore;
    this.mNestedScrolledLinearLayout = mNestedScrolledLinearLayout;
    this.mNoAuthView = mNoAuthView;
    this.mRootContainer = mRootContainer;
    this.mSkcSelector = mSkcSelector;
    this.mSkcShadow = mSkcShadow;
    this.mSlTlHost = mSlTlHost;
    this.mTitleStub = mTitleStub;
    this.mTopShadow = mTopShadow;
    this.mTvMoreSkc = mTvMoreSkc;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step below, and true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, and id is updated before each one so the error path reports
      // the first view that was not found.
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mFabricContent;
      FrameLayout mFabricContent = ViewBindings.findChildViewById(rootView, id);
      if (mFabricContent == null) {
        break missingId;
      }

      id = R.id.mFlTopImage;
      SquareFrameLayout mFlTopImage = ViewBindings.findChildViewById(rootView, id);
      if (mFlTopImage == null) {
        break missingId;
      }

      id = R.id.mGoodsInfoVp;
      ControlScrollViewPager mGoodsInfoVp = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsInfoVp == null) {
        break missingId;
      }

      id = R.id.mGroupSkcMore;
      View mGroupSkcMore = ViewBindings.findChildViewById(rootView, id);
      if (mGroupSkcMore == null) {
        break missingId;
      }

      id = R.id.mNestedScrolledLinearLayout;
      // The generic return of findChildViewById is assigned to the declared type, so a view of
      // another class under this id fails with ClassCastException rather than taking the
      // missing-view path.
      NestedScrolledLinearLayout mNestedScrolledLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrolledLinearLayout == null) {
        break missingId;
      }

      id = R.id.mNoAuthView;
      // The included layout's root is found by the include's id and then handed to that layout's
      // binding class to resolve its inner views.
      View mNoAuthView = ViewBindings.findChildViewById(rootView, id);
      if (mNoAuthView == null) {
        break missingId;
      }
      // This runs before the later lookups, so anything raised while binding the included layout
      // surfaces before a missing view from mSkcSelector onward.
      LayoutNoAuthPrefectureBinding binding_mNoAuthView = LayoutNoAuthPrefectureBinding.bind(mNoAuthView);

      // No lookup is done for the root: findChildViewById searches only below the view it is
      // given, so the root is taken by cast and can never be reported missing.
      ConstraintLayout mRootContainer = (ConstraintLayout) rootView;

      // id was not updated for mRootContainer and still held R.id.mNoAuthView until this line, so
      // no stale name can reach the error path.
      id = R.id.mSkcSelector;
      SkcTagSelector mSkcSelector = ViewBindings.findChildViewById(rootView, id);
      if (mSkcSelector == null) {
        break missingId;
      }

      id = R.id.mSkcShadow;
      RectShadowView mSkcShadow = ViewBindings.findChildViewById(rootView, id);
      if (mSkcShadow == null) {
        break missingId;
      }

      id = R.id.mSlTlHost;
      HostSlidingTabLayout mSlTlHost = ViewBindings.findChildViewById(rootView, id);
      if (mSlTlHost == null) {
        break missingId;
      }

      id = R.id.mTitleStub;
      ViewStub mTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (mTitleStub == null) {
        break missingId;
      }

      id = R.id.mTopShadow;
      RectShadowView mTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (mTopShadow == null) {
        break missingId;
      }

      id = R.id.mTvMoreSkc;
      IconFontTextView mTvMoreSkc = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreSkc == null) {
        break missingId;
      }

      // binding_mNoAuthView, not the raw included view, fills the mNoAuthView field, and rootView
      // ends up both as the root and as mRootContainer.
      return new ActGoodsDetailBinding((ConstraintLayout) rootView, mAbl, mFabricContent,
          mFlTopImage, mGoodsInfoVp, mGroupSkcMore, mNestedScrolledLinearLayout,
          binding_mNoAuthView, mRootContainer, mSkcSelector, mSkcShadow, mSlTlHost, mTitleStub,
          mTopShadow, mTvMoreSkc);
    }
    // Reached only by a break; the message names just the first missing view, even if later ones
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

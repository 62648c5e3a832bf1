/*
 * Wraps one inflated layout and gives typed, final references to its views, so callers need no
 * lookups of their own. Either inflate overload inflates the layout and passes its root to bind,
 * or a caller passes an already inflated root to bind directly. bind looks up every required id,
 * stops at the first one that is absent and throws, and otherwise hands all views to the private
 * constructor. The included bottom widget is wrapped in its own binding class. Instances hold no
 * state beyond these references, and getRoot returns the layout's top view.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.AutoSizeTextView;
import com.talravel.crossborder.widget.HostSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class ActivityBloggerDetail1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field here is final and set once by the constructor. Only bind calls the
   * constructor, and only after each lookup returned non-null, so none of these views is null and
   * none changes later; to point at a different hierarchy, bind that hierarchy again.
   */
  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mClMonitor;

  @NonNull
  public final ConstraintLayout mClPackUp;

  @NonNull
  public final FrameLayout mFlTitleBar;

  @NonNull
  public final IconFontTextView mIconSubscribe;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvPackUp;

  @NonNull
  public final ImageView mIvType;

  @NonNull
  public final LinearLayout mLlBloggerInfo;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlCopyEmail;

  /**
   * Holds the binding object of the included layout rather than the view itself, so its inner
   * views are reached through this field's own members.
   */
  @NonNull
  public final LayoutNoMonitorBottomWidgetBinding mNoMonitorTipBottomWidget;

  @NonNull
  public final TagFlowLayout mRvList;

  @NonNull
  public final HostSlidingTabLayout mSlTlHost;

  @NonNull
  public final View mSlTlHostCard;

  @NonNull
  public final SquareView mSvMonitor;

  @NonNull
  public final TextView mTvAbout;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvEmail;

  @NonNull
  public final AutoSizeTextView mTvFans;

  @NonNull
  public final TextView mTvFansTitle;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvMonitorTips;

  @NonNull
  public final TextView mTvPackUp;

  @NonNull
  public final TextView mTvSubscribe;

  @NonNull
  public final AutoSizeTextView mTvSubscribeNum;

  @NonNull
  public final TextView mTvSubscribeTitle;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvWeibo;

  @NonNull
  public final AutoSizeTextView mTvWeiboNum;

  @NonNull
  public final TextView mTvXhs;

  @NonNull
  public final View mVLine;

  @NonNull
  public final View mViewGuide;

  @NonNull
  public final ControlScrollViewPager mVpFollow;

  @NonNull
  public final LinearLayout mllSubscription;

  /**
   * Private so that bind is the only way in. The parameter order must match the argument list at
   * the end of bind; since many parameters share a type such as TextView, a swapped pair would
   * still compile but wire the wrong views.
   */
  private ActivityBloggerDetail1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull ConstraintLayout mClMonitor,
      @NonNull ConstraintLayout mClPackUp, @NonNull FrameLayout mFlTitleBar,
      @NonNull IconFontTextView mIconSubscribe, @NonNull ImageView mIvHead,
      @NonNull ImageView mIvPackUp, @NonNull ImageView mIvType, @NonNull LinearLayout mLlBloggerInfo,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlCopyEmail,
      @NonNull LayoutNoMonitorBottomWidgetBinding mNoMonitorTipBottomWidget,
      @NonNull TagFlowLayout mRvList, @NonNull HostSlidingTabLayout mSlTlHost,
      @NonNull View mSlTlHostCard, @NonNull SquareView mSvMonitor, @NonNull TextView mTvAbout,
      @NonNull TextView mTvContent, @NonNull TextView mTvEmail, @NonNull AutoSizeTextView mTvFans,
      @NonNull TextView mTvFansTitle, @NonNull TextView mTvIntro, @NonNull TextView mTvMonitorTips,
      @NonNull TextView mTvPackUp, @NonNull TextView mTvSubscribe,
      @NonNull AutoSizeTextView mTvSubscribeNum, @NonNull TextView mTvSubscribeTitle,
      @NonNull TextView mTvUserName, @NonNull TextView mTvWeibo,
      @NonNull AutoSizeTextView mTvWeiboNum, @NonNull TextView mTvXhs, @NonNull View mVLine,
      @NonNull View mViewGuide, @NonNull ControlScrollViewPager mVpFollow,
      @NonNull LinearLayout mllSubscription) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mClMonitor = mClMonitor;
    this.mClPackUp = mClPackUp;
    this.mFlTitleBar = mFlTitleBar;
    this.mIconSubscribe = mIconSubscribe;
    this.mIvHead = mIvHead;
    this.mIvPackUp = mIvPackUp;
    this.mIvType = mIvType;
    this.mLlBloggerInfo = mLlBloggerInfo;
    this.mLlContent = mLlContent;
    this.mLlCopyEmail = mLlCopyEmail;
    this.mNoMonitorTipBottomWidget = mNoMonitorTipBottomWidget;
    this.mRvList = mRvList;
    this.mSlTlHost = mSlTlHost;
    this.mSlTlHostCard = mSlTlHostCard;
    this.mSvMonitor = mSvMonitor;
    this.mTvAbout = mTvAbout;
    this.mTvContent = mTvContent;
    this.mTvEmail = mTvEmail;
    this.mTvFans = mTvFans;
    this.mTvFansTitle = mTvFansTitle;
    this.mTvIntro = mTvIntro;
    this.mTvMonitorTips = mTvMonitorTips;
    this.mTvPackUp = mTvPackUp;
    this.mTvSubscribe = mTvSubscribe;
    this.mTvSubscribeNum = mTvSubscribeNum;
    this.mTvSubscribeTitle = mTvSubscribeTitle;
    this.mTvUserName = mTvUserName;
    this.mTvWeibo = mTvWeibo;
    this.mTvWeiboNum = mTvWeiboNum;
    this.mTvXhs = mTvXhs;
    this.mVLine = mVLine;
    this.mViewGuide = mViewGuide;
    this.mVpFollow = mVpFollow;
    this.mllSubscription = mllSubscription;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get the layout's root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout parameters from a parent and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityBloggerDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloggerDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout parameters for the root, and the inflater returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_blogger_detail1, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, not only on one from inflate. Lookups run in
   * field order, so when several ids are absent the message names the first of them, and no
   * binding is built unless every lookup succeeds.
   */
  @NonNull
  public static ActivityBloggerDetail1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed: with mAbl and mClMonitor found and mClPackUp absent, the break happens on the third
    // lookup and id equals R.id.mClPackUp.
    missingId: {
      id = R.id.mAbl;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when nothing matches. It is generic, so the result is cast to the declared type at this
      // assignment, and a view of another class fails here with ClassCastException.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mClMonitor;
      ConstraintLayout mClMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mClMonitor == null) {
        break missingId;
      }

      id = R.id.mClPackUp;
      ConstraintLayout mClPackUp = ViewBindings.findChildViewById(rootView, id);
      if (mClPackUp == null) {
        break missingId;
      }

      id = R.id.mFlTitleBar;
      FrameLayout mFlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mFlTitleBar == null) {
        break missingId;
      }

      id = R.id.mIconSubscribe;
      IconFontTextView mIconSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mIconSubscribe == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvPackUp;
      ImageView mIvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (mIvPackUp == null) {
        break missingId;
      }

      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mLlBloggerInfo;
      LinearLayout mLlBloggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlBloggerInfo == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlCopyEmail;
      LinearLayout mLlCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (mLlCopyEmail == null) {
        break missingId;
      }

      id = R.id.mNoMonitorTipBottomWidget;
      // Typed only as View, since its sole use is to be handed to the included layout's bind
      // below.
      View mNoMonitorTipBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (mNoMonitorTipBottomWidget == null) {
        break missingId;
      }
      // Runs only after the include view was found, so the nested bind is never given null; its
      // result, not the view, goes to the constructor.
      LayoutNoMonitorBottomWidgetBinding binding_mNoMonitorTipBottomWidget = LayoutNoMonitorBottomWidgetBinding.bind(mNoMonitorTipBottomWidget);

      // This id is read from com.jalnobex.wafadapter.R, not this package's R. The lookup depends on
      // that class keeping a field named mRvList.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      TagFlowLayout mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mSlTlHost;
      HostSlidingTabLayout mSlTlHost = ViewBindings.findChildViewById(rootView, id);
      if (mSlTlHost == null) {
        break missingId;
      }

      id = R.id.mSlTlHostCard;
      View mSlTlHostCard = ViewBindings.findChildViewById(rootView, id);
      if (mSlTlHostCard == null) {
        break missingId;
      }

      id = R.id.mSvMonitor;
      SquareView mSvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mSvMonitor == null) {
        break missingId;
      }

      id = R.id.mTvAbout;
      TextView mTvAbout = ViewBindings.findChildViewById(rootView, id);
      if (mTvAbout == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvEmail;
      TextView mTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmail == null) {
        break missingId;
      }

      id = R.id.mTvFans;
      AutoSizeTextView mTvFans = ViewBindings.findChildViewById(rootView, id);
      if (mTvFans == null) {
        break missingId;
      }

      id = R.id.mTvFansTitle;
      TextView mTvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvFansTitle == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvMonitorTips;
      TextView mTvMonitorTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonitorTips == null) {
        break missingId;
      }

      id = R.id.mTvPackUp;
      TextView mTvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (mTvPackUp == null) {
        break missingId;
      }

      id = R.id.mTvSubscribe;
      TextView mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvSubscribeNum;
      AutoSizeTextView mTvSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.mTvSubscribeTitle;
      TextView mTvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mTvWeibo;
      TextView mTvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeibo == null) {
        break missingId;
      }

      id = R.id.mTvWeiboNum;
      AutoSizeTextView mTvWeiboNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeiboNum == null) {
        break missingId;
      }

      id = R.id.mTvXhs;
      TextView mTvXhs = ViewBindings.findChildViewById(rootView, id);
      if (mTvXhs == null) {
        break missingId;
      }

      id = R.id.mVLine;
      View mVLine = ViewBindings.findChildViewById(rootView, id);
      if (mVLine == null) {
        break missingId;
      }

      id = R.id.mViewGuide;
      View mViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (mViewGuide == null) {
        break missingId;
      }

      id = R.id.mVpFollow;
      ControlScrollViewPager mVpFollow = ViewBindings.findChildViewById(rootView, id);
      if (mVpFollow == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the throw with this id means every earlier view was
      // present.
      id = R.id.mllSubscription;
      LinearLayout mllSubscription = ViewBindings.findChildViewById(rootView, id);
      if (mllSubscription == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the layout's top element
      // is a ConstraintLayout; a root of another class throws ClassCastException here rather than
      // the missing-view exception.
      return new ActivityBloggerDetail1Binding((ConstraintLayout) rootView, mAbl, mClMonitor,
          mClPackUp, mFlTitleBar, mIconSubscribe, mIvHead, mIvPackUp, mIvType, mLlBloggerInfo,
          mLlContent, mLlCopyEmail, binding_mNoMonitorTipBottomWidget, mRvList, mSlTlHost,
          mSlTlHostCard, mSvMonitor, mTvAbout, mTvContent, mTvEmail, mTvFans, mTvFansTitle,
          mTvIntro, mTvMonitorTips, mTvPackUp, mTvSubscribe, mTvSubscribeNum, mTvSubscribeTitle,
          mTvUserName, mTvWeibo, mTvWeiboNum, mTvXhs, mVLine, mViewGuide, mVpFollow, mllSubscription
          );
    }
    // Turns the failed id into its full resource name of the form package:type/entry, so the
    // message shows the id's name instead of a bare number; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view;
    // nothing is returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

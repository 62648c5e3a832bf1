/*
 * Holds direct references to the views of the activity_fabric_shop_detail layout so callers can
 * reach them without repeated lookups. Callers enter through one of the two inflate methods or
 * through bind on a view they already have. inflate creates the view tree and hands its root to
 * bind, which resolves every child view by id and only then calls the private constructor. Every
 * field is final and non-null, so a binding either holds all of its views or is never created. A
 * required view that cannot be found stops construction with a NullPointerException naming that
 * view's id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.flow.TagFlowLayout;
import com.zyp.cardview.YcCardView;

/**
 * Instances come only from bind, so getRoot and the public fields always refer to the one tree
 * that bind was given.
 */
public final class ActivityFabricShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final IconFontTextView itvSettleIn;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mClCard;

  @NonNull
  public final CollapsingToolbarLayout mCtlShopDetail;

  @NonNull
  public final YcCardView mCvCard;

  @NonNull
  public final ImageView mIvAvatar;

  /**
   * This field uses the IconFontTextView from com.talravel.aidata.common.widget, not the
   * com.talravel.crossborder.widget class used by itvSettleIn. The layout must declare the
   * matching class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final com.talravel.aidata.common.widget.IconFontTextView mIvMenu;

  @NonNull
  public final ConstraintLayout mLlTitle;

  @NonNull
  public final TagFlowLayout mRvStyleTag;

  @NonNull
  public final TextView mTvAddress;

  /**
   * Like mIvMenu, this uses the common widget IconFontTextView class, and the layout must match
   * it.
   */
  @NonNull
  public final com.talravel.aidata.common.widget.IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvContractBusiness;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvInfoTitle;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvShopContract;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final TextView mTvTopTitle;

  @NonNull
  public final View mViewAvatar;

  @NonNull
  public final View mViewCollapsingToolBg;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewStatus;

  @NonNull
  public final ControlScrollViewPager mVpShopDetail;

  @NonNull
  public final Toolbar tbActionBar;

  /**
   * The constructor is private so that bind is the only way in. bind has already checked that each
   * argument is non-null, so the values are stored without further checks.
   */
  private ActivityFabricShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull IconFontTextView itvSettleIn,
      @NonNull AppBarLayout mAbl, @NonNull ConstraintLayout mClCard,
      @NonNull CollapsingToolbarLayout mCtlShopDetail, @NonNull YcCardView mCvCard,
      @NonNull ImageView mIvAvatar, @NonNull com.talravel.aidata.common.widget.IconFontTextView mIvMenu,
      @NonNull ConstraintLayout mLlTitle, @NonNull TagFlowLayout mRvStyleTag,
      @NonNull TextView mTvAddress, @NonNull com.talravel.aidata.common.widget.IconFontTextView mTvBack,
      @NonNull TextView mTvContractBusiness, @NonNull TextView mTvInfo,
      @NonNull TextView mTvInfoTitle, @NonNull TextView mTvPhone,
      @NonNull TextView mTvShopContract, @NonNull TextView mTvShopName,
      @NonNull TextView mTvTopTitle, @NonNull View mViewAvatar,
      @NonNull View mViewCollapsingToolBg, @NonNull View mViewLine, @NonNull View mViewStatus,
      @NonNull ControlScrollViewPager mVpShopDetail, @NonNull Toolbar tbActionBar) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.itvSettleIn = itvSettleIn;
    this.mAbl = mAbl;
    this.mClCard = mClCard;
    this.mCtlShopDetail = mCtlShopDetail;
    this.mCvCard = mCvCard;
    this.mIvAvatar = mIvAvatar;
    this.mIvMenu = mIvMenu;
    this.mLlTitle = mLlTitle;
    this.mRvStyleTag = mRvStyleTag;
    this.mTvAddress = mTvAddress;
    this.mTvBack = mTvBack;
    this.mTvContractBusiness = mTvContractBusiness;
    this.mTvInfo = mTvInfo;
    this.mTvInfoTitle = mTvInfoTitle;
    this.mTvPhone = mTvPhone;
    this.mTvShopContract = mTvShopContract;
    this.mTvShopName = mTvShopName;
    this.mTvTopTitle = mTvTopTitle;
    this.mViewAvatar = mViewAvatar;
    this.mViewCollapsingToolBg = mViewCollapsingToolBg;
    this.mViewLine = mViewLine;
    this.mViewStatus = mViewStatus;
    this.mVpShopDetail = mVpShopDetail;
    this.tbActionBar = tbActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityFabricShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent. The root gets no parent-derived
    // layout params and is attached to nothing, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabricShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout params suited to it. When
    // attachToParent is true, parent must not be null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fabric_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent. If a view is missing, the
    // exception is thrown while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFabricShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw below.
    // The block cannot end normally because it ends in a return. Lookups run in this order, so
    // only the first missing id is reported: if mTvAddress and mTvPhone are both absent, the block
    // breaks at mTvAddress and the message names only it.
    missingId: {
      id = R.id.clToolbar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast to the declared type, so a view of another
      // class with this id causes a ClassCastException instead of the missing-view error.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.itvSettleIn;
      IconFontTextView itvSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (itvSettleIn == null) {
        break missingId;
      }

      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mClCard;
      ConstraintLayout mClCard = ViewBindings.findChildViewById(rootView, id);
      if (mClCard == null) {
        break missingId;
      }

      id = R.id.mCtlShopDetail;
      CollapsingToolbarLayout mCtlShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (mCtlShopDetail == null) {
        break missingId;
      }

      id = R.id.mCvCard;
      YcCardView mCvCard = ViewBindings.findChildViewById(rootView, id);
      if (mCvCard == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      com.talravel.aidata.common.widget.IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mLlTitle;
      ConstraintLayout mLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlTitle == null) {
        break missingId;
      }

      id = R.id.mRvStyleTag;
      TagFlowLayout mRvStyleTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvStyleTag == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      com.talravel.aidata.common.widget.IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvContractBusiness;
      TextView mTvContractBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mTvContractBusiness == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvInfoTitle;
      TextView mTvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfoTitle == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvShopContract;
      TextView mTvShopContract = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopContract == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvTopTitle;
      TextView mTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopTitle == null) {
        break missingId;
      }

      id = R.id.mViewAvatar;
      View mViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mViewAvatar == null) {
        break missingId;
      }

      id = R.id.mViewCollapsingToolBg;
      View mViewCollapsingToolBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewCollapsingToolBg == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class rather than this module's R, so the
      // layout must use that same id or the lookup fails.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      View mViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mVpShopDetail;
      ControlScrollViewPager mVpShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (mVpShopDetail == null) {
        break missingId;
      }

      id = R.id.tbActionBar;
      Toolbar tbActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tbActionBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityFabricShopDetailBinding((ConstraintLayout) rootView, clToolbar,
          itvSettleIn, mAbl, mClCard, mCtlShopDetail, mCvCard, mIvAvatar, mIvMenu, mLlTitle,
          mRvStyleTag, mTvAddress, mTvBack, mTvContractBusiness, mTvInfo, mTvInfoTitle, mTvPhone,
          mTvShopContract, mTvShopName, mTvTopTitle, mViewAvatar, mViewCollapsingToolBg, mViewLine,
          mViewStatus, mVpShopDetail, tbActionBar);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // "package:id/name" string and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

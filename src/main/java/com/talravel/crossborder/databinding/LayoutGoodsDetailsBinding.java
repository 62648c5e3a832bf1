/*
 * Turns the layout_goods_details resource into an object that holds typed, final references to its
 * root ConstraintLayout and thirty-three child views, so callers reach them through fields instead
 * of repeated lookups. Both inflate overloads inflate the resource and pass the resulting tree to
 * bind, and bind is also the entry point when the views already exist. bind looks up every child
 * by id in a fixed order and calls the private constructor only when all of them are found;
 * otherwise it throws with the name of the first missing id. The instance keeps no other state and
 * never queries the tree again after construction.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.OneLineTagLayout;

public final class LayoutGoodsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree: it is the very view passed to bind, cast to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvMoreGoodsInfo;

  @NonNull
  public final View line;

  /**
   * Barrier helpers such as this one, mOtherInfoBarrier and priceBarrier take their position from
   * the edge of the views they reference, so anything constrained to them follows whichever
   * referenced view extends furthest.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final ConstraintLayout mClSiteDetail;

  @NonNull
  public final FrameLayout mFlRank;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so hiding
   * this group, or mShopGroup, hides its members together.
   */
  @NonNull
  public final Group mGroupGoodsExtraInfo;

  @NonNull
  public final IconFontTextView mItvLowerPriceInfo;

  @NonNull
  public final IconFontTextView mItvShop;

  @NonNull
  public final IconFontTextView mItvSiteDetail;

  @NonNull
  public final ImageView mIvSiteLogo;

  /**
   * The three ViewStub fields keep pointing at the stub objects; after ViewStub.inflate the stub
   * leaves the tree, and the view that replaces it is not reachable through these fields.
   */
  @NonNull
  public final ViewStub mOtherDetailInfo;

  @NonNull
  public final Barrier mOtherInfoBarrier;

  @NonNull
  public final ViewStub mOtherInfoStub;

  @NonNull
  public final ViewStub mPriceStub;

  @NonNull
  public final RecyclerView mRvOtherGoodsInfo;

  @NonNull
  public final Group mShopGroup;

  @NonNull
  public final OneLineTagLayout mSiteTagFlowLayout;

  @NonNull
  public final TextView mTvCheckSizeChart;

  @NonNull
  public final TextView mTvEnterSite;

  @NonNull
  public final TextView mTvGoodName;

  @NonNull
  public final TextView mTvGoodPrice;

  @NonNull
  public final TextView mTvGoodsStatus;

  @NonNull
  public final TextView mTvLowestPrice;

  @NonNull
  public final TextView mTvPublishTime;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final TextView mTvSiteName;

  @NonNull
  public final LoadingButton mTvSubscribe;

  @NonNull
  public final TextView mTvUnderLinePrice;

  @NonNull
  public final View mViewOtherGoodsInfo;

  @NonNull
  public final View mViewPadding1;

  @NonNull
  public final View mViewShop;

  @NonNull
  public final View mViewSiteDetail;

  @NonNull
  public final Barrier priceBarrier;

  private LayoutGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvMoreGoodsInfo, @NonNull View line, @NonNull Barrier mBarrier,
      @NonNull ConstraintLayout mClSiteDetail, @NonNull FrameLayout mFlRank,
      @NonNull Group mGroupGoodsExtraInfo, @NonNull IconFontTextView mItvLowerPriceInfo,
      @NonNull IconFontTextView mItvShop, @NonNull IconFontTextView mItvSiteDetail,
      @NonNull ImageView mIvSiteLogo, @NonNull ViewStub mOtherDetailInfo,
      @NonNull Barrier mOtherInfoBarrier, @NonNull ViewStub mOtherInfoStub,
      @NonNull ViewStub mPriceStub, @NonNull RecyclerView mRvOtherGoodsInfo,
      @NonNull Group mShopGroup, @NonNull OneLineTagLayout mSiteTagFlowLayout,
      @NonNull TextView mTvCheckSizeChart, @NonNull TextView mTvEnterSite,
      @NonNull TextView mTvGoodName, @NonNull TextView mTvGoodPrice,
      @NonNull TextView mTvGoodsStatus, @NonNull TextView mTvLowestPrice,
      @NonNull TextView mTvPublishTime, @NonNull TextView mTvShopName, @NonNull TextView mTvSiteName,
      @NonNull LoadingButton mTvSubscribe, @NonNull TextView mTvUnderLinePrice,
      @NonNull View mViewOtherGoodsInfo, @NonNull View mViewPadding1, @NonNull View mViewShop,
      @NonNull View mViewSiteDetail, @NonNull Barrier priceBarrier) {
    this.rootView = rootView;
    this.itvMoreGoodsInfo = itvMoreGoodsInfo;
    this.line = line;
    this.mBarrier = mBarrier;
    this.mClSiteDetail = mClSiteDetail;
    this.mFlRank = mFlRank;
    this.mGroupGoodsExtraInfo = mGroupGoodsExtraInfo;
    this.mItvLowerPriceInfo = mItvLowerPriceInfo;
    this.mItvShop = mItvShop;
    this.mItvSiteDetail = mItvSiteDetail;
    this.mIvSiteLogo = mIvSiteLogo;
    this.mOtherDetailInfo = mOtherDetailInfo;
    this.mOtherInfoBarrier = mOtherInfoBarrier;
    this.mOtherInfoStub = mOtherInfoStub;
    this.mPriceStub = mPriceStub;
    this.mRvOtherGoodsInfo = mRvOtherGoodsInfo;
    this.mShopGroup = mShopGroup;
    this.mSiteTagFlowLayout = mSiteTagFlowLayout;
    this.mTvCheckSizeChart = mTvCheckSizeChart;
    this.mTvEnterSite = mTvEnterSite;
    this.mTvGoodName = mTvGoodName;
    this.mTvGoodPrice = mTvGoodPrice;
    this.mTvGoodsStatus = mTvGoodsStatus;
    this.mTvLowestPrice = mTvLowestPrice;
    this.mTvPublishTime = mTvPublishTime;
    this.mTvShopName = mTvShopName;
    this.mTvSiteName = mTvSiteName;
    this.mTvSubscribe = mTvSubscribe;
    this.mTvUnderLinePrice = mTvUnderLinePrice;
    this.mViewOtherGoodsInfo = mViewOtherGoodsInfo;
    this.mViewPadding1 = mViewPadding1;
    this.mViewShop = mViewShop;
    this.mViewSiteDetail = mViewSiteDetail;
    this.priceBarrier = priceBarrier;
  }

  /**
   * Returns the stored reference, the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static LayoutGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout params are generated for that
   * container; inflation is always detached and attaching happens through addView, so
   * attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_details, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing id, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required id must resolve beneath rootView, and rootView itself must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static LayoutGoodsDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Leaving this block by break skips the return, so the exception lines are reached only when a
    // lookup failed; lookups stop at the first failure, so only one missing id is reported even
    // when several are absent.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still names the view that was
      // not found.
      id = R.id.itv_more_goods_info;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; a view of another class under this id fails with ClassCastException rather than
      // the missing-view exception.
      IconFontTextView itvMoreGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (itvMoreGoodsInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mClSiteDetail;
      ConstraintLayout mClSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (mClSiteDetail == null) {
        break missingId;
      }

      id = R.id.mFlRank;
      FrameLayout mFlRank = ViewBindings.findChildViewById(rootView, id);
      if (mFlRank == null) {
        break missingId;
      }

      id = R.id.mGroupGoodsExtraInfo;
      Group mGroupGoodsExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (mGroupGoodsExtraInfo == null) {
        break missingId;
      }

      id = R.id.mItvLowerPriceInfo;
      IconFontTextView mItvLowerPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (mItvLowerPriceInfo == null) {
        break missingId;
      }

      id = R.id.mItvShop;
      IconFontTextView mItvShop = ViewBindings.findChildViewById(rootView, id);
      if (mItvShop == null) {
        break missingId;
      }

      id = R.id.mItvSiteDetail;
      IconFontTextView mItvSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (mItvSiteDetail == null) {
        break missingId;
      }

      id = R.id.mIvSiteLogo;
      ImageView mIvSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvSiteLogo == null) {
        break missingId;
      }

      id = R.id.mOtherDetailInfo;
      // A stub can be found only while it is still in the tree, so bind has to run before this
      // stub or the other two are inflated.
      ViewStub mOtherDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (mOtherDetailInfo == null) {
        break missingId;
      }

      id = R.id.mOtherInfoBarrier;
      Barrier mOtherInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mOtherInfoBarrier == null) {
        break missingId;
      }

      id = R.id.mOtherInfoStub;
      ViewStub mOtherInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (mOtherInfoStub == null) {
        break missingId;
      }

      id = R.id.mPriceStub;
      ViewStub mPriceStub = ViewBindings.findChildViewById(rootView, id);
      if (mPriceStub == null) {
        break missingId;
      }

      id = R.id.mRvOtherGoodsInfo;
      RecyclerView mRvOtherGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRvOtherGoodsInfo == null) {
        break missingId;
      }

      id = R.id.mShopGroup;
      Group mShopGroup = ViewBindings.findChildViewById(rootView, id);
      if (mShopGroup == null) {
        break missingId;
      }

      id = R.id.mSiteTagFlowLayout;
      OneLineTagLayout mSiteTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSiteTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.mTvCheckSizeChart;
      TextView mTvCheckSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (mTvCheckSizeChart == null) {
        break missingId;
      }

      id = R.id.mTvEnterSite;
      TextView mTvEnterSite = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnterSite == null) {
        break missingId;
      }

      id = R.id.mTvGoodName;
      TextView mTvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodName == null) {
        break missingId;
      }

      id = R.id.mTvGoodPrice;
      TextView mTvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodPrice == null) {
        break missingId;
      }

      id = R.id.mTvGoodsStatus;
      TextView mTvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.mTvLowestPrice;
      TextView mTvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvLowestPrice == null) {
        break missingId;
      }

      id = R.id.mTvPublishTime;
      TextView mTvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublishTime == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvSiteName;
      TextView mTvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSiteName == null) {
        break missingId;
      }

      id = R.id.mTvSubscribe;
      LoadingButton mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvUnderLinePrice;
      TextView mTvUnderLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnderLinePrice == null) {
        break missingId;
      }

      id = R.id.mViewOtherGoodsInfo;
      View mViewOtherGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (mViewOtherGoodsInfo == null) {
        break missingId;
      }

      id = R.id.mViewPadding1;
      View mViewPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPadding1 == null) {
        break missingId;
      }

      id = R.id.mViewShop;
      View mViewShop = ViewBindings.findChildViewById(rootView, id);
      if (mViewShop == null) {
        break missingId;
      }

      id = R.id.mViewSiteDetail;
      View mViewSiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (mViewSiteDetail == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      // All lookups passed, and the arguments must follow the constructor's parameter order
      // exactly; the compiler checks them only by type, so two TextView or View arguments swapped
      // here would still compile.
      return new LayoutGoodsDetailsBinding((ConstraintLayout) rootView, itvMoreGoodsInfo, line,
          mBarrier, mClSiteDetail, mFlRank, mGroupGoodsExtraInfo, mItvLowerPriceInfo, mItvShop,
          mItvSiteDetail, mIvSiteLogo, mOtherDetailInfo, mOtherInfoBarrier, mOtherInfoStub,
          mPriceStub, mRvOtherGoodsInfo, mShopGroup, mSiteTagFlowLayout, mTvCheckSizeChart,
          mTvEnterSite, mTvGoodName, mTvGoodPrice, mTvGoodsStatus, mTvLowestPrice, mTvPublishTime,
          mTvShopName, mTvSiteName, mTvSubscribe, mTvUnderLinePrice, mViewOtherGoodsInfo,
          mViewPadding1, mViewShop, mViewSiteDetail, priceBarrier);
    }
    // Turns the numeric id into its resource name for the message; for example, with mTvGoodPrice
    // absent, every lookup through mTvGoodName succeeds, id holds R.id.mTvGoodPrice at the break,
    // and the message ends with a name of the form package:id/mTvGoodPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets an unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

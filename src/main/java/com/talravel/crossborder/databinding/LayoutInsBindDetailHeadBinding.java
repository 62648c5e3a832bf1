/*
 * Wraps a ConstraintLayout-rooted layout holding fifteen required descendants: a FrameLayout,
 * three ImageViews, a LinearLayout, a plain View, three SaleNumberTextViews and six TextViews.
 * Both inflate overloads create the tree and pass its root to bind. bind checks every id in
 * declaration order and either constructs the holder or throws for the first missing one. Fields
 * are final and public, so callers read them directly after construction.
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

import com.talravel.aidata.common.widget.SaleNumberTextView;
import com.talravel.crossborder.R;

public final class LayoutInsBindDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FrameLayout itself is bound; views placed inside it are not fields of this holder.
   */
  @NonNull
  public final FrameLayout flFunction;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvType;

  @NonNull
  public final ImageView mIvUnbind;

  @NonNull
  public final LinearLayout mLlBloggerInfo;

  @NonNull
  public final TextView mTvAccount;

  /**
   * The three SaleNumberTextView fields are assigned straight from the generic lookup. A view of
   * another class under their ids fails with ClassCastException in bind.
   */
  @NonNull
  public final SaleNumberTextView mTvFans;

  @NonNull
  public final TextView mTvLastUpdateTime;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final SaleNumberTextView mTvSubscribeNum;

  @NonNull
  public final TextView mTvSyncUpdate;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvWeibo;

  @NonNull
  public final SaleNumberTextView mTvWeiboNum;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mVHeadLine;

  /**
   * Private, with sixteen parameters in field order; bind is the only caller and passes them in
   * that same order.
   */
  private LayoutInsBindDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFunction, @NonNull ImageView mIvHead, @NonNull ImageView mIvType,
      @NonNull ImageView mIvUnbind, @NonNull LinearLayout mLlBloggerInfo,
      @NonNull TextView mTvAccount, @NonNull SaleNumberTextView mTvFans,
      @NonNull TextView mTvLastUpdateTime, @NonNull TextView mTvMore,
      @NonNull SaleNumberTextView mTvSubscribeNum, @NonNull TextView mTvSyncUpdate,
      @NonNull TextView mTvUserName, @NonNull TextView mTvWeibo,
      @NonNull SaleNumberTextView mTvWeiboNum, @NonNull View mVHeadLine) {
    this.rootView = rootView;
    this.flFunction = flFunction;
    this.mIvHead = mIvHead;
    this.mIvType = mIvType;
    this.mIvUnbind = mIvUnbind;
    this.mLlBloggerInfo = mLlBloggerInfo;
    this.mTvAccount = mTvAccount;
    this.mTvFans = mTvFans;
    this.mTvLastUpdateTime = mTvLastUpdateTime;
    this.mTvMore = mTvMore;
    this.mTvSubscribeNum = mTvSubscribeNum;
    this.mTvSyncUpdate = mTvSyncUpdate;
    this.mTvUserName = mTvUserName;
    this.mTvWeibo = mTvWeibo;
    this.mTvWeiboNum = mTvWeiboNum;
    this.mVHeadLine = mVHeadLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutInsBindDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached and its layout_ attributes
    // yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsBindDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root, which bind needs. Attaching
    // happens next and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ins_bind_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsBindDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is named in the exception.
    int id;
    // Fifteen lookups run in field order, and the block breaks at the first null with id still
    // set. For example, if only mTvMore is absent, the eight lookups before it succeed and the
    // message names mTvMore.
    missingId: {
      id = R.id.flFunction;
      FrameLayout flFunction = ViewBindings.findChildViewById(rootView, id);
      if (flFunction == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mIvUnbind;
      ImageView mIvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mIvUnbind == null) {
        break missingId;
      }

      id = R.id.mLlBloggerInfo;
      LinearLayout mLlBloggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlBloggerInfo == null) {
        break missingId;
      }

      id = R.id.mTvAccount;
      TextView mTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccount == null) {
        break missingId;
      }

      id = R.id.mTvFans;
      SaleNumberTextView mTvFans = ViewBindings.findChildViewById(rootView, id);
      if (mTvFans == null) {
        break missingId;
      }

      id = R.id.mTvLastUpdateTime;
      TextView mTvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      TextView mTvMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvSubscribeNum;
      SaleNumberTextView mTvSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.mTvSyncUpdate;
      TextView mTvSyncUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mTvSyncUpdate == null) {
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
      SaleNumberTextView mTvWeiboNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeiboNum == null) {
        break missingId;
      }

      id = R.id.mVHeadLine;
      View mVHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (mVHeadLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even with every child present.
      return new LayoutInsBindDetailHeadBinding((ConstraintLayout) rootView, flFunction, mIvHead,
          mIvType, mIvUnbind, mLlBloggerInfo, mTvAccount, mTvFans, mTvLastUpdateTime, mTvMore,
          mTvSubscribeNum, mTvSyncUpdate, mTvUserName, mTvWeibo, mTvWeiboNum, mVHeadLine);
    }
    // Reached only through a break; getResourceName gives the failing id as a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

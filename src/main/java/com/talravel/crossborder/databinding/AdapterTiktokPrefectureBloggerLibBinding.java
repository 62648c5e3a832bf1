/*
 * Gives typed access to the nineteen child views of one list-item layout and to its
 * ConstraintLayout root. Among the children are two nested ConstraintLayouts, four
 * RoundImageViews, a Barrier, a Space, a LoadingButton and a SmartFlowLayout. Both inflate
 * overloads create the tree and hand it to bind, which resolves every child by id one after
 * another and reaches the private constructor only when all nineteen are present. The references
 * are final once built, and the item view itself comes from getRoot.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.utils.SmartFlowLayout;
import com.talravel.crossborder.widget.LoadingButton;

public final class AdapterTiktokPrefectureBloggerLibBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClImg;

  @NonNull
  public final ImageView mIconVideoFour;

  @NonNull
  public final ImageView mIconVideoOne;

  @NonNull
  public final ImageView mIconVideoThree;

  @NonNull
  public final ImageView mIconVideoTwo;

  @NonNull
  public final RoundImageView mIvFour;

  @NonNull
  public final ImageView mIvHead;

  /**
   * Typed as the androidx.legacy Space, so the layout must declare that class. A framework
   * android.widget.Space with this id would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Space mIvHeadBottomSpace;

  @NonNull
  public final ImageView mIvLogo;

  @NonNull
  public final RoundImageView mIvOne;

  @NonNull
  public final RoundImageView mIvThree;

  @NonNull
  public final RoundImageView mIvTwo;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind still requires a view with this id to be
   * present.
   */
  @NonNull
  public final Barrier mTagBarrier;

  @NonNull
  public final TextView mTvFans;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final LoadingButton mTvSubscribe;

  @NonNull
  public final SmartFlowLayout tagFlowLayout;

  /**
   * Private so that instances come only from bind, which passes a looked-up view for every
   * parameter. The parameter order must match the argument order at the end of bind.
   */
  private AdapterTiktokPrefectureBloggerLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClImg, @NonNull ImageView mIconVideoFour,
      @NonNull ImageView mIconVideoOne, @NonNull ImageView mIconVideoThree,
      @NonNull ImageView mIconVideoTwo, @NonNull RoundImageView mIvFour,
      @NonNull ImageView mIvHead, @NonNull Space mIvHeadBottomSpace, @NonNull ImageView mIvLogo,
      @NonNull RoundImageView mIvOne, @NonNull RoundImageView mIvThree,
      @NonNull RoundImageView mIvTwo, @NonNull Barrier mTagBarrier, @NonNull TextView mTvFans,
      @NonNull TextView mTvName, @NonNull LoadingButton mTvSubscribe,
      @NonNull SmartFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.mCl = mCl;
    this.mClImg = mClImg;
    this.mIconVideoFour = mIconVideoFour;
    this.mIconVideoOne = mIconVideoOne;
    this.mIconVideoThree = mIconVideoThree;
    this.mIconVideoTwo = mIconVideoTwo;
    this.mIvFour = mIvFour;
    this.mIvHead = mIvHead;
    this.mIvHeadBottomSpace = mIvHeadBottomSpace;
    this.mIvLogo = mIvLogo;
    this.mIvOne = mIvOne;
    this.mIvThree = mIvThree;
    this.mIvTwo = mIvTwo;
    this.mTagBarrier = mTagBarrier;
    this.mTvFans = mTvFans;
    this.mTvName = mTvName;
    this.mTvSubscribe = mTvSubscribe;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTiktokPrefectureBloggerLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokPrefectureBloggerLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and when attaching is requested the root is added to parent by
    // hand. The return value therefore stays the inflated layout, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.adapter_tiktok_prefecture_blogger_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokPrefectureBloggerLibBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSwitch;
      // Each lookup assigns the result to the type the field declares. A view found under this id
      // but of another class raises a ClassCastException rather than counting as missing.
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClImg;
      ConstraintLayout mClImg = ViewBindings.findChildViewById(rootView, id);
      if (mClImg == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so mIconVideoFour is checked before
      // One, Three and Two. That order decides which id an error names when several are absent.
      id = R.id.mIconVideoFour;
      ImageView mIconVideoFour = ViewBindings.findChildViewById(rootView, id);
      if (mIconVideoFour == null) {
        break missingId;
      }

      id = R.id.mIconVideoOne;
      ImageView mIconVideoOne = ViewBindings.findChildViewById(rootView, id);
      if (mIconVideoOne == null) {
        break missingId;
      }

      id = R.id.mIconVideoThree;
      ImageView mIconVideoThree = ViewBindings.findChildViewById(rootView, id);
      if (mIconVideoThree == null) {
        break missingId;
      }

      id = R.id.mIconVideoTwo;
      ImageView mIconVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIconVideoTwo == null) {
        break missingId;
      }

      id = R.id.mIvFour;
      RoundImageView mIvFour = ViewBindings.findChildViewById(rootView, id);
      if (mIvFour == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvHeadBottomSpace;
      Space mIvHeadBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadBottomSpace == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      ImageView mIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvOne;
      RoundImageView mIvOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvOne == null) {
        break missingId;
      }

      id = R.id.mIvThree;
      RoundImageView mIvThree = ViewBindings.findChildViewById(rootView, id);
      if (mIvThree == null) {
        break missingId;
      }

      id = R.id.mIvTwo;
      RoundImageView mIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIvTwo == null) {
        break missingId;
      }

      id = R.id.mTagBarrier;
      Barrier mTagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mTagBarrier == null) {
        break missingId;
      }

      id = R.id.mTvFans;
      TextView mTvFans = ViewBindings.findChildViewById(rootView, id);
      if (mTvFans == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSubscribe;
      LoadingButton mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      SmartFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // Every local passed here has been checked non-null above, which is what lets all the fields
      // carry @NonNull.
      return new AdapterTiktokPrefectureBloggerLibBinding((ConstraintLayout) rootView, ivSwitch,
          mCl, mClImg, mIconVideoFour, mIconVideoOne, mIconVideoThree, mIconVideoTwo, mIvFour,
          mIvHead, mIvHeadBottomSpace, mIvLogo, mIvOne, mIvThree, mIvTwo, mTagBarrier, mTvFans,
          mTvName, mTvSubscribe, tagFlowLayout);
    }
    // Example: if both mIvOne and mTvFans are missing, the break happens at mIvOne because it is
    // checked first, so only that name appears in the message. mTvFans is reported on the next
    // attempt, once mIvOne is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

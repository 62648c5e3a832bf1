/*
 * Binds an item layout whose root is a ConstraintLayout and exposes its eighteen child views: two
 * nested ConstraintLayouts, four numbered RoundImageViews, four video icon ImageViews, head, logo
 * and switch images, a Barrier, two TextViews, a LoadingButton and a SmartFlowLayout. Every id is
 * taken from this module's R class. inflate produces the root, and bind resolves each child in
 * alphabetical order of field name. bind either returns a binding with all eighteen references set
 * or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.utils.SmartFlowLayout;
import com.talravel.crossborder.widget.LoadingButton;

public final class AdapterTiktokBloggerLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * mCl and mClImg are nested ConstraintLayouts inside the root, each with its own id; the root
   * itself is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClImg;

  /**
   * The four mIconVideo views are plain ImageViews, while the numbered mIv views are
   * RoundImageViews; the two sets are separate fields with separate lookups.
   */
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

  /**
   * mIvHead and mIvLogo are typed as plain ImageView, unlike the numbered mIv fields, so the
   * layout elements with these ids only need to be ImageViews.
   */
  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvLogo;

  @NonNull
  public final RoundImageView mIvOne;

  @NonNull
  public final RoundImageView mIvThree;

  @NonNull
  public final RoundImageView mIvTwo;

  /**
   * This Barrier is a layout helper, but bind still requires it to be present.
   */
  @NonNull
  public final Barrier mTagBarrier;

  @NonNull
  public final TextView mTvFans;

  @NonNull
  public final TextView mTvName;

  /**
   * Typed as LoadingButton, so the element with this id must be of that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LoadingButton mTvSubscribe;

  @NonNull
  public final SmartFlowLayout tagFlowLayout;

  private AdapterTiktokBloggerLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClImg, @NonNull ImageView mIconVideoFour,
      @NonNull ImageView mIconVideoOne, @NonNull ImageView mIconVideoThree,
      @NonNull ImageView mIconVideoTwo, @NonNull RoundImageView mIvFour,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvLogo, @NonNull RoundImageView mIvOne,
      @NonNull RoundImageView mIvThree, @NonNull RoundImageView mIvTwo,
      @NonNull Barrier mTagBarrier, @NonNull TextView mTvFans, @NonNull TextView mTvName,
      @NonNull LoadingButton mTvSubscribe, @NonNull SmartFlowLayout tagFlowLayout) {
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
  public static AdapterTiktokBloggerLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokBloggerLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind casts; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_tiktok_blogger_lib, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokBloggerLibBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical order, not numeric order, so the video icons go Four, One,
    // Three, Two; if both mIconVideoTwo and mIconVideoThree are missing, the message names
    // mIconVideoThree.
    missingId: {
      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.mCl;
      // Assigning to ConstraintLayout casts the found view, so an element with this id but of
      // another class throws ClassCastException rather than breaking out of the block.
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClImg;
      ConstraintLayout mClImg = ViewBindings.findChildViewById(rootView, id);
      if (mClImg == null) {
        break missingId;
      }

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

      // Reached only after all eighteen lookups succeed; the root must be a ConstraintLayout or
      // this cast fails.
      return new AdapterTiktokBloggerLibBinding((ConstraintLayout) rootView, ivSwitch, mCl, mClImg,
          mIconVideoFour, mIconVideoOne, mIconVideoThree, mIconVideoTwo, mIvFour, mIvHead, mIvLogo,
          mIvOne, mIvThree, mIvTwo, mTagBarrier, mTvFans, mTvName, mTvSubscribe, tagFlowLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name in the
    // message matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_blogger_lib view tree and exposes its root ConstraintLayout plus
 * eighteen named child views as final fields, so callers reach them without repeated id lookups.
 * Control flows one way: either inflate overload builds the tree from the layout resource and
 * hands it to bind, or a caller passes an existing tree straight to bind. bind resolves every
 * child by id and calls the private constructor only when all are found; a missing child ends in
 * an exception instead of a partly filled binding. The fields never change once set, so an
 * instance stays tied to the one view tree it was built from.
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
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.UnTouchableRecyclerView;

public final class ItemBloggerLibBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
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

  @NonNull
  public final ImageView mIvLogo;

  @NonNull
  public final RoundImageView mIvOne;

  @NonNull
  public final RoundImageView mIvThree;

  @NonNull
  public final RoundImageView mIvTwo;

  @NonNull
  public final UnTouchableRecyclerView mRvTags;

  /**
   * A Barrier is a ConstraintLayout helper that positions by other views' edges and draws nothing,
   * yet bind still requires it to be present in the tree.
   */
  @NonNull
  public final Barrier mTagBarrier;

  @NonNull
  public final TextView mTvFans;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final LoadingButton mTvSubscribe;

  /**
   * Private so that instances come only from bind, which has already found every argument and
   * checked that none is null.
   */
  private ItemBloggerLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClImg,
      @NonNull ImageView mIconVideoFour, @NonNull ImageView mIconVideoOne,
      @NonNull ImageView mIconVideoThree, @NonNull ImageView mIconVideoTwo,
      @NonNull RoundImageView mIvFour, @NonNull ImageView mIvHead, @NonNull ImageView mIvLogo,
      @NonNull RoundImageView mIvOne, @NonNull RoundImageView mIvThree,
      @NonNull RoundImageView mIvTwo, @NonNull UnTouchableRecyclerView mRvTags,
      @NonNull Barrier mTagBarrier, @NonNull TextView mTvFans, @NonNull TextView mTvName,
      @NonNull LoadingButton mTvSubscribe) {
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
    this.mRvTags = mRvTags;
    this.mTagBarrier = mTagBarrier;
    this.mTvFans = mTvFans;
    this.mTvName = mTvName;
    this.mTvSubscribe = mTvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is inflated detached, so the root's layout_ attributes from the XML
   * have no parent type to build layout params against.
   */
  @NonNull
  public static ItemBloggerLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloggerLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params matching that parent type,
    // but attachment is always false here and done separately below, so the returned view is the
    // layout root itself, not the parent.
    View root = inflater.inflate(R.layout.item_blogger_lib, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup in bind leaves the new root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree was built from this layout, for example a recycled item view, and
   * does no inflation of its own.
   */
  @NonNull
  public static ItemBloggerLibBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.ivSwitch;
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

      id = R.id.mRvTags;
      UnTouchableRecyclerView mRvTags = ViewBindings.findChildViewById(rootView, id);
      if (mRvTags == null) {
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

      // The cast runs only after all eighteen lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemBloggerLibBinding((ConstraintLayout) rootView, ivSwitch, mCl, mClImg,
          mIconVideoFour, mIconVideoOne, mIconVideoThree, mIconVideoTwo, mIvFour, mIvHead, mIvLogo,
          mIvOne, mIvThree, mIvTwo, mRvTags, mTagBarrier, mTvFans, mTvName, mTvSubscribe);
    }
    // Reached only through a break, so id holds the first failing id; if both mCl and mTvName were
    // absent, only mCl's resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

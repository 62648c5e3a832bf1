/*
 * Connects one list-item layout to typed fields so callers can fill it without repeated id
 * searches. A caller either inflates the layout through one of the two inflate methods or hands an
 * already inflated view to bind. Both routes end in bind, which looks up every required child by
 * id in a fixed order and passes them all to the private constructor. If any child is absent, bind
 * stops at the first one and throws with that view's resource name. The resulting object holds
 * only final references and does not change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ItemBaseZkPictureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itvCamera;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to all the views it references,
   * so hiding this one hides its whole set without touching each member.
   */
  @NonNull
  public final Group mGroupBlogger;

  @NonNull
  public final Group mGroupInsGoods;

  /**
   * bind finds this widget by id like the platform views, and the generic return of
   * findChildViewById is checked against this type on assignment. A view of another class with
   * this id therefore makes bind throw ClassCastException.
   */
  @NonNull
  public final IconFontTextView mIconCollect;

  @NonNull
  public final IconFontTextView mIconComment;

  @NonNull
  public final IconFontTextView mIconLike;

  @NonNull
  public final ImageView mIconVideo;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvInsGoodsBlogger;

  @NonNull
  public final ImageView mIvMultiple;

  @NonNull
  public final ImageView mIvPicture;

  @NonNull
  public final LinearLayout mLlCollect;

  @NonNull
  public final LinearLayout mLlComment;

  @NonNull
  public final LinearLayout mLlLike;

  @NonNull
  public final LinearLayout mLlVideoPlayNum;

  @NonNull
  public final TextView mTvCollect;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvGuide;

  @NonNull
  public final TextView mTvInsGoodsBlogger;

  @NonNull
  public final TextView mTvInsGoodsName;

  @NonNull
  public final TextView mTvInsGoodsPrice;

  @NonNull
  public final TextView mTvLike;

  @NonNull
  public final TextView mTvMarkStatus;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvUpdateDate;

  @NonNull
  public final TextView mTvVideoPlayNum;

  @NonNull
  public final View mViewBackGround;

  @NonNull
  public final View mViewBloggerClick;

  @NonNull
  public final View mViewPadding;

  @NonNull
  public final View mViewPaddingGoods;

  @NonNull
  public final View mViewShadow;

  /**
   * Takes the root and each child in the same order that bind finds them. The arguments are
   * positional, so adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private ItemBaseZkPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itvCamera,
      @NonNull Group mGroupBlogger, @NonNull Group mGroupInsGoods,
      @NonNull IconFontTextView mIconCollect, @NonNull IconFontTextView mIconComment,
      @NonNull IconFontTextView mIconLike, @NonNull ImageView mIconVideo,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvInsGoodsBlogger,
      @NonNull ImageView mIvMultiple, @NonNull ImageView mIvPicture,
      @NonNull LinearLayout mLlCollect, @NonNull LinearLayout mLlComment,
      @NonNull LinearLayout mLlLike, @NonNull LinearLayout mLlVideoPlayNum,
      @NonNull TextView mTvCollect, @NonNull TextView mTvComment, @NonNull TextView mTvGuide,
      @NonNull TextView mTvInsGoodsBlogger, @NonNull TextView mTvInsGoodsName,
      @NonNull TextView mTvInsGoodsPrice, @NonNull TextView mTvLike,
      @NonNull TextView mTvMarkStatus, @NonNull TextView mTvName, @NonNull TextView mTvUpdateDate,
      @NonNull TextView mTvVideoPlayNum, @NonNull View mViewBackGround,
      @NonNull View mViewBloggerClick, @NonNull View mViewPadding, @NonNull View mViewPaddingGoods,
      @NonNull View mViewShadow) {
    this.rootView = rootView;
    this.itvCamera = itvCamera;
    this.mGroupBlogger = mGroupBlogger;
    this.mGroupInsGoods = mGroupInsGoods;
    this.mIconCollect = mIconCollect;
    this.mIconComment = mIconComment;
    this.mIconLike = mIconLike;
    this.mIconVideo = mIconVideo;
    this.mIvHead = mIvHead;
    this.mIvInsGoodsBlogger = mIvInsGoodsBlogger;
    this.mIvMultiple = mIvMultiple;
    this.mIvPicture = mIvPicture;
    this.mLlCollect = mLlCollect;
    this.mLlComment = mLlComment;
    this.mLlLike = mLlLike;
    this.mLlVideoPlayNum = mLlVideoPlayNum;
    this.mTvCollect = mTvCollect;
    this.mTvComment = mTvComment;
    this.mTvGuide = mTvGuide;
    this.mTvInsGoodsBlogger = mTvInsGoodsBlogger;
    this.mTvInsGoodsName = mTvInsGoodsName;
    this.mTvInsGoodsPrice = mTvInsGoodsPrice;
    this.mTvLike = mTvLike;
    this.mTvMarkStatus = mTvMarkStatus;
    this.mTvName = mTvName;
    this.mTvUpdateDate = mTvUpdateDate;
    this.mTvVideoPlayNum = mTvVideoPlayNum;
    this.mViewBackGround = mViewBackGround;
    this.mViewBloggerClick = mViewBloggerClick;
    this.mViewPadding = mViewPadding;
    this.mViewPaddingGoods = mViewPaddingGoods;
    this.mViewShadow = mViewShadow;
  }

  /**
   * Returns the same root on every call; this is the view to attach to a window or use as an
   * item's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params, so the width,
   * height and margins set on the XML root are not applied until something else assigns params.
   */
  @NonNull
  public static ItemBaseZkPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemBaseZkPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false because with true the inflater would return the parent instead of the layout's
    // own root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_base_zk_picture, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same attachment as attachToRoot true while root still
      // points at the inflated layout.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; besides holding every child id, the root itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemBaseZkPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup leaves this labeled block with break, and only the full success path
    // reaches the return inside it. Code after the block therefore runs only for a missing view.
    missingId: {
      // This id is read from a different module's R class than the other lookups, so the layout
      // must contain a view carrying that id.
      id = com.talravel.album.R.id.itvCamera;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      ImageView itvCamera = ViewBindings.findChildViewById(rootView, id);
      if (itvCamera == null) {
        break missingId;
      }

      id = R.id.mGroupBlogger;
      Group mGroupBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBlogger == null) {
        break missingId;
      }

      id = R.id.mGroupInsGoods;
      Group mGroupInsGoods = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInsGoods == null) {
        break missingId;
      }

      id = R.id.mIconCollect;
      IconFontTextView mIconCollect = ViewBindings.findChildViewById(rootView, id);
      if (mIconCollect == null) {
        break missingId;
      }

      id = R.id.mIconComment;
      IconFontTextView mIconComment = ViewBindings.findChildViewById(rootView, id);
      if (mIconComment == null) {
        break missingId;
      }

      id = R.id.mIconLike;
      IconFontTextView mIconLike = ViewBindings.findChildViewById(rootView, id);
      if (mIconLike == null) {
        break missingId;
      }

      id = R.id.mIconVideo;
      ImageView mIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIconVideo == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvInsGoodsBlogger;
      ImageView mIvInsGoodsBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mIvInsGoodsBlogger == null) {
        break missingId;
      }

      id = R.id.mIvMultiple;
      ImageView mIvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (mIvMultiple == null) {
        break missingId;
      }

      // Example: if the layout lacks mIvPicture, the ten lookups above succeed, id is set to
      // R.id.mIvPicture, the null check breaks out, and the message ends with a resource name of
      // the form package:id/mIvPicture.
      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      id = R.id.mLlCollect;
      LinearLayout mLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (mLlCollect == null) {
        break missingId;
      }

      id = R.id.mLlComment;
      LinearLayout mLlComment = ViewBindings.findChildViewById(rootView, id);
      if (mLlComment == null) {
        break missingId;
      }

      id = R.id.mLlLike;
      LinearLayout mLlLike = ViewBindings.findChildViewById(rootView, id);
      if (mLlLike == null) {
        break missingId;
      }

      id = R.id.mLlVideoPlayNum;
      LinearLayout mLlVideoPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideoPlayNum == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView mTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollect == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvGuide;
      TextView mTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuide == null) {
        break missingId;
      }

      id = R.id.mTvInsGoodsBlogger;
      TextView mTvInsGoodsBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsGoodsBlogger == null) {
        break missingId;
      }

      id = R.id.mTvInsGoodsName;
      TextView mTvInsGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsGoodsName == null) {
        break missingId;
      }

      id = R.id.mTvInsGoodsPrice;
      TextView mTvInsGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsGoodsPrice == null) {
        break missingId;
      }

      id = R.id.mTvLike;
      TextView mTvLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvLike == null) {
        break missingId;
      }

      id = R.id.mTvMarkStatus;
      TextView mTvMarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkStatus == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvUpdateDate;
      TextView mTvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdateDate == null) {
        break missingId;
      }

      id = R.id.mTvVideoPlayNum;
      TextView mTvVideoPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPlayNum == null) {
        break missingId;
      }

      // Fields typed as plain View accept any widget class carrying this id, so these lookups fail
      // only when the id is absent.
      id = R.id.mViewBackGround;
      View mViewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (mViewBackGround == null) {
        break missingId;
      }

      id = R.id.mViewBloggerClick;
      View mViewBloggerClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewBloggerClick == null) {
        break missingId;
      }

      id = R.id.mViewPadding;
      View mViewPadding = ViewBindings.findChildViewById(rootView, id);
      if (mViewPadding == null) {
        break missingId;
      }

      id = R.id.mViewPaddingGoods;
      View mViewPaddingGoods = ViewBindings.findChildViewById(rootView, id);
      if (mViewPaddingGoods == null) {
        break missingId;
      }

      // This is the last of the 31 lookups; reaching its null check means all earlier ones found
      // their views.
      id = R.id.mViewShadow;
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemBaseZkPictureBinding((ConstraintLayout) rootView, itvCamera, mGroupBlogger,
          mGroupInsGoods, mIconCollect, mIconComment, mIconLike, mIconVideo, mIvHead,
          mIvInsGoodsBlogger, mIvMultiple, mIvPicture, mLlCollect, mLlComment, mLlLike,
          mLlVideoPlayNum, mTvCollect, mTvComment, mTvGuide, mTvInsGoodsBlogger, mTvInsGoodsName,
          mTvInsGoodsPrice, mTvLike, mTvMarkStatus, mTvName, mTvUpdateDate, mTvVideoPlayNum,
          mViewBackGround, mViewBloggerClick, mViewPadding, mViewPaddingGoods, mViewShadow);
    }
    // Here id holds the first id whose lookup returned null. getResourceName throws
    // Resources.NotFoundException instead if rootView's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

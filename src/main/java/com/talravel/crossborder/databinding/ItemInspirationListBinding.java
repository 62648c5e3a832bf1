/*
 * Binds the item_inspiration_list layout, a ConstraintLayout root with twenty-three required
 * children: two constraint Groups, seven ImageViews, eight TextViews, one IconFontTextView and
 * five plain Views. inflate builds the tree and passes the root to bind. bind searches for the
 * children one at a time in field order. It either returns an instance with every field set or
 * throws a NullPointerException naming the first missing id. Callers then reach the views through
 * the public final fields without repeating lookups.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemInspirationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on this one object is applied to every view the
   * layout lists as its members.
   */
  @NonNull
  public final Group mGroupBlogger;

  /**
   * Also a Group; its visibility overrides the visibility set on its member views during layout,
   * so those views cannot be shown one by one while the group is hidden.
   */
  @NonNull
  public final Group mGroupInsGoods;

  @NonNull
  public final ImageView mIconSelected;

  @NonNull
  public final ImageView mIconUnselected;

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
  public final TextView mTvAuth;

  @NonNull
  public final TextView mTvGuide;

  /**
   * Typed as IconFontTextView, so the layout must declare that widget or a subclass under this id.
   */
  @NonNull
  public final IconFontTextView mTvIconLike;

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
   * Private, so instances come only from bind, which supplies every argument as a non-null view
   * found in the same tree.
   */
  private ItemInspirationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupBlogger, @NonNull Group mGroupInsGoods, @NonNull ImageView mIconSelected,
      @NonNull ImageView mIconUnselected, @NonNull ImageView mIconVideo,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvInsGoodsBlogger,
      @NonNull ImageView mIvMultiple, @NonNull ImageView mIvPicture, @NonNull TextView mTvAuth,
      @NonNull TextView mTvGuide, @NonNull IconFontTextView mTvIconLike,
      @NonNull TextView mTvInsGoodsBlogger, @NonNull TextView mTvInsGoodsName,
      @NonNull TextView mTvInsGoodsPrice, @NonNull TextView mTvLike,
      @NonNull TextView mTvMarkStatus, @NonNull TextView mTvName, @NonNull View mViewBackGround,
      @NonNull View mViewBloggerClick, @NonNull View mViewPadding, @NonNull View mViewPaddingGoods,
      @NonNull View mViewShadow) {
    this.rootView = rootView;
    this.mGroupBlogger = mGroupBlogger;
    this.mGroupInsGoods = mGroupInsGoods;
    this.mIconSelected = mIconSelected;
    this.mIconUnselected = mIconUnselected;
    this.mIconVideo = mIconVideo;
    this.mIvHead = mIvHead;
    this.mIvInsGoodsBlogger = mIvInsGoodsBlogger;
    this.mIvMultiple = mIvMultiple;
    this.mIvPicture = mIvPicture;
    this.mTvAuth = mTvAuth;
    this.mTvGuide = mTvGuide;
    this.mTvIconLike = mTvIconLike;
    this.mTvInsGoodsBlogger = mTvInsGoodsBlogger;
    this.mTvInsGoodsName = mTvInsGoodsName;
    this.mTvInsGoodsPrice = mTvInsGoodsPrice;
    this.mTvLike = mTvLike;
    this.mTvMarkStatus = mTvMarkStatus;
    this.mTvName = mTvName;
    this.mViewBackGround = mViewBackGround;
    this.mViewBloggerClick = mViewBloggerClick;
    this.mViewPadding = mViewPadding;
    this.mViewPaddingGoods = mViewPaddingGoods;
    this.mViewShadow = mViewShadow;
  }

  /**
   * Returns the view the binding was created from; every field is that view or one of its
   * descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes from the XML are
   * not resolved against any parent.
   */
  @NonNull
  public static ItemInspirationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below attaches the root when attachToParent is true
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_inspiration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning bind's result means a child missing from the inflated layout surfaces as an
    // exception from inflate itself.
    return bind(root);
  }

  @NonNull
  public static ItemInspirationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if mIconVideo and mTvName are both absent,
      // the error names mIconVideo because it comes first, and every lookup after it is skipped.
      Group mGroupBlogger = ViewBindings.findChildViewById(rootView, R.id.mGroupBlogger);
      if (mGroupBlogger == null) {
        // Each branch writes id only when its own lookup failed, so at the throw id identifies
        // exactly one child.
        id = R.id.mGroupBlogger;
        break missingId;
      }

      Group mGroupInsGoods = ViewBindings.findChildViewById(rootView, R.id.mGroupInsGoods);
      if (mGroupInsGoods == null) {
        id = R.id.mGroupInsGoods;
        break missingId;
      }

      ImageView mIconSelected = ViewBindings.findChildViewById(rootView, R.id.mIconSelected);
      if (mIconSelected == null) {
        id = R.id.mIconSelected;
        break missingId;
      }

      ImageView mIconUnselected = ViewBindings.findChildViewById(rootView, R.id.mIconUnselected);
      if (mIconUnselected == null) {
        id = R.id.mIconUnselected;
        break missingId;
      }

      ImageView mIconVideo = ViewBindings.findChildViewById(rootView, R.id.mIconVideo);
      if (mIconVideo == null) {
        id = R.id.mIconVideo;
        break missingId;
      }

      ImageView mIvHead = ViewBindings.findChildViewById(rootView, R.id.mIvHead);
      if (mIvHead == null) {
        id = R.id.mIvHead;
        break missingId;
      }

      ImageView mIvInsGoodsBlogger = ViewBindings.findChildViewById(rootView, R.id.mIvInsGoodsBlogger);
      if (mIvInsGoodsBlogger == null) {
        id = R.id.mIvInsGoodsBlogger;
        break missingId;
      }

      ImageView mIvMultiple = ViewBindings.findChildViewById(rootView, R.id.mIvMultiple);
      if (mIvMultiple == null) {
        id = R.id.mIvMultiple;
        break missingId;
      }

      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, R.id.mIvPicture);
      if (mIvPicture == null) {
        id = R.id.mIvPicture;
        break missingId;
      }

      TextView mTvAuth = ViewBindings.findChildViewById(rootView, R.id.mTvAuth);
      if (mTvAuth == null) {
        id = R.id.mTvAuth;
        break missingId;
      }

      TextView mTvGuide = ViewBindings.findChildViewById(rootView, R.id.mTvGuide);
      if (mTvGuide == null) {
        id = R.id.mTvGuide;
        break missingId;
      }

      // The result goes into an IconFontTextView local, so a view of another type under this id
      // throws ClassCastException here instead of being reported as missing.
      IconFontTextView mTvIconLike = ViewBindings.findChildViewById(rootView, R.id.mTvIconLike);
      if (mTvIconLike == null) {
        id = R.id.mTvIconLike;
        break missingId;
      }

      TextView mTvInsGoodsBlogger = ViewBindings.findChildViewById(rootView, R.id.mTvInsGoodsBlogger);
      if (mTvInsGoodsBlogger == null) {
        id = R.id.mTvInsGoodsBlogger;
        break missingId;
      }

      TextView mTvInsGoodsName = ViewBindings.findChildViewById(rootView, R.id.mTvInsGoodsName);
      if (mTvInsGoodsName == null) {
        id = R.id.mTvInsGoodsName;
        break missingId;
      }

      TextView mTvInsGoodsPrice = ViewBindings.findChildViewById(rootView, R.id.mTvInsGoodsPrice);
      if (mTvInsGoodsPrice == null) {
        id = R.id.mTvInsGoodsPrice;
        break missingId;
      }

      TextView mTvLike = ViewBindings.findChildViewById(rootView, R.id.mTvLike);
      if (mTvLike == null) {
        id = R.id.mTvLike;
        break missingId;
      }

      TextView mTvMarkStatus = ViewBindings.findChildViewById(rootView, R.id.mTvMarkStatus);
      if (mTvMarkStatus == null) {
        id = R.id.mTvMarkStatus;
        break missingId;
      }

      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTvName);
      if (mTvName == null) {
        id = R.id.mTvName;
        break missingId;
      }

      View mViewBackGround = ViewBindings.findChildViewById(rootView, R.id.mViewBackGround);
      if (mViewBackGround == null) {
        id = R.id.mViewBackGround;
        break missingId;
      }

      View mViewBloggerClick = ViewBindings.findChildViewById(rootView, R.id.mViewBloggerClick);
      if (mViewBloggerClick == null) {
        id = R.id.mViewBloggerClick;
        break missingId;
      }

      View mViewPadding = ViewBindings.findChildViewById(rootView, R.id.mViewPadding);
      if (mViewPadding == null) {
        id = R.id.mViewPadding;
        break missingId;
      }

      View mViewPaddingGoods = ViewBindings.findChildViewById(rootView, R.id.mViewPaddingGoods);
      if (mViewPaddingGoods == null) {
        id = R.id.mViewPaddingGoods;
        break missingId;
      }

      View mViewShadow = ViewBindings.findChildViewById(rootView, R.id.mViewShadow);
      if (mViewShadow == null) {
        id = R.id.mViewShadow;
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is cast to ConstraintLayout
      // here, and any other root type throws ClassCastException.
      return new ItemInspirationListBinding((ConstraintLayout) rootView, mGroupBlogger,
          mGroupInsGoods, mIconSelected, mIconUnselected, mIconVideo, mIvHead, mIvInsGoodsBlogger,
          mIvMultiple, mIvPicture, mTvAuth, mTvGuide, mTvIconLike, mTvInsGoodsBlogger,
          mTvInsGoodsName, mTvInsGoodsPrice, mTvLike, mTvMarkStatus, mTvName, mViewBackGround,
          mViewBloggerClick, mViewPadding, mViewPaddingGoods, mViewShadow);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

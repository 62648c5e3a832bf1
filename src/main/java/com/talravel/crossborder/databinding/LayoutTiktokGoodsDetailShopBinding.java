/*
 * Binds the shop section layout to typed references to its views. Both inflate overloads build the
 * tree from layout_tiktok_goods_detail_shop and hand it to bind. bind looks up each required child
 * by id and passes all of them to the private constructor. The resulting object holds only final
 * references taken at bind time and never searches the tree again. Whether a caller inflates or
 * calls bind on a tree it already has, the same lookups run, and the same NullPointerException is
 * thrown when a child is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.utils.SmartFlowLayout;
import com.talravel.crossborder.widget.CornerImageView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LoadingButton;

public final class LayoutTiktokGoodsDetailShopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the incoming view to
   * FrameLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from an id in the com.king.zxing library's R class rather than the app's own R.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mClShopIncluded;

  @NonNull
  public final ConstraintLayout mClShopNotIncluded;

  @NonNull
  public final IconFontTextView mItvShopDetail;

  @NonNull
  public final CornerImageView mIvDefShopLogo;

  @NonNull
  public final ImageView mIvShopLogo;

  @NonNull
  public final SmartFlowLayout mShopSmartFlowLayout;

  @NonNull
  public final TextView mTvDefShopName;

  @NonNull
  public final TextView mTvEnterSite;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final LoadingButton mTvShopSubscribe;

  @NonNull
  public final TextView mTvShopType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private LayoutTiktokGoodsDetailShopBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout mClShopIncluded, @NonNull ConstraintLayout mClShopNotIncluded,
      @NonNull IconFontTextView mItvShopDetail, @NonNull CornerImageView mIvDefShopLogo,
      @NonNull ImageView mIvShopLogo, @NonNull SmartFlowLayout mShopSmartFlowLayout,
      @NonNull TextView mTvDefShopName, @NonNull TextView mTvEnterSite,
      @NonNull TextView mTvShopName, @NonNull LoadingButton mTvShopSubscribe,
      @NonNull TextView mTvShopType) {
    this.rootView = rootView;
    this.line = line;
    this.mClShopIncluded = mClShopIncluded;
    this.mClShopNotIncluded = mClShopNotIncluded;
    this.mItvShopDetail = mItvShopDetail;
    this.mIvDefShopLogo = mIvDefShopLogo;
    this.mIvShopLogo = mIvShopLogo;
    this.mShopSmartFlowLayout = mShopSmartFlowLayout;
    this.mTvDefShopName = mTvDefShopName;
    this.mTvEnterSite = mTvEnterSite;
    this.mTvShopName = mTvShopName;
    this.mTvShopSubscribe = mTvShopSubscribe;
    this.mTvShopType = mTvShopType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutTiktokGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from it. Attaching is done
   * separately by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutTiktokGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_tiktok_goods_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for the twelve children in a fixed order. The first missing
   * child ends the search, so the error names only that id even if later children are also
   * missing.
   */
  @NonNull
  public static LayoutTiktokGoodsDetailShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup depends on the com.king.zxing library's id resource, not an id the app
      // declares itself.
      id = com.king.zxing.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mClShopIncluded;
      ConstraintLayout mClShopIncluded = ViewBindings.findChildViewById(rootView, id);
      if (mClShopIncluded == null) {
        break missingId;
      }

      id = R.id.mClShopNotIncluded;
      ConstraintLayout mClShopNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (mClShopNotIncluded == null) {
        break missingId;
      }

      id = R.id.mItvShopDetail;
      IconFontTextView mItvShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (mItvShopDetail == null) {
        break missingId;
      }

      id = R.id.mIvDefShopLogo;
      CornerImageView mIvDefShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvDefShopLogo == null) {
        break missingId;
      }

      id = R.id.mIvShopLogo;
      ImageView mIvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvShopLogo == null) {
        break missingId;
      }

      id = R.id.mShopSmartFlowLayout;
      SmartFlowLayout mShopSmartFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShopSmartFlowLayout == null) {
        break missingId;
      }

      id = R.id.mTvDefShopName;
      TextView mTvDefShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDefShopName == null) {
        break missingId;
      }

      id = R.id.mTvEnterSite;
      TextView mTvEnterSite = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnterSite == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvShopSubscribe;
      LoadingButton mTvShopSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvShopType;
      TextView mTvShopType = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new LayoutTiktokGoodsDetailShopBinding((FrameLayout) rootView, line, mClShopIncluded,
          mClShopNotIncluded, mItvShopDetail, mIvDefShopLogo, mIvShopLogo, mShopSmartFlowLayout,
          mTvDefShopName, mTvEnterSite, mTvShopName, mTvShopSubscribe, mTvShopType);
    }
    // Turns the numeric id saved before the break into its full resource name, so a missing
    // mTvShopType yields a message ending in that resource's name rather than a bare number.
    // getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

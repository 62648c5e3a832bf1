/*
 * Binds fragment_tiktok_detail_sale_goods_outer_filter_layer, a NestedScrolledLinearLayout holding
 * a divider, a filter ViewStub, a content FrameLayout, a top bar, a data RecyclerView and a title
 * TextView. bind finds the children one by one in field order and stops at the first missing id.
 * It returns a binding in which mLlRoot and getRoot refer to the same object. inflate creates the
 * tree detached, optionally adds it to parent, and delegates to bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentTiktokDetailSaleGoodsOuterFilterLayerBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  /**
   * mLlRoot is the root view itself, exposed under its layout id as well as through getRoot.
   */
  @NonNull
  public final NestedScrolledLinearLayout mLlRoot;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RecyclerView mRvDataInfo;

  @NonNull
  public final TextView mTvGoodsTitle;

  private FragmentTiktokDetailSaleGoodsOuterFilterLayerBinding(
      @NonNull NestedScrolledLinearLayout rootView, @NonNull View line,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull NestedScrolledLinearLayout mLlRoot, @NonNull LinearLayout mLlTop,
      @NonNull RecyclerView mRvDataInfo, @NonNull TextView mTvGoodsTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mLlRoot = mLlRoot;
    this.mLlTop = mLlTop;
    this.mRvDataInfo = mRvDataInfo;
    this.mTvGoodsTitle = mTvGoodsTitle;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokDetailSaleGoodsOuterFilterLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokDetailSaleGoodsOuterFilterLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tiktok_detail_sale_goods_outer_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokDetailSaleGoodsOuterFilterLayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id for line comes from the com.king.zxing R class rather than this module's R, so the
      // divider in the layout must carry that id.
      id = com.king.zxing.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // bind must run before the stub is inflated: an inflated ViewStub removes itself from the
      // hierarchy, so a later lookup of this id would fail.
      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only at descendants
      // of rootView, never at rootView itself. A root of another type throws ClassCastException
      // here.
      NestedScrolledLinearLayout mLlRoot = (NestedScrolledLinearLayout) rootView;

      id = R.id.mLlTop;
      LinearLayout mLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRvDataInfo;
      RecyclerView mRvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRvDataInfo == null) {
        break missingId;
      }

      id = R.id.mTvGoodsTitle;
      TextView mTvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodsTitle == null) {
        break missingId;
      }

      return new FragmentTiktokDetailSaleGoodsOuterFilterLayerBinding(
          (NestedScrolledLinearLayout) rootView, line, mFilterViewStub, mFlFilterLayerContent,
          mLlRoot, mLlTop, mRvDataInfo, mTvGoodsTitle);
    }
    // This is reached only by a break, with id still holding the last attempted id. With
    // mRvDataInfo absent, the message names mRvDataInfo; mLlRoot, taken from the root, never
    // needed a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

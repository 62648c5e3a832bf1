/*
 * Turns the inflated layout_goods_detail_aliexpress_extra_info layout into a holder of typed
 * references to its four required child views. Both inflate overloads end in bind, which finds
 * each child under the root in a fixed order. It either builds the binding or throws, naming the
 * first id not found. Because the constructor is private and only bind calls it, every instance
 * holds all four views.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutGoodsDetailAliexpressExtraInfoBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts its argument to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group mBrandGroup;

  @NonNull
  public final IconFontTextView mItvBrand;

  @NonNull
  public final TextView mTvBrandName;

  @NonNull
  public final TextView mTvCategory;

  private LayoutGoodsDetailAliexpressExtraInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mBrandGroup, @NonNull IconFontTextView mItvBrand,
      @NonNull TextView mTvBrandName, @NonNull TextView mTvCategory) {
    this.rootView = rootView;
    this.mBrandGroup = mBrandGroup;
    this.mItvBrand = mItvBrand;
    this.mTvBrandName = mTvBrandName;
    this.mTvCategory = mTvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailAliexpressExtraInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailAliexpressExtraInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent; a given
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_goods_detail_aliexpress_extra_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailAliexpressExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.mBrandGroup;
      Group mBrandGroup = ViewBindings.findChildViewById(rootView, id);
      if (mBrandGroup == null) {
        break missingId;
      }

      id = R.id.mItvBrand;
      IconFontTextView mItvBrand = ViewBindings.findChildViewById(rootView, id);
      if (mItvBrand == null) {
        break missingId;
      }

      id = R.id.mTvBrandName;
      TextView mTvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBrandName == null) {
        break missingId;
      }

      id = R.id.mTvCategory;
      TextView mTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (mTvCategory == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a missing child is reported before a
      // wrong root type.
      return new LayoutGoodsDetailAliexpressExtraInfoBinding((ConstraintLayout) rootView,
          mBrandGroup, mItvBrand, mTvBrandName, mTvCategory);
    }
    // Reached only through a break, when id still holds the id that was just found missing;
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

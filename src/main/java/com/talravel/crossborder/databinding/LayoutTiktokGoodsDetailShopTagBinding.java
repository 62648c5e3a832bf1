/*
 * Binds a layout whose root is itself a single TextView, so mTvTag and getRoot return the same
 * view and no child lookup takes place.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class LayoutTiktokGoodsDetailShopTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvTag;

  private LayoutTiktokGoodsDetailShopTagBinding(@NonNull TextView rootView,
      @NonNull TextView mTvTag) {
    this.rootView = rootView;
    this.mTvTag = mTvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokGoodsDetailShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokGoodsDetailShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_goods_detail_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokGoodsDetailShopTagBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no id lookup here that could fail and report a missing
    // view instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a TextView.
    TextView mTvTag = (TextView) rootView;

    return new LayoutTiktokGoodsDetailShopTagBinding((TextView) rootView, mTvTag);
  }
}

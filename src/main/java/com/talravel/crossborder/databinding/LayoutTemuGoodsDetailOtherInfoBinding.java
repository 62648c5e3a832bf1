/*
 * Binds an info row layout whose root LinearLayout is itself the mLlHostType container, holding
 * one text view. bind casts the root to get mLlHostType and looks up mTvHostType, so rootView and
 * mLlHostType are the same object.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutTemuGoodsDetailOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout mLlHostType;

  @NonNull
  public final TextView mTvHostType;

  private LayoutTemuGoodsDetailOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlHostType, @NonNull TextView mTvHostType) {
    this.rootView = rootView;
    this.mLlHostType = mLlHostType;
    this.mTvHostType = mTvHostType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemuGoodsDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemuGoodsDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_temu_goods_detail_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemuGoodsDetailOtherInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    LinearLayout mLlHostType = (LinearLayout) rootView;

    int id;
    // Only mTvHostType can be reported missing here. A root of another type fails at the cast
    // above with ClassCastException before this block runs.
    missingId: {
      id = R.id.mTvHostType;
      TextView mTvHostType = ViewBindings.findChildViewById(rootView, id);
      if (mTvHostType == null) {
        break missingId;
      }

      return new LayoutTemuGoodsDetailOtherInfoBinding((LinearLayout) rootView, mLlHostType,
          mTvHostType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

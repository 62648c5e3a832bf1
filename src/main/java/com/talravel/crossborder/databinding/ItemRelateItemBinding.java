/*
 * Binds the item_relate_item layout to typed fields for a cover image, a goods title and a price.
 * Both inflate overloads inflate the layout and hand the result to bind, which resolves three ids
 * in order and either returns a complete binding or throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemRelateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final TextView mTvGoodsTitle;

  @NonNull
  public final TextView mTvPrice;

  private ItemRelateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvCover,
      @NonNull TextView mTvGoodsTitle, @NonNull TextView mTvPrice) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mTvGoodsTitle = mTvGoodsTitle;
    this.mTvPrice = mTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relate_item, parent, false);
    // When attachToParent is true, parent must not be null, or this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      // If mIvCover is found but mTvGoodsTitle is not, this check breaks with id still equal to
      // R.id.mTvGoodsTitle, and mTvPrice is never searched.
      id = R.id.mTvGoodsTitle;
      TextView mTvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      // Casting here means a root of another type fails with ClassCastException only after all
      // three views were found.
      return new ItemRelateItemBinding((ConstraintLayout) rootView, mIvCover, mTvGoodsTitle,
          mTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

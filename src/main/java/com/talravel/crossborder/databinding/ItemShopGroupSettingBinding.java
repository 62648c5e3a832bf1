/*
 * Binds the item_shop_group_setting layout. Its root ConstraintLayout is held both as the root and
 * as mCl, along with an ImageView and two TextViews looked up by id. inflate creates the view tree
 * and passes its root to bind. bind returns a binding only when all three children are found;
 * otherwise it throws a NullPointerException naming the id that was missing.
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

public final class ItemShopGroupSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, since bind assigns it from the cast root and not from a
   * search.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ImageView mIvSelected;

  @NonNull
  public final TextView mTvGroupName;

  @NonNull
  public final TextView mTvRecommend;

  private ItemShopGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ImageView mIvSelected,
      @NonNull TextView mTvGroupName, @NonNull TextView mTvRecommend) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIvSelected = mIvSelected;
    this.mTvGroupName = mTvGroupName;
    this.mTvRecommend = mTvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root. Attaching happens only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGroupSettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException
      // before any child is searched.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      // Children are searched in the order mIvSelected, mTvGroupName, mTvRecommend, and the first
      // null ends the search with id set to that child's id.
      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      id = R.id.mTvGroupName;
      TextView mTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupName == null) {
        break missingId;
      }

      id = R.id.mTvRecommend;
      TextView mTvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecommend == null) {
        break missingId;
      }

      return new ItemShopGroupSettingBinding((ConstraintLayout) rootView, mCl, mIvSelected,
          mTvGroupName, mTvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

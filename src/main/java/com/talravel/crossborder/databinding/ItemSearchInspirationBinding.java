/*
 * Binds the item_search_inspiration layout: the root ConstraintLayout plus eight children,
 * including a nested ConstraintLayout, three ImageViews and four TextViews. inflate creates the
 * tree and passes its root to bind, which resolves the eight ids one by one in declaration order.
 * A missing view ends bind with a NullPointerException naming that view's resource, and the views
 * after it are not looked up. When bind succeeds, every field is non-null.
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

public final class ItemSearchInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and found by id like the other children, so it is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout mClData;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvSubFlag;

  /**
   * Declared as an ImageView despite its name, so the layout view with this id must be an
   * ImageView.
   */
  @NonNull
  public final ImageView mTvTeamSign;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUpdateTime;

  private ItemSearchInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClData, @NonNull ImageView mIvEmpty, @NonNull ImageView mIvHeader,
      @NonNull TextView mTvCount, @NonNull TextView mTvSubFlag, @NonNull ImageView mTvTeamSign,
      @NonNull TextView mTvTitle, @NonNull TextView mTvUpdateTime) {
    this.rootView = rootView;
    this.mClData = mClData;
    this.mIvEmpty = mIvEmpty;
    this.mIvHeader = mIvHeader;
    this.mTvCount = mTvCount;
    this.mTvSubFlag = mTvSubFlag;
    this.mTvTeamSign = mTvTeamSign;
    this.mTvTitle = mTvTitle;
    this.mTvUpdateTime = mTvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. Otherwise the parent
    // only supplies layout params and the root stays detached.
    View root = inflater.inflate(R.layout.item_search_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInspirationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before each of the eight searches, so at a break it holds the first
    // failing id. For example, if mClData through mTvTeamSign are present and mTvTitle is absent,
    // id equals com.jalnobex.wafadapter.R.id.mTvTitle and the message names that resource.
    missingId: {
      id = R.id.mClData;
      ConstraintLayout mClData = ViewBindings.findChildViewById(rootView, id);
      if (mClData == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvSubFlag;
      TextView mTvSubFlag = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubFlag == null) {
        break missingId;
      }

      id = R.id.mTvTeamSign;
      ImageView mTvTeamSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeamSign == null) {
        break missingId;
      }

      // Unlike the others, this id comes from com.jalnobex.wafadapter.R. The view in
      // item_search_inspiration must be declared with that id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvUpdateTime;
      TextView mTvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdateTime == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups returned a view; the root must still be
      // a ConstraintLayout for the cast to succeed.
      return new ItemSearchInspirationBinding((ConstraintLayout) rootView, mClData, mIvEmpty,
          mIvHeader, mTvCount, mTvSubFlag, mTvTeamSign, mTvTitle, mTvUpdateTime);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

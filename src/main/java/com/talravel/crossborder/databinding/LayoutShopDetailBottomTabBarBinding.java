/*
 * Wraps a small ConstraintLayout-rooted layout holding an ImageView, two TextViews and a plain
 * View, and exposes each as a final field. inflate builds the tree and calls bind. bind finds the
 * four children by id in order and throws on the first missing one, so any returned binding has
 * every field set.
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

public final class LayoutShopDetailBottomTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIconTop;

  @NonNull
  public final TextView mTvNum;

  /**
   * Kept as a plain View, so a view of any class at this id passes the lookup; callers that need a
   * subtype must cast.
   */
  @NonNull
  public final View mViewSign;

  /**
   * Found under R.id.tv_tab_title, the one id in this binding that differs from its field name, so
   * a layout change must keep that id.
   */
  @NonNull
  public final TextView tvTabTitle;

  private LayoutShopDetailBottomTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIconTop, @NonNull TextView mTvNum, @NonNull View mViewSign,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.mIconTop = mIconTop;
    this.mTvNum = mTvNum;
    this.mViewSign = mViewSign;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailBottomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailBottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params, while
    // attaching is left to the lines below.
    View root = inflater.inflate(R.layout.layout_shop_detail_bottom_tab_bar, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailBottomTabBarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.mIconTop;
      ImageView mIconTop = ViewBindings.findChildViewById(rootView, id);
      if (mIconTop == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mViewSign;
      View mViewSign = ViewBindings.findChildViewById(rootView, id);
      if (mViewSign == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutShopDetailBottomTabBarBinding((ConstraintLayout) rootView, mIconTop, mTvNum,
          mViewSign, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

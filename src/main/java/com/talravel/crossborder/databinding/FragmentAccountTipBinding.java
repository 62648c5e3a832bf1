/*
 * Binds the fragment_account_tip layout, whose NestedScrollView root holds step images, step texts
 * and a LinearLayout. inflate builds the tree and calls bind, which looks up six children by ID in
 * a fixed order, also stores the root as mSv, and throws on the first missing ID. Because the root
 * fills both rootView and mSv, getRoot() and mSv return the same object.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentAccountTipBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView mIvImgStep1;

  @NonNull
  public final ImageView mIvImgStep2;

  @NonNull
  public final LinearLayout mLlInsBindAccount;

  /**
   * The same object as rootView, since bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView mSv;

  @NonNull
  public final TextView mTvStep1;

  @NonNull
  public final TextView mTvStep2;

  /**
   * Private so that instances exist only after bind has resolved every view.
   */
  private FragmentAccountTipBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivStep,
      @NonNull ImageView mIvImgStep1, @NonNull ImageView mIvImgStep2,
      @NonNull LinearLayout mLlInsBindAccount, @NonNull NestedScrollView mSv,
      @NonNull TextView mTvStep1, @NonNull TextView mTvStep2) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.mIvImgStep1 = mIvImgStep1;
    this.mIvImgStep2 = mIvImgStep2;
    this.mLlInsBindAccount = mLlInsBindAccount;
    this.mSv = mSv;
    this.mTvStep1 = mTvStep1;
    this.mTvStep2 = mTvStep2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout's root; a parent only
    // contributes layout params, and attaching with addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so on a break id names the view that is absent.
    // For example, if ivStep and mIvImgStep1 exist but mIvImgStep2 does not, the message names
    // R.id.mIvImgStep2.
    missingId: {
      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.mIvImgStep1;
      ImageView mIvImgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgStep1 == null) {
        break missingId;
      }

      id = R.id.mIvImgStep2;
      ImageView mIvImgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgStep2 == null) {
        break missingId;
      }

      id = R.id.mLlInsBindAccount;
      LinearLayout mLlInsBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (mLlInsBindAccount == null) {
        break missingId;
      }

      // This cast has no null check and does not change id. A root of the wrong type throws
      // ClassCastException here, before mTvStep1 and mTvStep2 are searched for.
      NestedScrollView sv = (NestedScrollView) rootView;

      id = R.id.mTvStep1;
      TextView mTvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvStep1 == null) {
        break missingId;
      }

      id = R.id.mTvStep2;
      TextView mTvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvStep2 == null) {
        break missingId;
      }

      // Casts the same root a second time for the rootView parameter, so rootView and sv are one
      // object.
      return new FragmentAccountTipBinding((NestedScrollView) rootView, ivStep, mIvImgStep1,
          mIvImgStep2, mLlInsBindAccount, sv, mTvStep1, mTvStep2);
    }
    // Reached only through a break; getResourceName turns the recorded ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

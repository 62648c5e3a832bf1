/*
 * Binds the views of the activity_manage_sample2 layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate turns the layout into views and passes the root to bind, which can
 * also be used on an existing root. bind resolves twenty-four descendant views in a fixed order,
 * most through the app's R ids and two through ids from another package's R class. It throws a
 * NullPointerException naming the first view it cannot find, and a binding is built only when
 * every view is present.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.RectShadowView;

/**
 * Every field is final and filled once by bind, so its references stay tied to the views of the
 * inflated layout they came from. A fresh inflation needs a fresh binding.
 */
public final class ActivityManageSample2Binding implements ViewBinding {
  /**
   * The view handed to bind, which must be a ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final CoordinatorLayout mCl;

  @NonNull
  public final ConstraintLayout mClRank;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final CollapsingToolbarLayout mCtl;

  /**
   * Typed as DropDownView, so bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final DropDownView mDpSort;

  @NonNull
  public final LinearLayout mFivUpload;

  @NonNull
  public final FrameLayout mFlRoot;

  /**
   * mIconMenu, mIvChoose and mTvBack share the IconFontTextView type, so all three ids must be on
   * views of that class or a subclass.
   */
  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final ImageView mIconUpload;

  @NonNull
  public final IconFontTextView mIvChoose;

  /**
   * Its id comes from a different R class than most fields, so the lookup uses that other resource
   * id.
   */
  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final TextView mTvChooseNum;

  @NonNull
  public final TextView mTvSampleNum;

  @NonNull
  public final View mViewChoose;

  @NonNull
  public final RectShadowView rectShadowView;

  /**
   * space, topBg, viewTopPadding and mViewChoose are declared as plain View, so any view class
   * with the matching id is accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopPadding;

  /**
   * Stores the arguments without checking them. Being private, it is reached only from bind after
   * every lookup has returned non-null.
   */
  private ActivityManageSample2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull AppBarLayout mAbl, @NonNull CoordinatorLayout mCl,
      @NonNull ConstraintLayout mClRank, @NonNull ConstraintLayout mClTitle,
      @NonNull CollapsingToolbarLayout mCtl, @NonNull DropDownView mDpSort,
      @NonNull LinearLayout mFivUpload, @NonNull FrameLayout mFlRoot,
      @NonNull IconFontTextView mIconMenu, @NonNull ImageView mIconUpload,
      @NonNull IconFontTextView mIvChoose, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvChoose, @NonNull TextView mTvChooseNum,
      @NonNull TextView mTvSampleNum, @NonNull View mViewChoose,
      @NonNull RectShadowView rectShadowView, @NonNull View space, @NonNull View topBg,
      @NonNull TextView tvBigTitle, @NonNull TextView tvTitle, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mAbl = mAbl;
    this.mCl = mCl;
    this.mClRank = mClRank;
    this.mClTitle = mClTitle;
    this.mCtl = mCtl;
    this.mDpSort = mDpSort;
    this.mFivUpload = mFivUpload;
    this.mFlRoot = mFlRoot;
    this.mIconMenu = mIconMenu;
    this.mIconUpload = mIconUpload;
    this.mIvChoose = mIvChoose;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvChoose = mTvChoose;
    this.mTvChooseNum = mTvChooseNum;
    this.mTvSampleNum = mTvSampleNum;
    this.mViewChoose = mViewChoose;
    this.rectShadowView = rectShadowView;
    this.space = space;
    this.topBg = topBg;
    this.tvBigTitle = tvBigTitle;
    this.tvTitle = tvTitle;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSample2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSample2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, while still passing parent so layout params can be
    // generated for it. Attaching is handled on its own below.
    View root = inflater.inflate(R.layout.activity_manage_sample2, parent, false);
    if (attachToParent) {
      // Setting attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityManageSample2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // ivIcon is checked first. If it is missing, id stays at R.id.ivIcon and none of the other
      // twenty-three views is searched.
      id = R.id.ivIcon;
      // findChildViewById skips rootView itself, looks only among its descendants, and returns
      // null on no match. The result is cast to the local's type, so a wrong view class throws
      // rather than breaking out.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mCl;
      CoordinatorLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClRank;
      ConstraintLayout mClRank = ViewBindings.findChildViewById(rootView, id);
      if (mClRank == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mCtl;
      CollapsingToolbarLayout mCtl = ViewBindings.findChildViewById(rootView, id);
      if (mCtl == null) {
        break missingId;
      }

      id = R.id.mDpSort;
      DropDownView mDpSort = ViewBindings.findChildViewById(rootView, id);
      if (mDpSort == null) {
        break missingId;
      }

      id = R.id.mFivUpload;
      LinearLayout mFivUpload = ViewBindings.findChildViewById(rootView, id);
      if (mFivUpload == null) {
        break missingId;
      }

      id = R.id.mFlRoot;
      FrameLayout mFlRoot = ViewBindings.findChildViewById(rootView, id);
      if (mFlRoot == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mIconUpload;
      ImageView mIconUpload = ViewBindings.findChildViewById(rootView, id);
      if (mIconUpload == null) {
        break missingId;
      }

      id = R.id.mIvChoose;
      IconFontTextView mIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIvChoose == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class rather than the app's own, so the
      // layout must use that resource id for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvChoose;
      TextView mTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvChoose == null) {
        break missingId;
      }

      id = R.id.mTvChooseNum;
      TextView mTvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvChooseNum == null) {
        break missingId;
      }

      id = R.id.mTvSampleNum;
      TextView mTvSampleNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSampleNum == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      id = R.id.rectShadowView;
      RectShadowView rectShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rectShadowView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // Also taken from the com.jalnobex.wafadapter R class. A missing view is reported under that
      // resource's name.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTopPadding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ActivityManageSample2Binding((ConstraintLayout) rootView, ivIcon, mAbl, mCl,
          mClRank, mClTitle, mCtl, mDpSort, mFivUpload, mFlRoot, mIconMenu, mIconUpload, mIvChoose,
          mRvList, mTvBack, mTvChoose, mTvChooseNum, mTvSampleNum, mViewChoose, rectShadowView,
          space, topBg, tvBigTitle, tvTitle, viewTopPadding);
    }
    // Reached only by a break, with id holding the failed lookup's id. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources, and that exception then
    // replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name, for example a name ending in id/ivIcon
    // when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

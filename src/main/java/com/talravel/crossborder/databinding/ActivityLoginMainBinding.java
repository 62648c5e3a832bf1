/*
 * Binds the activity_login_main layout into one object of typed, non-null references. The layout
 * holds phone and code entry fields, an area code drop-down, a switch, and a set of text and plain
 * views. The inflate overloads inflate the layout and delegate to bind, which looks up twenty-one
 * children in a fixed order and then calls the private constructor, or throws naming the first
 * child it cannot find. After binding, callers reach the views through the public final fields,
 * and getRoot returns the inflated root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class ActivityLoginMainBinding implements ViewBinding {
  /**
   * Kept private, with getRoot as its only accessor; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final DropDownView mDvAreaCode;

  @NonNull
  public final ImageView mIvSelected;

  /**
   * Typed as the platform Switch class, so the view carrying this id in the layout must be a
   * Switch or a subclass; a view of any other class makes bind fail with a ClassCastException at
   * this lookup.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TextView mTvCombine;

  @NonNull
  public final TextView mTvRecommendSetting;

  @NonNull
  public final TextView mTvSelfClick;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTipEnd;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Like the other plain View fields, this one is bound only by id, so bind checks that the view
   * exists but says nothing about its class.
   */
  @NonNull
  public final View mViewCodeBg;

  @NonNull
  public final View mViewPhoneBg;

  @NonNull
  public final View mViewSelected;

  @NonNull
  public final View mViewTipsClick;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsClick;

  /**
   * The argument order in bind must match this parameter list, because many parameters share a
   * type and a swap would still compile while binding the wrong views.
   */
  private ActivityLoginMainBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull DropDownView mDvAreaCode, @NonNull ImageView mIvSelected,
      @NonNull Switch mSwitch, @NonNull TextView mTvCombine,
      @NonNull TextView mTvRecommendSetting, @NonNull TextView mTvSelfClick,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTipEnd, @NonNull TextView mTvTips,
      @NonNull TextView mTvTitle, @NonNull View mViewCodeBg, @NonNull View mViewPhoneBg,
      @NonNull View mViewSelected, @NonNull View mViewTipsClick, @NonNull View splitView,
      @NonNull TextView tvEnter, @NonNull TextView tvGetCode, @NonNull TextView tvTips,
      @NonNull TextView tvTipsClick) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.mDvAreaCode = mDvAreaCode;
    this.mIvSelected = mIvSelected;
    this.mSwitch = mSwitch;
    this.mTvCombine = mTvCombine;
    this.mTvRecommendSetting = mTvRecommendSetting;
    this.mTvSelfClick = mTvSelfClick;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTipEnd = mTvTipEnd;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
    this.mViewCodeBg = mViewCodeBg;
    this.mViewPhoneBg = mViewPhoneBg;
    this.mViewSelected = mViewSelected;
    this.mViewTipsClick = mViewTipsClick;
    this.splitView = splitView;
    this.tvEnter = tvEnter;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
    this.tvTipsClick = tvTipsClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off; the parent, if any, only shapes the root's layout
    // params until the check below adds it.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so an attached root can still end in
    // an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each successful lookup falls through to the next one; any break jumps past the return
    // straight to the error path, carrying the id that was just tried.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mDvAreaCode;
      DropDownView mDvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (mDvAreaCode == null) {
        break missingId;
      }

      id = R.id.mIvSelected;
      ImageView mIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelected == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTvCombine;
      TextView mTvCombine = ViewBindings.findChildViewById(rootView, id);
      if (mTvCombine == null) {
        break missingId;
      }

      id = R.id.mTvRecommendSetting;
      TextView mTvRecommendSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecommendSetting == null) {
        break missingId;
      }

      id = R.id.mTvSelfClick;
      TextView mTvSelfClick = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelfClick == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTipEnd;
      TextView mTvTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (mTvTipEnd == null) {
        break missingId;
      }

      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvTips == null) {
        break missingId;
      }

      // The title id is read from another package's R class rather than the imported one, so the
      // layout must use that same id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewCodeBg;
      View mViewCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewCodeBg == null) {
        break missingId;
      }

      id = R.id.mViewPhoneBg;
      View mViewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewPhoneBg == null) {
        break missingId;
      }

      id = R.id.mViewSelected;
      View mViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (mViewSelected == null) {
        break missingId;
      }

      id = R.id.mViewTipsClick;
      View mViewTipsClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewTipsClick == null) {
        break missingId;
      }

      id = R.id.splitView;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsClick;
      TextView tvTipsClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsClick == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityLoginMainBinding((ConstraintLayout) rootView, etCode, etPhone,
          mDvAreaCode, mIvSelected, mSwitch, mTvCombine, mTvRecommendSetting, mTvSelfClick,
          mTvSubTitle, mTvTipEnd, mTvTips, mTvTitle, mViewCodeBg, mViewPhoneBg, mViewSelected,
          mViewTipsClick, splitView, tvEnter, tvGetCode, tvTips, tvTipsClick);
    }
    // getResourceName turns the numeric id into its package:id/entry name; with etCode and etPhone
    // found but mDvAreaCode absent, the message ends in id/mDvAreaCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

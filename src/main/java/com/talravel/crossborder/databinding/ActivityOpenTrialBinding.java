/*
 * Gives typed, final references to the views of the activity_open_trial layout, so an activity can
 * reach them without looking each one up itself. Either inflate overload builds the view tree and
 * hands its root to bind, or a caller passes an existing root straight to bind. bind resolves all
 * twenty-one child ids under that root. It calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The root itself must be a
 * ConstraintLayout, and no field changes after construction.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.StarCloseEditText;

public final class ActivityOpenTrialBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClSelectIndustry;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final StarCloseEditText mEtCompanyLocation;

  @NonNull
  public final StarCloseEditText mEtCompanyName;

  /**
   * Unlike the other mEt fields this one is a plain TextView, so the view under
   * mEtCompanyProvinceCity only has to be a TextView, not a StarCloseEditText.
   */
  @NonNull
  public final TextView mEtCompanyProvinceCity;

  @NonNull
  public final StarCloseEditText mEtPosition;

  @NonNull
  public final StarCloseEditText mEtUserName;

  @NonNull
  public final FrameLayout mFlCompanyLocation;

  @NonNull
  public final FrameLayout mFlCompanyName;

  @NonNull
  public final FrameLayout mFlCompanyProvinceCity;

  @NonNull
  public final FrameLayout mFlPosition;

  @NonNull
  public final FrameLayout mFlUserName;

  @NonNull
  public final TextView mIvTitle;

  @NonNull
  public final View mLeftView;

  @NonNull
  public final RecyclerView mRvIndustry;

  @NonNull
  public final ScrollView mSv;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvLogout;

  @NonNull
  public final TextView tvSelectIndustry;

  /**
   * Private, so bind is the only way to build an instance. Since bind passes in only lookups
   * already checked for null, every field of a constructed binding is non-null.
   */
  private ActivityOpenTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSelectIndustry, @NonNull ConstraintLayout mClTitle,
      @NonNull StarCloseEditText mEtCompanyLocation, @NonNull StarCloseEditText mEtCompanyName,
      @NonNull TextView mEtCompanyProvinceCity, @NonNull StarCloseEditText mEtPosition,
      @NonNull StarCloseEditText mEtUserName, @NonNull FrameLayout mFlCompanyLocation,
      @NonNull FrameLayout mFlCompanyName, @NonNull FrameLayout mFlCompanyProvinceCity,
      @NonNull FrameLayout mFlPosition, @NonNull FrameLayout mFlUserName, @NonNull TextView mIvTitle,
      @NonNull View mLeftView, @NonNull RecyclerView mRvIndustry, @NonNull ScrollView mSv,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvConfirm, @NonNull TextView mTvIntro,
      @NonNull TextView mTvLogout, @NonNull TextView tvSelectIndustry) {
    this.rootView = rootView;
    this.mClSelectIndustry = mClSelectIndustry;
    this.mClTitle = mClTitle;
    this.mEtCompanyLocation = mEtCompanyLocation;
    this.mEtCompanyName = mEtCompanyName;
    this.mEtCompanyProvinceCity = mEtCompanyProvinceCity;
    this.mEtPosition = mEtPosition;
    this.mEtUserName = mEtUserName;
    this.mFlCompanyLocation = mFlCompanyLocation;
    this.mFlCompanyName = mFlCompanyName;
    this.mFlCompanyProvinceCity = mFlCompanyProvinceCity;
    this.mFlPosition = mFlPosition;
    this.mFlUserName = mFlUserName;
    this.mIvTitle = mIvTitle;
    this.mLeftView = mLeftView;
    this.mRvIndustry = mRvIndustry;
    this.mSv = mSv;
    this.mTvBack = mTvBack;
    this.mTvConfirm = mTvConfirm;
    this.mTvIntro = mTvIntro;
    this.mTvLogout = mTvLogout;
    this.tvSelectIndustry = tvSelectIndustry;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is not placed anywhere and gets no layout params
   * from a parent; the caller decides where it goes.
   */
  @NonNull
  public static ActivityOpenTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityOpenTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build the root's layout params
    // from parent, and leaves the attaching to the explicit step below.
    View root = inflater.inflate(R.layout.activity_open_trial, parent, false);
    // Attaching happens before bind, so the root is already in parent's hierarchy when bind runs;
    // if bind throws, the root stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated here or elsewhere, as long as it is a ConstraintLayout holding every
   * required id. A root of another class fails at the cast in the final return.
   */
  @NonNull
  public static ActivityOpenTrialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The only normal exit from the block is its return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      // Lookups run in field order, which decides the report when several views are absent: if
      // both mClTitle and mTvConfirm are missing, only mClTitle is named.
      id = R.id.mClSelectIndustry;
      // findChildViewById searches the views under rootView and returns a generic type, so this
      // assignment casts the result. A view that exists under this id but has another class fails
      // with a ClassCastException rather than the missing-view error.
      ConstraintLayout mClSelectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mClSelectIndustry == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mEtCompanyLocation;
      StarCloseEditText mEtCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (mEtCompanyLocation == null) {
        break missingId;
      }

      id = R.id.mEtCompanyName;
      StarCloseEditText mEtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mEtCompanyName == null) {
        break missingId;
      }

      id = R.id.mEtCompanyProvinceCity;
      TextView mEtCompanyProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (mEtCompanyProvinceCity == null) {
        break missingId;
      }

      id = R.id.mEtPosition;
      StarCloseEditText mEtPosition = ViewBindings.findChildViewById(rootView, id);
      if (mEtPosition == null) {
        break missingId;
      }

      id = R.id.mEtUserName;
      StarCloseEditText mEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (mEtUserName == null) {
        break missingId;
      }

      id = R.id.mFlCompanyLocation;
      FrameLayout mFlCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (mFlCompanyLocation == null) {
        break missingId;
      }

      id = R.id.mFlCompanyName;
      FrameLayout mFlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mFlCompanyName == null) {
        break missingId;
      }

      id = R.id.mFlCompanyProvinceCity;
      FrameLayout mFlCompanyProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (mFlCompanyProvinceCity == null) {
        break missingId;
      }

      id = R.id.mFlPosition;
      FrameLayout mFlPosition = ViewBindings.findChildViewById(rootView, id);
      if (mFlPosition == null) {
        break missingId;
      }

      id = R.id.mFlUserName;
      FrameLayout mFlUserName = ViewBindings.findChildViewById(rootView, id);
      if (mFlUserName == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      TextView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mLeftView;
      View mLeftView = ViewBindings.findChildViewById(rootView, id);
      if (mLeftView == null) {
        break missingId;
      }

      id = R.id.mRvIndustry;
      RecyclerView mRvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mRvIndustry == null) {
        break missingId;
      }

      id = R.id.mSv;
      ScrollView mSv = ViewBindings.findChildViewById(rootView, id);
      if (mSv == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvLogout;
      TextView mTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogout == null) {
        break missingId;
      }

      // Here the resource id is tv_select_industry while the field is tvSelectIndustry; the layout
      // must declare the snake_case id, not the field's name.
      id = R.id.tv_select_industry;
      TextView tvSelectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIndustry == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast, not looked up, so it
      // is checked by class and never by id.
      return new ActivityOpenTrialBinding((ConstraintLayout) rootView, mClSelectIndustry,
          mClTitle, mEtCompanyLocation, mEtCompanyName, mEtCompanyProvinceCity, mEtPosition,
          mEtUserName, mFlCompanyLocation, mFlCompanyName, mFlCompanyProvinceCity, mFlPosition,
          mFlUserName, mIvTitle, mLeftView, mRvIndustry, mSv, mTvBack, mTvConfirm, mTvIntro,
          mTvLogout, tvSelectIndustry);
    }
    // getResourceName turns the int id into its full package:type/entry name; for a missing
    // mTvConfirm the message ends in :id/mTvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A missing view stops bind at once
    // instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_inspiration_edit layout: the root
 * ConstraintLayout and twenty-one children, among them two EditText fields, five ConstraintLayout
 * sections, IconFontTextView icons and TextViews. inflate turns the layout into a view tree and
 * hands it to bind. bind looks each child up by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that ID. When every lookup succeeds,
 * the private constructor stores the views in final fields, so a binding never holds a null view
 * and never changes after creation.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityInspirationEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClGuest;

  @NonNull
  public final ConstraintLayout mClInfo;

  @NonNull
  public final ConstraintLayout mClMarkTimes;

  @NonNull
  public final ConstraintLayout mClParent;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * Declared as EditText, so the layout must put an EditText or a subclass at this ID; any other
   * view type fails with a ClassCastException inside bind.
   */
  @NonNull
  public final EditText mEtInfo;

  @NonNull
  public final EditText mEtName;

  /**
   * IconFontTextView comes from the app's widget package; the lookup accepts that class or a
   * subclass at this ID.
   */
  @NonNull
  public final IconFontTextView mIconGuestLevel;

  @NonNull
  public final IconFontTextView mIconLevel;

  @NonNull
  public final TextView mTvAddGuest;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvEditTitle;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvInfoTextNum;

  @NonNull
  public final TextView mTvInfoTitle;

  @NonNull
  public final TextView mTvMarkTimes;

  @NonNull
  public final TextView mTvNameTextNum;

  @NonNull
  public final TextView mTvParent;

  @NonNull
  public final TextView mTvParentTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as plain View, so any kind of view at this ID passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View mViewBottom;

  /**
   * Private, so an instance can only come from bind, which passes a non-null value for every
   * argument.
   */
  private ActivityInspirationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClGuest, @NonNull ConstraintLayout mClInfo,
      @NonNull ConstraintLayout mClMarkTimes, @NonNull ConstraintLayout mClParent,
      @NonNull ConstraintLayout mClTitle, @NonNull EditText mEtInfo, @NonNull EditText mEtName,
      @NonNull IconFontTextView mIconGuestLevel, @NonNull IconFontTextView mIconLevel,
      @NonNull TextView mTvAddGuest, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvEditTitle, @NonNull TextView mTvFinish, @NonNull TextView mTvInfoTextNum,
      @NonNull TextView mTvInfoTitle, @NonNull TextView mTvMarkTimes,
      @NonNull TextView mTvNameTextNum, @NonNull TextView mTvParent,
      @NonNull TextView mTvParentTitle, @NonNull TextView mTvTitle, @NonNull View mViewBottom) {
    this.rootView = rootView;
    this.mClGuest = mClGuest;
    this.mClInfo = mClInfo;
    this.mClMarkTimes = mClMarkTimes;
    this.mClParent = mClParent;
    this.mClTitle = mClTitle;
    this.mEtInfo = mEtInfo;
    this.mEtName = mEtName;
    this.mIconGuestLevel = mIconGuestLevel;
    this.mIconLevel = mIconLevel;
    this.mTvAddGuest = mTvAddGuest;
    this.mTvBack = mTvBack;
    this.mTvEditTitle = mTvEditTitle;
    this.mTvFinish = mTvFinish;
    this.mTvInfoTextNum = mTvInfoTextNum;
    this.mTvInfoTitle = mTvInfoTitle;
    this.mTvMarkTimes = mTvMarkTimes;
    this.mTvNameTextNum = mTvNameTextNum;
    this.mTvParent = mTvParent;
    this.mTvParentTitle = mTvParentTitle;
    this.mTvTitle = mTvTitle;
    this.mViewBottom = mViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no parent-built layout params; the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent only shapes the layout params
    // here. attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_inspiration_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks out of this block with id left at the failing ID. The lookups run
    // in the order written, so if several views are missing, only the first of them in this
    // sequence is named.
    missingId: {
      id = R.id.mClGuest;
      ConstraintLayout mClGuest = ViewBindings.findChildViewById(rootView, id);
      if (mClGuest == null) {
        break missingId;
      }

      id = R.id.mClInfo;
      ConstraintLayout mClInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClInfo == null) {
        break missingId;
      }

      id = R.id.mClMarkTimes;
      ConstraintLayout mClMarkTimes = ViewBindings.findChildViewById(rootView, id);
      if (mClMarkTimes == null) {
        break missingId;
      }

      id = R.id.mClParent;
      ConstraintLayout mClParent = ViewBindings.findChildViewById(rootView, id);
      if (mClParent == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mEtInfo;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID.
      EditText mEtInfo = ViewBindings.findChildViewById(rootView, id);
      if (mEtInfo == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIconGuestLevel;
      IconFontTextView mIconGuestLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIconGuestLevel == null) {
        break missingId;
      }

      id = R.id.mIconLevel;
      IconFontTextView mIconLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIconLevel == null) {
        break missingId;
      }

      id = R.id.mTvAddGuest;
      TextView mTvAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddGuest == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvEditTitle;
      TextView mTvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditTitle == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvInfoTextNum;
      TextView mTvInfoTextNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfoTextNum == null) {
        break missingId;
      }

      id = R.id.mTvInfoTitle;
      TextView mTvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfoTitle == null) {
        break missingId;
      }

      id = R.id.mTvMarkTimes;
      TextView mTvMarkTimes = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkTimes == null) {
        break missingId;
      }

      id = R.id.mTvNameTextNum;
      TextView mTvNameTextNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameTextNum == null) {
        break missingId;
      }

      id = R.id.mTvParent;
      TextView mTvParent = ViewBindings.findChildViewById(rootView, id);
      if (mTvParent == null) {
        break missingId;
      }

      id = R.id.mTvParentTitle;
      TextView mTvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvParentTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottom == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Most share the TextView or
      // ConstraintLayout type, so swapping two would still compile but tie a field to the wrong
      // view.
      return new ActivityInspirationEditBinding((ConstraintLayout) rootView, mClGuest, mClInfo,
          mClMarkTimes, mClParent, mClTitle, mEtInfo, mEtName, mIconGuestLevel, mIconLevel,
          mTvAddGuest, mTvBack, mTvEditTitle, mTvFinish, mTvInfoTextNum, mTvInfoTitle, mTvMarkTimes,
          mTvNameTextNum, mTvParent, mTvParentTitle, mTvTitle, mViewBottom);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads like
    // "Missing required view with ID: package:id/mEtName". An ID that does not resolve makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

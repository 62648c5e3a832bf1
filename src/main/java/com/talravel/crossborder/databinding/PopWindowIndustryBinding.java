/*
 * Binds the views of the pop_window_industry layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required child by id, stops at the first one that is absent and throws, and
 * otherwise passes all references to the private constructor. The root ConstraintLayout is held
 * twice: as the private rootView returned by getRoot, and as the public mCl field. Every field is
 * set once, at construction, and is final.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class PopWindowIndustryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so binding a view of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group mCategorySwitchGroup;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final ConstraintLayout mCrossBorderView;

  @NonNull
  public final DropDownView mDpIndustry;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final HorizontalScrollView mHsv;

  /**
   * Also a Group, so its visibility drives the views it references in the same way as
   * mCategorySwitchGroup.
   */
  @NonNull
  public final Group mIndustryGroup;

  @NonNull
  public final LinearLayout mOriginCategoryContainer;

  @NonNull
  public final ConstraintLayout mOriginView;

  @NonNull
  public final RecyclerView mRvIndustry;

  @NonNull
  public final RecyclerView mRvLeft;

  @NonNull
  public final RecyclerView mRvOriginIndustry;

  @NonNull
  public final MaxHeightRecyclerView mRvRight;

  @NonNull
  public final View mRvRightMask;

  @NonNull
  public final RecyclerView mRvSearchList;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final View mViewDisableSwitchMask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to get an instance; the references are stored without checks,
   * relying on bind having already rejected any null.
   */
  private PopWindowIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull Group mCategorySwitchGroup,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClContent,
      @NonNull ConstraintLayout mCrossBorderView, @NonNull DropDownView mDpIndustry,
      @NonNull CloseEditText mEtSearch, @NonNull HorizontalScrollView mHsv,
      @NonNull Group mIndustryGroup, @NonNull LinearLayout mOriginCategoryContainer,
      @NonNull ConstraintLayout mOriginView, @NonNull RecyclerView mRvIndustry,
      @NonNull RecyclerView mRvLeft, @NonNull RecyclerView mRvOriginIndustry,
      @NonNull MaxHeightRecyclerView mRvRight, @NonNull View mRvRightMask,
      @NonNull RecyclerView mRvSearchList, @NonNull Switch mSwitch,
      @NonNull View mViewDisableSwitchMask, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull TextView tvSwitchText, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mCategorySwitchGroup = mCategorySwitchGroup;
    this.mCl = mCl;
    this.mClContent = mClContent;
    this.mCrossBorderView = mCrossBorderView;
    this.mDpIndustry = mDpIndustry;
    this.mEtSearch = mEtSearch;
    this.mHsv = mHsv;
    this.mIndustryGroup = mIndustryGroup;
    this.mOriginCategoryContainer = mOriginCategoryContainer;
    this.mOriginView = mOriginView;
    this.mRvIndustry = mRvIndustry;
    this.mRvLeft = mRvLeft;
    this.mRvOriginIndustry = mRvOriginIndustry;
    this.mRvRight = mRvRight;
    this.mRvRightMask = mRvRightMask;
    this.mRvSearchList = mRvSearchList;
    this.mSwitch = mSwitch;
    this.mViewDisableSwitchMask = mViewDisableSwitchMask;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSwitchText = tvSwitchText;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same root that bind received, so attaching it to a window or parent shows every
   * bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot itself.
   */
  @NonNull
  public static PopWindowIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards, so bind
   * receives the inflated root and not the parent that inflate returns when it attaches. A
   * non-null parent still lets the inflater build layout params for the root; when attachToParent
   * is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static PopWindowIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so this method never yields one with a
    // missing field.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only when
   * all of them are found; the first absent id ends the search and becomes an exception.
   */
  @NonNull
  public static PopWindowIndustryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A successful pass returns from inside the block, so the statements after it run only when a
    // break has fired.
    missingId: {
      // Order decides the error: if both flContent and viewBg are missing, the exception names
      // flContent, because it is checked first.
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mCategorySwitchGroup;
      Group mCategorySwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (mCategorySwitchGroup == null) {
        break missingId;
      }

      // mCl is the root itself, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws here, after flContent and mCategorySwitchGroup have already been
      // found.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mCrossBorderView;
      ConstraintLayout mCrossBorderView = ViewBindings.findChildViewById(rootView, id);
      if (mCrossBorderView == null) {
        break missingId;
      }

      id = R.id.mDpIndustry;
      DropDownView mDpIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mDpIndustry == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mHsv;
      HorizontalScrollView mHsv = ViewBindings.findChildViewById(rootView, id);
      if (mHsv == null) {
        break missingId;
      }

      id = R.id.mIndustryGroup;
      Group mIndustryGroup = ViewBindings.findChildViewById(rootView, id);
      if (mIndustryGroup == null) {
        break missingId;
      }

      id = R.id.mOriginCategoryContainer;
      LinearLayout mOriginCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mOriginCategoryContainer == null) {
        break missingId;
      }

      id = R.id.mOriginView;
      ConstraintLayout mOriginView = ViewBindings.findChildViewById(rootView, id);
      if (mOriginView == null) {
        break missingId;
      }

      id = R.id.mRvIndustry;
      RecyclerView mRvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mRvIndustry == null) {
        break missingId;
      }

      id = R.id.mRvLeft;
      RecyclerView mRvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRvLeft == null) {
        break missingId;
      }

      id = R.id.mRvOriginIndustry;
      RecyclerView mRvOriginIndustry = ViewBindings.findChildViewById(rootView, id);
      if (mRvOriginIndustry == null) {
        break missingId;
      }

      id = R.id.mRvRight;
      MaxHeightRecyclerView mRvRight = ViewBindings.findChildViewById(rootView, id);
      if (mRvRight == null) {
        break missingId;
      }

      id = R.id.mRvRightMask;
      View mRvRightMask = ViewBindings.findChildViewById(rootView, id);
      if (mRvRightMask == null) {
        break missingId;
      }

      id = R.id.mRvSearchList;
      RecyclerView mRvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchList == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mViewDisableSwitchMask;
      View mViewDisableSwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (mViewDisableSwitchMask == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSwitchText;
      TextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as mCl, so the binding holds one view
      // under two names.
      return new PopWindowIndustryBinding((ConstraintLayout) rootView, flContent,
          mCategorySwitchGroup, mCl, mClContent, mCrossBorderView, mDpIndustry, mEtSearch, mHsv,
          mIndustryGroup, mOriginCategoryContainer, mOriginView, mRvIndustry, mRvLeft,
          mRvOriginIndustry, mRvRight, mRvRightMask, mRvSearchList, mSwitch, mViewDisableSwitchMask,
          tvCancel, tvConfirm, tvReset, tvSwitchText, viewBg);
    }
    // getResourceName turns the numeric id left by the failed step into a name of the form
    // package:id/entry, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as an unchecked exception at bind time, not as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

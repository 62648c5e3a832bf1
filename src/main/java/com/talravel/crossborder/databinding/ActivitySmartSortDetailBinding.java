/*
 * Binds the views of the activity_smart_sort_detail layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind looks up twelve children by id in a fixed order and builds the object only after
 * every one is found. The first child not found stops the lookups with a NullPointerException that
 * names its resource. getRoot hands back the layout root, to be set as content or added to a
 * parent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivitySmartSortDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and reached only through getRoot, while the children
   * are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRootSmartSort;

  @NonNull
  public final ConstraintLayout mClRank;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvTypeList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final TextView mTvChooseNum;

  @NonNull
  public final IconFontTextView mTvIconChoose;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewChoose;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ActivitySmartSortDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRootSmartSort, @NonNull ConstraintLayout mClRank,
      @NonNull ConstraintLayout mClTitle, @NonNull RecyclerView mRvList,
      @NonNull RecyclerView mRvTypeList, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvChoose, @NonNull TextView mTvChooseNum,
      @NonNull IconFontTextView mTvIconChoose, @NonNull TextView mTvTitle, @NonNull View mViewChoose,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flRootSmartSort = flRootSmartSort;
    this.mClRank = mClRank;
    this.mClTitle = mClTitle;
    this.mRvList = mRvList;
    this.mRvTypeList = mRvTypeList;
    this.mTvBack = mTvBack;
    this.mTvChoose = mTvChoose;
    this.mTvChooseNum = mTvChooseNum;
    this.mTvIconChoose = mTvIconChoose;
    this.mTvTitle = mTvTitle;
    this.mViewChoose = mViewChoose;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySmartSortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent still supplies layout params, and the manual
    // addView below keeps the returned view the layout's own root. With true the inflater would
    // return the parent instead, and bind's cast of the root would fail.
    View root = inflater.inflate(R.layout.activity_smart_sort_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for each required child through
   * ViewBindings.findChildViewById, so children may sit inside nested containers.
   */
  @NonNull
  public static ActivitySmartSortDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; if
      // mClRank is absent, id equals R.id.mClRank and the message names that entry.
      id = R.id.flRootSmartSort;
      FrameLayout flRootSmartSort = ViewBindings.findChildViewById(rootView, id);
      if (flRootSmartSort == null) {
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

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvTypeList;
      RecyclerView mRvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (mRvTypeList == null) {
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

      id = R.id.mTvIconChoose;
      IconFontTextView mTvIconChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconChoose == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast only works when the layout's root element is a ConstraintLayout; any other root
      // throws ClassCastException here even though every lookup passed.
      return new ActivitySmartSortDetailBinding((ConstraintLayout) rootView, flRootSmartSort,
          mClRank, mClTitle, mRvList, mRvTypeList, mTvBack, mTvChoose, mTvChooseNum, mTvIconChoose,
          mTvTitle, mViewChoose, viewStatus);
    }
    // Turns the int id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

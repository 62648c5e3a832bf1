/*
 * Binds the views of the activity_smart_sort_result layout to typed fields, following the same
 * inflate, then bind, then construct path. bind checks nineteen children in a fixed order and
 * stops at the first absent one. That means only one missing id is ever reported, even when
 * several are absent. One child uses the custom MaxHeightRecyclerView type, so its layout element
 * must be of that class for the binding to build.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivitySmartSortResultBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClButton;

  @NonNull
  public final ConstraintLayout mClExpand;

  @NonNull
  public final ConstraintLayout mClSubTitle;

  @NonNull
  public final ConstraintLayout mClTitle;

  /**
   * Declared as MaxHeightRecyclerView rather than RecyclerView, so the view with this id must be
   * that subclass or the lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView mRvExpandList;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final TextView mTvChooseNum;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final IconFontTextView mTvIconChoose;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvReset;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mVShadow;

  @NonNull
  public final View mViewChoose;

  @NonNull
  public final View mViewEnd;

  @NonNull
  public final View viewStatus;

  /**
   * Private; the only caller is bind, after each of the nineteen lookups has returned non-null.
   */
  private ActivitySmartSortResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClButton, @NonNull ConstraintLayout mClExpand,
      @NonNull ConstraintLayout mClSubTitle, @NonNull ConstraintLayout mClTitle,
      @NonNull MaxHeightRecyclerView mRvExpandList, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvChoose,
      @NonNull TextView mTvChooseNum, @NonNull TextView mTvConfirm, @NonNull TextView mTvDetail,
      @NonNull IconFontTextView mTvIconChoose, @NonNull TextView mTvMore,
      @NonNull TextView mTvReset, @NonNull TextView mTvTitle, @NonNull View mVShadow,
      @NonNull View mViewChoose, @NonNull View mViewEnd, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.mClButton = mClButton;
    this.mClExpand = mClExpand;
    this.mClSubTitle = mClSubTitle;
    this.mClTitle = mClTitle;
    this.mRvExpandList = mRvExpandList;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvChoose = mTvChoose;
    this.mTvChooseNum = mTvChooseNum;
    this.mTvConfirm = mTvConfirm;
    this.mTvDetail = mTvDetail;
    this.mTvIconChoose = mTvIconChoose;
    this.mTvMore = mTvMore;
    this.mTvReset = mTvReset;
    this.mTvTitle = mTvTitle;
    this.mVShadow = mVShadow;
    this.mViewChoose = mViewChoose;
    this.mViewEnd = mViewEnd;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must place the returned root, for example as activity
   * content.
   */
  @NonNull
  public static ActivitySmartSortResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSortResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose so the returned view is the layout root and not the parent,
    // which bind then casts to ConstraintLayout; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_smart_sort_result, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSortResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and id is reset before each one, so the error names the first
      // absent child in this list, not necessarily the first in the layout file.
      id = R.id.mClButton;
      ConstraintLayout mClButton = ViewBindings.findChildViewById(rootView, id);
      if (mClButton == null) {
        break missingId;
      }

      id = R.id.mClExpand;
      ConstraintLayout mClExpand = ViewBindings.findChildViewById(rootView, id);
      if (mClExpand == null) {
        break missingId;
      }

      id = R.id.mClSubTitle;
      ConstraintLayout mClSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClSubTitle == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mRvExpandList;
      // findChildViewById infers the type from this local variable, so the cast to
      // MaxHeightRecyclerView happens on assignment, not inside the search.
      MaxHeightRecyclerView mRvExpandList = ViewBindings.findChildViewById(rootView, id);
      if (mRvExpandList == null) {
        break missingId;
      }

      id = R.id.mRvList;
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

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvIconChoose;
      IconFontTextView mTvIconChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconChoose == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      TextView mTvMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvReset;
      TextView mTvReset = ViewBindings.findChildViewById(rootView, id);
      if (mTvReset == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mVShadow;
      View mVShadow = ViewBindings.findChildViewById(rootView, id);
      if (mVShadow == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      id = R.id.mViewEnd;
      View mViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (mViewEnd == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySmartSortResultBinding((ConstraintLayout) rootView, mClButton, mClExpand,
          mClSubTitle, mClTitle, mRvExpandList, mRvList, mTvBack, mTvChoose, mTvChooseNum,
          mTvConfirm, mTvDetail, mTvIconChoose, mTvMore, mTvReset, mTvTitle, mVShadow, mViewChoose,
          mViewEnd, viewStatus);
    }
    // Resolves the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

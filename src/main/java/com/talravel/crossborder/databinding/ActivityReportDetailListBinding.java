/*
 * Binds the activity_report_detail_list layout: the root ConstraintLayout plus eleven child views,
 * among them an AppBarLayout, a CustomLayout and a RecyclerView. inflate creates the view tree and
 * hands it to bind, which looks up each child by id in declaration order and builds the binding
 * only after all eleven are found. If any lookup returns null, bind throws a NullPointerException
 * whose message carries the resource name of that first missing id, so a partly filled binding is
 * never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.CustomLayout;

public final class ActivityReportDetailListBinding implements ViewBinding {
  /**
   * Layout root, set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final CustomLayout mCl;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvTipsTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewStatus;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ActivityReportDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull CustomLayout mCl, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mIconNext, @NonNull ImageView mIvBg, @NonNull ImageView mIvCover,
      @NonNull RecyclerView mRvList, @NonNull IconFontTextView mTvBack, @NonNull TextView mTvTipsTitle,
      @NonNull TextView mTvTitle, @NonNull View mViewStatus) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mCl = mCl;
    this.mClTitle = mClTitle;
    this.mIconNext = mIconNext;
    this.mIvBg = mIvBg;
    this.mIvCover = mIvCover;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvTipsTitle = mTvTipsTitle;
    this.mTvTitle = mTvTitle;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the resulting root has no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityReportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so root is the layout's top view,
    // which bind must receive; any attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_report_detail_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailListBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; on failure it is the id reported in the exception.
    int id;
    missingId: {
      id = R.id.mAbl;
      // A null result means no view below rootView has this id, and the labeled block ends early.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mCl;
      CustomLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      // mRvList and mTvTitle are resolved through the com.jalnobex.wafadapter R class, not this
      // module's R.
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

      id = R.id.mTvTipsTitle;
      TextView mTvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTipsTitle == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      View mViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout, the root
      // type of this layout.
      return new ActivityReportDetailListBinding((ConstraintLayout) rootView, mAbl, mCl, mClTitle,
          mIconNext, mIvBg, mIvCover, mRvList, mTvBack, mTvTipsTitle, mTvTitle, mViewStatus);
    }
    // For example, if mIvCover is missing, the first five lookups succeed, id is R.id.mIvCover
    // when the block is left, and the message ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

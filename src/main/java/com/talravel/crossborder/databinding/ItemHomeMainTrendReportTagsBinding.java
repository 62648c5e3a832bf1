/*
 * Binds item_home_main_trend_report_tags, whose ConstraintLayout root holds an ImageView, a
 * TextView and a plain View, mViewBlur. Inflation ends in bind, which finds the three children in
 * order and throws at the first missing ID, so callers get either a full binding or an exception.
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

public final class ItemHomeMainTrendReportTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvReportTags;

  @NonNull
  public final TextView mTvReportTagsName;

  @NonNull
  public final View mViewBlur;

  private ItemHomeMainTrendReportTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvReportTags, @NonNull TextView mTvReportTagsName,
      @NonNull View mViewBlur) {
    this.rootView = rootView;
    this.mIvReportTags = mIvReportTags;
    this.mTvReportTagsName = mTvReportTagsName;
    this.mViewBlur = mViewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainTrendReportTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainTrendReportTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_main_trend_report_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainTrendReportTagsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the message after a break names the ID that failed.
    int id;
    missingId: {
      id = R.id.mIvReportTags;
      ImageView mIvReportTags = ViewBindings.findChildViewById(rootView, id);
      if (mIvReportTags == null) {
        break missingId;
      }

      id = R.id.mTvReportTagsName;
      TextView mTvReportTagsName = ViewBindings.findChildViewById(rootView, id);
      if (mTvReportTagsName == null) {
        break missingId;
      }

      // mViewBlur is held as a plain View, so any view class with this ID is accepted; only its
      // absence fails.
      id = R.id.mViewBlur;
      View mViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (mViewBlur == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemHomeMainTrendReportTagsBinding((ConstraintLayout) rootView, mIvReportTags,
          mTvReportTagsName, mViewBlur);
    }
    // Example: with mIvReportTags found and mTvReportTagsName absent, id is R.id.mTvReportTagsName
    // and mViewBlur is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

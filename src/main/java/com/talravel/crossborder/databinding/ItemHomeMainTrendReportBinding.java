/*
 * Binds item_home_main_trend_report, a ConstraintLayout root with a CardView, an ImageView and
 * three TextViews. Both inflate overloads end in bind, which resolves the five children in a fixed
 * order and throws at the first missing ID, naming it, so every field of a returned binding is
 * non-null.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemHomeMainTrendReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mCv;

  @NonNull
  public final ImageView mIvReport;

  @NonNull
  public final TextView mTvCheckList;

  @NonNull
  public final TextView mTvReportName;

  @NonNull
  public final TextView mTvReportTime;

  /**
   * Private; bind calls it only after all five lookups returned views.
   */
  private ItemHomeMainTrendReportBinding(@NonNull ConstraintLayout rootView, @NonNull CardView mCv,
      @NonNull ImageView mIvReport, @NonNull TextView mTvCheckList,
      @NonNull TextView mTvReportName, @NonNull TextView mTvReportTime) {
    this.rootView = rootView;
    this.mCv = mCv;
    this.mIvReport = mIvReport;
    this.mTvCheckList = mTvCheckList;
    this.mTvReportName = mTvReportName;
    this.mTvReportTime = mTvReportTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainTrendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainTrendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not parent; parent still gives
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_main_trend_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainTrendReportBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      // If the layout lacks both mCv and mTvReportTime, only mCv is reported, because the block
      // exits at the first failed lookup.
      id = R.id.mCv;
      CardView mCv = ViewBindings.findChildViewById(rootView, id);
      if (mCv == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView mIvReport = ViewBindings.findChildViewById(rootView, id);
      if (mIvReport == null) {
        break missingId;
      }

      id = R.id.mTvCheckList;
      TextView mTvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (mTvCheckList == null) {
        break missingId;
      }

      id = R.id.mTvReportName;
      TextView mTvReportName = ViewBindings.findChildViewById(rootView, id);
      if (mTvReportName == null) {
        break missingId;
      }

      id = R.id.mTvReportTime;
      TextView mTvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvReportTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here.
      return new ItemHomeMainTrendReportBinding((ConstraintLayout) rootView, mCv, mIvReport,
          mTvCheckList, mTvReportName, mTvReportTime);
    }
    // Example: if only mTvReportName is missing, the four earlier lookups pass, id is
    // R.id.mTvReportName, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

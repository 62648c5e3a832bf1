/*
 * Holds typed references to the views of the layout R.layout.activity_bind_detail_batch_monitor so
 * callers can reach them without repeated lookups. The static inflate methods build the view tree
 * and hand its root to bind. bind finds each required child by id under that root and passes them
 * all to the private constructor. bind either returns a complete binding or throws, so every
 * public field is set once and is non-null afterwards. getRoot gives back the ConstraintLayout
 * that the lookups searched.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityBindDetailBatchMonitorBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mClBottom;

  @NonNull
  public final ImageView mIvMonitor;

  @NonNull
  public final ImageView mIvMonitorAndGroup;

  @NonNull
  public final ImageView mIvMonitorAndGroupDis;

  @NonNull
  public final ImageView mIvMonitorDis;

  @NonNull
  public final LinearLayout mLlMonitor;

  @NonNull
  public final LinearLayout mLlMonitorAndGroup;

  @NonNull
  public final LinearLayout mLlSelectAll;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final ImageView mSwitch;

  /**
   * The layout element with this id must be an IconFontTextView or a subclass; otherwise the
   * assignment in bind fails with a cast error instead of the missing-view exception.
   */
  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvMonitor;

  @NonNull
  public final TextView mTvMonitorAndGroup;

  @NonNull
  public final TextView mTvSelectAll;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * arrive in the same order as the fields.
   */
  private ActivityBindDetailBatchMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mClBottom, @NonNull ImageView mIvMonitor,
      @NonNull ImageView mIvMonitorAndGroup, @NonNull ImageView mIvMonitorAndGroupDis,
      @NonNull ImageView mIvMonitorDis, @NonNull LinearLayout mLlMonitor,
      @NonNull LinearLayout mLlMonitorAndGroup, @NonNull LinearLayout mLlSelectAll,
      @NonNull RecyclerView mRvList, @NonNull ImageView mSwitch, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvMonitor, @NonNull TextView mTvMonitorAndGroup,
      @NonNull TextView mTvSelectAll, @NonNull TextView mTvTitle, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.mClBottom = mClBottom;
    this.mIvMonitor = mIvMonitor;
    this.mIvMonitorAndGroup = mIvMonitorAndGroup;
    this.mIvMonitorAndGroupDis = mIvMonitorAndGroupDis;
    this.mIvMonitorDis = mIvMonitorDis;
    this.mLlMonitor = mLlMonitor;
    this.mLlMonitorAndGroup = mLlMonitorAndGroup;
    this.mLlSelectAll = mLlSelectAll;
    this.mRvList = mRvList;
    this.mSwitch = mSwitch;
    this.mTvBack = mTvBack;
    this.mTvMonitor = mTvMonitor;
    this.mTvMonitorAndGroup = mTvMonitorAndGroup;
    this.mTvSelectAll = mTvSelectAll;
    this.mTvTitle = mTvTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDetailBatchMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDetailBatchMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout
    // parameters, and attaching happens separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bind_detail_batch_monitor, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDetailBatchMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed. The
    // checks run in field order, so only the first missing view is reported: if mSwitch and
    // mTvTitle are both absent, the message names mSwitch.
    missingId: {
      id = R.id.mClBottom;
      LinearLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.mIvMonitor;
      ImageView mIvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mIvMonitor == null) {
        break missingId;
      }

      id = R.id.mIvMonitorAndGroup;
      ImageView mIvMonitorAndGroup = ViewBindings.findChildViewById(rootView, id);
      if (mIvMonitorAndGroup == null) {
        break missingId;
      }

      id = R.id.mIvMonitorAndGroupDis;
      ImageView mIvMonitorAndGroupDis = ViewBindings.findChildViewById(rootView, id);
      if (mIvMonitorAndGroupDis == null) {
        break missingId;
      }

      id = R.id.mIvMonitorDis;
      ImageView mIvMonitorDis = ViewBindings.findChildViewById(rootView, id);
      if (mIvMonitorDis == null) {
        break missingId;
      }

      id = R.id.mLlMonitor;
      LinearLayout mLlMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mLlMonitor == null) {
        break missingId;
      }

      id = R.id.mLlMonitorAndGroup;
      LinearLayout mLlMonitorAndGroup = ViewBindings.findChildViewById(rootView, id);
      if (mLlMonitorAndGroup == null) {
        break missingId;
      }

      id = R.id.mLlSelectAll;
      LinearLayout mLlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelectAll == null) {
        break missingId;
      }

      // This id, like mTvTitle and toolbar below, comes from the com.jalnobex.wafadapter R class,
      // not the app's own, so the layout must use that exact id.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      ImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvMonitor;
      TextView mTvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonitor == null) {
        break missingId;
      }

      id = R.id.mTvMonitorAndGroup;
      TextView mTvMonitorAndGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonitorAndGroup == null) {
        break missingId;
      }

      id = R.id.mTvSelectAll;
      TextView mTvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectAll == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found. The root is cast to ConstraintLayout,
      // so binding a view whose root is another type throws ClassCastException here.
      return new ActivityBindDetailBatchMonitorBinding((ConstraintLayout) rootView, mClBottom,
          mIvMonitor, mIvMonitorAndGroup, mIvMonitorAndGroupDis, mIvMonitorDis, mLlMonitor,
          mLlMonitorAndGroup, mLlSelectAll, mRvList, mSwitch, mTvBack, mTvMonitor,
          mTvMonitorAndGroup, mTvSelectAll, mTvTitle, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view as declared in resources rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, and callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_window_monitor_select layout to typed fields: the root ConstraintLayout, also
 * exposed as mClMonitor, and three required children found by id. inflate builds the tree and
 * calls bind. bind casts the root, looks up the children in order, and throws naming the first one
 * that is absent; otherwise it constructs the binding, whose fields are all final.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;

public final class PopWindowMonitorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout mClMonitor;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final SquareView mSvMonitor;

  @NonNull
  public final TextView mTvMonitorTips;

  private PopWindowMonitorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClMonitor, @NonNull LinearLayout mLlContent,
      @NonNull SquareView mSvMonitor, @NonNull TextView mTvMonitorTips) {
    this.rootView = rootView;
    this.mClMonitor = mClMonitor;
    this.mLlContent = mLlContent;
    this.mSvMonitor = mSvMonitor;
    this.mTvMonitorTips = mTvMonitorTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowMonitorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMonitorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_window_monitor_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowMonitorSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout mClMonitor = (ConstraintLayout) rootView;

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mSvMonitor;
      SquareView mSvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mSvMonitor == null) {
        break missingId;
      }

      id = R.id.mTvMonitorTips;
      TextView mTvMonitorTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonitorTips == null) {
        break missingId;
      }

      return new PopWindowMonitorSelectBinding((ConstraintLayout) rootView, mClMonitor,
          mLlContent, mSvMonitor, mTvMonitorTips);
    }
    // Reached only after a break; the name of the missing view's id, of the form package:id/entry,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

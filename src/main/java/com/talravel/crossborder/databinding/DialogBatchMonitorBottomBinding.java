/*
 * Binds the dialog_batch_monitor_bottom layout, whose root must be a LinearLayout, to three
 * TextView references. inflate builds the view tree and passes it to bind, which finds each child
 * by id in a fixed order. It constructs the binding only when all three are present; otherwise it
 * stops at the missing id and throws a NullPointerException naming it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogBatchMonitorBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBatchMonitor;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvOneClickMonitor;

  /**
   * Private, so only bind creates instances, and only after each of the three views has been
   * found.
   */
  private DialogBatchMonitorBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvBatchMonitor, @NonNull TextView mTvCancel,
      @NonNull TextView mTvOneClickMonitor) {
    this.rootView = rootView;
    this.mTvBatchMonitor = mTvBatchMonitor;
    this.mTvCancel = mTvCancel;
    this.mTvOneClickMonitor = mTvOneClickMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchMonitorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchMonitorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_batch_monitor_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchMonitorBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mTvBatchMonitor;
      TextView mTvBatchMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvBatchMonitor == null) {
        break missingId;
      }

      // The cancel id is taken from com.jalnobex.wafadapter.R, so the layout must use that module's
      // id for this view.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvOneClickMonitor;
      TextView mTvOneClickMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneClickMonitor == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups succeed.
      return new DialogBatchMonitorBottomBinding((LinearLayout) rootView, mTvBatchMonitor,
          mTvCancel, mTvOneClickMonitor);
    }
    // The resource name is resolved only on failure, so a successful bind never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

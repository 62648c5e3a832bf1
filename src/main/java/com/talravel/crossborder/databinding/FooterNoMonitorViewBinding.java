/*
 * Binds the footer_no_monitor_view layout, a LinearLayout holding a LoadingButton and a tip
 * TextView. Both inflate overloads end in bind. bind looks up the button and then the tip, and
 * either returns a binding with both set or throws naming the missing id.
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
import com.talravel.crossborder.widget.LoadingButton;

public final class FooterNoMonitorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton tvMonitor;

  @NonNull
  public final TextView tvMonitorTip;

  private FooterNoMonitorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton tvMonitor, @NonNull TextView tvMonitorTip) {
    this.rootView = rootView;
    this.tvMonitor = tvMonitor;
    this.tvMonitorTip = tvMonitorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNoMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. Attaching happens afterwards by
   * addView, only when attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static FooterNoMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_no_monitor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNoMonitorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMonitor;
      // If this LoadingButton is missing, the tip lookup is skipped and the exception names
      // tvMonitor.
      LoadingButton tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tvMonitorTip;
      TextView tvMonitorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorTip == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FooterNoMonitorViewBinding((LinearLayout) rootView, tvMonitor, tvMonitorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bottom bar layout with a close icon and two text views under a LinearLayout root, giving
 * callers typed fields instead of repeated view lookups. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the three children in order and either returns a filled
 * holder or throws a NullPointerException carrying the resource name of the first missing id.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutNoMonitorBottomWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IconFontTextView, so the view at this id must be that class or a subclass; a view of
   * another type fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final IconFontTextView mItvClose;

  @NonNull
  public final TextView mTvMonitor;

  @NonNull
  public final TextView mTvNoMonitorTip;

  private LayoutNoMonitorBottomWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mItvClose, @NonNull TextView mTvMonitor,
      @NonNull TextView mTvNoMonitorTip) {
    this.rootView = rootView;
    this.mItvClose = mItvClose;
    this.mTvMonitor = mTvMonitor;
    this.mTvNoMonitorTip = mTvNoMonitorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMonitorBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for views the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMonitorBottomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_monitor_bottom_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMonitorBottomWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mItvClose;
      IconFontTextView mItvClose = ViewBindings.findChildViewById(rootView, id);
      if (mItvClose == null) {
        break missingId;
      }

      id = R.id.mTvMonitor;
      TextView mTvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvMonitor == null) {
        break missingId;
      }

      id = R.id.mTvNoMonitorTip;
      TextView mTvNoMonitorTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoMonitorTip == null) {
        break missingId;
      }

      return new LayoutNoMonitorBottomWidgetBinding((LinearLayout) rootView, mItvClose, mTvMonitor,
          mTvNoMonitorTip);
    }
    // Reached only through a break, where id holds the first failed lookup; for example
    // R.id.mTvMonitor when mItvClose was found and mTvMonitor was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

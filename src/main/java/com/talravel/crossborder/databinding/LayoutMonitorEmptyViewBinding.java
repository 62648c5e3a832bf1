/*
 * Binds an empty monitor view: a LinearLayout root with a background image, a tips text and a text
 * action. The inflate overloads build the view and pass it to bind. bind checks the three children
 * in order and reuses the root as mLl. Only a complete set produces a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutMonitorEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  /**
   * This is the root itself, so layout changes made through mLl also affect getRoot.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvToMonitor;

  private LayoutMonitorEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBg,
      @NonNull LinearLayout mLl, @NonNull TextView mTvTips, @NonNull TextView mTvToMonitor) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mLl = mLl;
    this.mTvTips = mTvTips;
    this.mTvToMonitor = mTvToMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching applies the parent's layout params. Attaching
    // below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_monitor_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, R.id.mIvBg);
      if (mIvBg == null) {
        break missingId;
      }

      // The root is cast after mIvBg is found. A non-LinearLayout root with a missing mIvBg
      // reports the missing view before any cast fails.
      LinearLayout mLl = (LinearLayout) rootView;

      // From here id names mTvTips, so a null result reports that view.
      id = R.id.mTvTips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, R.id.mTvTips);
      if (mTvTips == null) {
        break missingId;
      }

      id = R.id.mTvToMonitor;
      TextView mTvToMonitor = ViewBindings.findChildViewById(rootView, R.id.mTvToMonitor);
      if (mTvToMonitor == null) {
        break missingId;
      }

      // Passing the root and mLl as the same object keeps both fields tied to one LinearLayout.
      return new LayoutMonitorEmptyViewBinding((LinearLayout) rootView, mIvBg, mLl, mTvTips,
          mTvToMonitor);
    }
    // For example, a layout without mTvToMonitor produces a message ending in id/mTvToMonitor.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

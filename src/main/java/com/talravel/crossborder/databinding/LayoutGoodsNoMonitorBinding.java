/*
 * Binds the layout_goods_no_monitor resource: the LinearLayout root plus three TextViews found by
 * id. Both inflate overloads inflate the resource detached and pass it to bind, which returns an
 * instance only if all three ids resolve beneath the root and otherwise throws naming the first
 * one that is missing.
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

public final class LayoutGoodsNoMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlNoMonitor;

  @NonNull
  public final TextView mTvSiteSubTips;

  @NonNull
  public final TextView mTvSiteTips;

  @NonNull
  public final TextView mTvSubscribe;

  private LayoutGoodsNoMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlNoMonitor, @NonNull TextView mTvSiteSubTips,
      @NonNull TextView mTvSiteTips, @NonNull TextView mTvSubscribe) {
    this.rootView = rootView;
    this.mLlNoMonitor = mLlNoMonitor;
    this.mTvSiteSubTips = mTvSiteSubTips;
    this.mTvSiteTips = mTvSiteTips;
    this.mTvSubscribe = mTvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsNoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsNoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_no_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsNoMonitorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The root doubles as mLlNoMonitor, so this field and getRoot give one object; no lookup
      // precedes this cast, so a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view message.
      LinearLayout mLlNoMonitor = (LinearLayout) rootView;
      // Lookups run as mTvSiteSubTips, mTvSiteTips, then mTvSubscribe; the first null ends the
      // block with id still set to the one that failed.
      id = R.id.mTvSiteSubTips;
      TextView mTvSiteSubTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSiteSubTips == null) {
        break missingId;
      }

      id = R.id.mTvSiteTips;
      TextView mTvSiteTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvSiteTips == null) {
        break missingId;
      }

      id = R.id.mTvSubscribe;
      TextView mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      return new LayoutGoodsNoMonitorBinding((LinearLayout) rootView, mLlNoMonitor, mTvSiteSubTips,
          mTvSiteTips, mTvSubscribe);
    }
    // For example, with mTvSiteTips absent, id holds R.id.mTvSiteTips at the break, the message
    // ends with its name of the form package:id/mTvSiteTips, and mTvSubscribe is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

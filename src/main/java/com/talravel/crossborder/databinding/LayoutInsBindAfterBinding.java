/*
 * Wraps a ConstraintLayout-rooted layout and exposes eight required children as final fields: one
 * ImageView, one plain View and six TextViews. Callers either inflate a fresh copy or pass an
 * existing root to bind. Both paths run the same ordered id lookups, so a holder exists only when
 * all eight views are found.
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

public final class LayoutInsBindAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvAlreadyHost;

  @NonNull
  public final TextView mTvAlreadyHostInfo;

  @NonNull
  public final TextView mTvAlreadyHostName;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvBindAndMonitor;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View mViewAlreadyHost;

  @NonNull
  public final TextView tvAfterTip;

  @NonNull
  public final TextView tvAfterTitle;

  /**
   * Private, because bind is the only caller and calls it only after every lookup has succeeded.
   */
  private LayoutInsBindAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvAlreadyHost, @NonNull TextView mTvAlreadyHostInfo,
      @NonNull TextView mTvAlreadyHostName, @NonNull TextView mTvBind,
      @NonNull TextView mTvBindAndMonitor, @NonNull View mViewAlreadyHost,
      @NonNull TextView tvAfterTip, @NonNull TextView tvAfterTitle) {
    this.rootView = rootView;
    this.mIvAlreadyHost = mIvAlreadyHost;
    this.mTvAlreadyHostInfo = mTvAlreadyHostInfo;
    this.mTvAlreadyHostName = mTvAlreadyHostName;
    this.mTvBind = mTvBind;
    this.mTvBindAndMonitor = mTvBindAndMonitor;
    this.mViewAlreadyHost = mViewAlreadyHost;
    this.tvAfterTip = tvAfterTip;
    this.tvAfterTitle = tvAfterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsBindAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsBindAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ins_bind_after, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps root pointing at the
    // layout's own root. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsBindAfterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if mTvBind is absent,
    // the three earlier lookups succeed and id is left as R.id.mTvBind for the message.
    missingId: {
      id = R.id.mIvAlreadyHost;
      ImageView mIvAlreadyHost = ViewBindings.findChildViewById(rootView, id);
      if (mIvAlreadyHost == null) {
        break missingId;
      }

      id = R.id.mTvAlreadyHostInfo;
      TextView mTvAlreadyHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlreadyHostInfo == null) {
        break missingId;
      }

      id = R.id.mTvAlreadyHostName;
      TextView mTvAlreadyHostName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAlreadyHostName == null) {
        break missingId;
      }

      id = R.id.mTvBind;
      TextView mTvBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.mTvBindAndMonitor;
      TextView mTvBindAndMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvBindAndMonitor == null) {
        break missingId;
      }

      id = R.id.mViewAlreadyHost;
      View mViewAlreadyHost = ViewBindings.findChildViewById(rootView, id);
      if (mViewAlreadyHost == null) {
        break missingId;
      }

      id = R.id.tv_after_tip;
      TextView tvAfterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTip == null) {
        break missingId;
      }

      id = R.id.tv_after_title;
      TextView tvAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eight
      // children were found.
      return new LayoutInsBindAfterBinding((ConstraintLayout) rootView, mIvAlreadyHost,
          mTvAlreadyHostInfo, mTvAlreadyHostName, mTvBind, mTvBindAndMonitor, mViewAlreadyHost,
          tvAfterTip, tvAfterTitle);
    }
    // getResourceName turns the failing id into a package:type/entry string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView, two IconFontTextView views and a
 * TextView title. inflate builds the hierarchy and forwards its root to bind. bind takes ids from
 * two packages, checks each lookup for null in the order list, back, delete, title, and throws
 * naming the first id not found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityCameraHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvList;

  /**
   * mTvBack and mTvDeleteHistory are typed IconFontTextView, so a plain TextView under either id
   * fails the cast at lookup.
   */
  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final IconFontTextView mTvDeleteHistory;

  @NonNull
  public final TextView mTvTitle;

  private ActivityCameraHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvList, @NonNull IconFontTextView mTvBack,
      @NonNull IconFontTextView mTvDeleteHistory, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvDeleteHistory = mTvDeleteHistory;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; the parent, when given,
    // only lends layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_camera_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // mRvList and mTvTitle take their ids from com.jalnobex.wafadapter.R, while mTvBack and
      // mTvDeleteHistory use this package's R. A missing field in either class breaks the matching
      // lookup.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      // The RecyclerView found here is stored as it is; this binding sets neither an adapter nor a
      // layout manager.
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvDeleteHistory;
      IconFontTextView mTvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvDeleteHistory == null) {
        break missingId;
      }

      // This is the last check, so when this id reaches the throw, the list, back and delete views
      // were all found.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root of the wrong class is
      // reported as ClassCastException, not as a missing view.
      return new ActivityCameraHistoryBinding((ConstraintLayout) rootView, mRvList, mTvBack,
          mTvDeleteHistory, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the empty-result view of the inspiration search as a LinearLayout root holding one
 * required title TextView. Both inflate overloads build the view tree and pass it to bind, which
 * finds the title and stops with an exception if the title is absent.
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

public final class LayoutInspirationSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a separate child, because bind casts rootView instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView mTvTitle;

  private LayoutInspirationSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspirationSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspirationSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root from its layout params.
    // Attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_inspiration_search_empty, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspirationSearchEmptyBinding bind(@NonNull View rootView) {
    LinearLayout llNoData = (LinearLayout) rootView;

    // The id lives in com.jalnobex.wafadapter.R, not this module's R, so the layout must use that
    // library's mTvTitle id.
    int id = com.jalnobex.wafadapter.R.id.mTvTitle;
    TextView mTvTitle = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvTitle);
    // Null means no view beneath rootView has that id. getResourceName turns the int into a
    // readable name so the broken layout can be traced.
    if (mTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutInspirationSearchEmptyBinding((LinearLayout) rootView, llNoData, mTvTitle);
  }
}

/*
 * Wraps the layout_report_lib_filter view tree so callers get typed references to its root and its
 * trend-tag list instead of looking views up by id. Both inflate overloads end in bind, which
 * checks the one required child id and builds an object whose fields never change. A missing child
 * ends in a NullPointerException that names the resource.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutReportLibFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final RecyclerView mRvTrendTags;

  private LayoutReportLibFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull RecyclerView mRvTrendTags) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mRvTrendTags = mRvTrendTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportLibFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportLibFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_report_lib_filter, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportLibFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view
    // for the code after the block to report.
    missingId: {
      // Throws ClassCastException if the supplied root is not a ConstraintLayout; no id check
      // applies to it.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mRvTrendTags;
      RecyclerView mRvTrendTags = ViewBindings.findChildViewById(rootView, id);
      if (mRvTrendTags == null) {
        break missingId;
      }

      return new LayoutReportLibFilterBinding((ConstraintLayout) rootView, mCl, mRvTrendTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

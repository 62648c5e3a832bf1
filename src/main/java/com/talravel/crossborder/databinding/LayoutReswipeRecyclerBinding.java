/*
 * Gives typed access to a swipe-to-refresh container and the RecyclerView inside it, both taken
 * from layout_reswipe_recycler. inflate delegates to bind, which looks up the list by id and
 * reuses the root as the refresh container. The layout's root must therefore itself be a
 * SwipeRefreshLayout. Callers keep the returned instance and read its public fields.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutReswipeRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRvList;

  /**
   * Refers to the same view as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout mSwList;

  private LayoutReswipeRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView mRvList, @NonNull SwipeRefreshLayout mSwList) {
    this.rootView = rootView;
    this.mRvList = mRvList;
    this.mSwList = mSwList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReswipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReswipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so that it comes back as the SwipeRefreshLayout itself, not as
    // parent.
    View root = inflater.inflate(R.layout.layout_reswipe_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReswipeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the com.jalnobex.wafadapter R class rather than this app's R, so the
      // layout must use that id.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      // Null when no view under the root has that id; control then jumps past the return to the
      // error below.
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of the wrong type throws ClassCastException instead
      // of the missing-view exception.
      SwipeRefreshLayout mSwList = (SwipeRefreshLayout) rootView;

      return new LayoutReswipeRecyclerBinding((SwipeRefreshLayout) rootView, mRvList, mSwList);
    }
    // Reached only after the failed lookup, so id still holds the list's id and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_worktab_inspiration layout to seven typed view references. inflate builds the
 * tree, then bind looks up each required view by id and either builds the instance or throws a
 * NullPointerException naming the first missing id. One lookup uses an id declared outside this
 * module's R class. All the other lookups, and the resolution of a failed id into its name, work
 * the same way.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;

public final class FragmentWorktabInspirationBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot and cast to ConstraintLayout in bind only after all seven
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClBar;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvSortList;

  @NonNull
  public final SwipeRefreshLayout mSwList;

  @NonNull
  public final View mViewLoadBgTitle;

  @NonNull
  public final View mViewLoadTitle;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private FragmentWorktabInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClBar, @NonNull FilterView mFilterView,
      @NonNull RecyclerView mRvList, @NonNull RecyclerView mRvSortList,
      @NonNull SwipeRefreshLayout mSwList, @NonNull View mViewLoadBgTitle,
      @NonNull View mViewLoadTitle) {
    this.rootView = rootView;
    this.mClBar = mClBar;
    this.mFilterView = mFilterView;
    this.mRvList = mRvList;
    this.mRvSortList = mRvSortList;
    this.mSwList = mSwList;
    this.mViewLoadBgTitle = mViewLoadBgTitle;
    this.mViewLoadTitle = mViewLoadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktabInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so adding the root to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktabInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root stays the layout's own top view. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_worktab_inspiration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktabInspirationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on an early exit it names the view that failed. The order
    // runs from mClBar to mViewLoadTitle, and only the first missing view in that order is
    // reported.
    missingId: {
      id = R.id.mClBar;
      ConstraintLayout mClBar = ViewBindings.findChildViewById(rootView, id);
      if (mClBar == null) {
        break missingId;
      }

      id = R.id.mFilterView;
      // A view with this id but of another class throws ClassCastException on assignment rather
      // than being reported as missing.
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class rather than this module's R. The view
      // is matched by that library's id value.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvSortList;
      RecyclerView mRvSortList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSortList == null) {
        break missingId;
      }

      id = R.id.mSwList;
      SwipeRefreshLayout mSwList = ViewBindings.findChildViewById(rootView, id);
      if (mSwList == null) {
        break missingId;
      }

      id = R.id.mViewLoadBgTitle;
      View mViewLoadBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (mViewLoadBgTitle == null) {
        break missingId;
      }

      id = R.id.mViewLoadTitle;
      View mViewLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mViewLoadTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWorktabInspirationBinding((ConstraintLayout) rootView, mClBar, mFilterView,
          mRvList, mRvSortList, mSwList, mViewLoadBgTitle, mViewLoadTitle);
    }
    // Example: if mClBar, mFilterView, mRvList and mRvSortList are found but mSwList is not, id
    // equals R.id.mSwList and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

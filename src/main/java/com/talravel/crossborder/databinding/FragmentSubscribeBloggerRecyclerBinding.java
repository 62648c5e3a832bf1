/*
 * Binds fragment_subscribe_blogger_recycler: a ConstraintLayout root containing a group layout, a
 * filter list, a main list and a swipe-refresh container. bind looks each child up by id in the
 * order mClGroup, mRvFilterList, mRvList, mSwList, and constructs the binding once all are
 * present. inflate only creates the tree and delegates to bind. The two RecyclerView fields are
 * separate views with separate ids.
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

public final class FragmentSubscribeBloggerRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClGroup;

  @NonNull
  public final RecyclerView mRvFilterList;

  @NonNull
  public final RecyclerView mRvList;

  /**
   * mSwList is resolved by its own id like the other children; the binding does not tie it to
   * either list.
   */
  @NonNull
  public final SwipeRefreshLayout mSwList;

  private FragmentSubscribeBloggerRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClGroup, @NonNull RecyclerView mRvFilterList,
      @NonNull RecyclerView mRvList, @NonNull SwipeRefreshLayout mSwList) {
    this.rootView = rootView;
    this.mClGroup = mClGroup;
    this.mRvFilterList = mRvFilterList;
    this.mRvList = mRvList;
    this.mSwList = mSwList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBloggerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBloggerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns it directly. addView then attaches it
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_blogger_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBloggerRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the id just tried. For example, if only mSwList is absent,
    // the three earlier lookups succeed and the exception names the mSwList id.
    missingId: {
      id = R.id.mClGroup;
      ConstraintLayout mClGroup = ViewBindings.findChildViewById(rootView, id);
      if (mClGroup == null) {
        break missingId;
      }

      id = R.id.mRvFilterList;
      RecyclerView mRvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mRvFilterList == null) {
        break missingId;
      }

      // mRvList resolves through the com.jalnobex.wafadapter R class while the other ids use this
      // module's R, so the shared id must exist in both.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mSwList;
      SwipeRefreshLayout mSwList = ViewBindings.findChildViewById(rootView, id);
      if (mSwList == null) {
        break missingId;
      }

      return new FragmentSubscribeBloggerRecyclerBinding((ConstraintLayout) rootView, mClGroup,
          mRvFilterList, mRvList, mSwList);
    }
    // getResourceName resolves the id through rootView's resources, producing a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_selection, whose ConstraintLayout root holds a FrameLayout content area and a
 * quick-filter RecyclerView. Both inflate overloads end in bind. bind requires both children and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  private FragmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFlContent, @NonNull RecyclerView mRvQuickFilter) {
    this.rootView = rootView;
    this.mFlContent = mFlContent;
    this.mRvQuickFilter = mRvQuickFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching happens through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress so the break carries it to the message; mFlContent is tried
    // first, so it is the one named if both are absent.
    missingId: {
      id = R.id.mFlContent;
      FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout surfaces as
      // ClassCastException, not as a missing view.
      return new FragmentSelectionBinding((ConstraintLayout) rootView, mFlContent, mRvQuickFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

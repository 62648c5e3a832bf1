/*
 * Wraps the filter_item_title_color layout: a ConstraintLayout root, a nested binding for the
 * included title block, and a RecyclerView. Both inflate overloads end in bind, which finds each
 * required child and throws if one is absent, so a returned instance has every field set.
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

public final class FilterItemTitleColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterItemTitleBinding mClTitle;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Private, so every instance comes from bind after each child has been checked.
   */
  private FilterItemTitleColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterItemTitleBinding mClTitle, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTitleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params, and the inflater never attaches. When
   * attachToParent is true the root is added to parent afterwards, so that flag needs a non-null
   * parent.
   */
  @NonNull
  public static FilterItemTitleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_title_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTitleColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mClTitle;
      View mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle != null) {
        // Any exception from binding the included title propagates from here, before mRv is looked
        // up.
        FilterItemTitleBinding binding_mClTitle = FilterItemTitleBinding.bind(mClTitle);
        id = R.id.mRv;
        RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
        if (mRv == null) {
          break missingId;
        }

        return new FilterItemTitleColorBinding((ConstraintLayout) rootView, binding_mClTitle, mRv);
      }
      id = R.id.mClTitle;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

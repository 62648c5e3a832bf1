/*
 * Binds the layout_filter_e_business layout, a ConstraintLayout root holding a FilterView and a
 * RecyclerView, into one object whose fields are final. inflate builds the view tree and hands it
 * to bind. bind looks up each child by ID and either returns a complete binding or throws, naming
 * the first ID it could not find.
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
import com.talravel.crossborder.widget.FilterView;

public final class LayoutFilterEBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final RecyclerView mRvFilterList;

  private LayoutFilterEBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterView mFilterView, @NonNull RecyclerView mRvFilterList) {
    this.rootView = rootView;
    this.mFilterView = mFilterView;
    this.mRvFilterList = mRvFilterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterEBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterEBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_filter_e_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterEBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, its ID is stored in id. When a lookup returns null and breaks out of the
    // block, id still holds the ID that failed. Reaching the return means both views were found.
    missingId: {
      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mRvFilterList;
      RecyclerView mRvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mRvFilterList == null) {
        break missingId;
      }

      return new LayoutFilterEBusinessBinding((ConstraintLayout) rootView, mFilterView,
          mRvFilterList);
    }
    // getResourceName turns the numeric ID into a readable resource name, so a missing list
    // reports its full package:id/mRvFilterList name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

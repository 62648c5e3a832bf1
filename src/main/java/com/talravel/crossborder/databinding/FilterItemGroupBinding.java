/*
 * Binds filter_item_group, a ConstraintLayout root holding one group-name TextView, through the
 * same inflate-then-bind path as the other bindings.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FilterItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up; a binding cannot exist without it.
   */
  @NonNull
  public final TextView mTvGroupName;

  private FilterItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvGroupName) {
    this.rootView = rootView;
    this.mTvGroupName = mTvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. The root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mTvGroupName;
      TextView mTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGroupName == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a wrong root type shows up here
      // as ClassCastException, not as a missing-id error.
      return new FilterItemGroupBinding((ConstraintLayout) rootView, mTvGroupName);
    }
    // Reached only through break, so id always holds mTvGroupName's id when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView, mRvDesc. Both inflate
 * overloads inflate layout_trial_function_desc and call bind. bind finds mRvDesc by id and throws
 * a NullPointerException naming that id when it is missing.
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

public final class LayoutTrialFunctionDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRvDesc;

  private LayoutTrialFunctionDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvDesc) {
    this.rootView = rootView;
    this.mRvDesc = mRvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrialFunctionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrialFunctionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. A non-null parent is needed only when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_trial_function_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrialFunctionDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRvDesc;
      RecyclerView mRvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mRvDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutTrialFunctionDescBinding((ConstraintLayout) rootView, mRvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_window_publich_date layout: a RecyclerView mRvFliter and a View named space, under
 * a root ConstraintLayout. inflate creates the tree and passes it to bind. bind looks up both
 * children, mRvFliter first, and throws naming the first one that is absent; otherwise it builds
 * the binding, whose fields are all final.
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

public final class PopWindowPublichDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvFliter;

  @NonNull
  public final View space;

  private PopWindowPublichDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvFliter, @NonNull View space) {
    this.rootView = rootView;
    this.mRvFliter = mRvFliter;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowPublichDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowPublichDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the root is added to parent afterwards only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pop_window_publich_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowPublichDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRvFliter;
      RecyclerView mRvFliter = ViewBindings.findChildViewById(rootView, id);
      if (mRvFliter == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new PopWindowPublichDateBinding((ConstraintLayout) rootView, mRvFliter, space);
    }
    // Only a break gets here, carrying the id of the missing child; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four required views of pop_window_industry_multi to final fields: a RecyclerView, a
 * View named space, and confirm and reset TextViews. inflate builds the tree and calls bind, which
 * finds each child by id in declaration order, throws on the first one that is missing, and
 * otherwise hands every reference to the private constructor. getRoot returns the root
 * ConstraintLayout that bind cast.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class PopWindowIndustryMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvFliter;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private PopWindowIndustryMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvFliter, @NonNull View space, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.mRvFliter = mRvFliter;
    this.space = space;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowIndustryMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowIndustryMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done with addView after inflation, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_industry_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowIndustryMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if mRvFliter and tvReset are both absent, the exception names mRvFliter.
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new PopWindowIndustryMultiBinding((ConstraintLayout) rootView, mRvFliter, space,
          tvConfirm, tvReset);
    }
    // Only a break reaches here; the id left by the failed step is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

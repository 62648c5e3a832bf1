/*
 * Binds the trial user limit layout: four text views under a ConstraintLayout root. inflate builds
 * the tree from layout_trial_user_limit and passes it to bind. bind looks up mTvLearnMore,
 * mTvOpen, tvMessage and tvTitle in that order, and throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutTrialUserLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvLearnMore;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TextView tvMessage;

  /**
   * Filled from an id declared in a library's R class, unlike the other three fields.
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutTrialUserLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvLearnMore, @NonNull TextView mTvOpen, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mTvLearnMore = mTvLearnMore;
    this.mTvOpen = mTvOpen;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrialUserLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise the inflater uses it only to
   * build the root's layout params.
   */
  @NonNull
  public static LayoutTrialUserLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trial_user_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrialUserLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mTvLearnMore;
      TextView mTvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvLearnMore == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpen == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This id comes from the R class of com.jalnobex.wafadapter rather than the app's own R, so
      // the lookup depends on that library's id resource.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutTrialUserLimitBinding((ConstraintLayout) rootView, mTvLearnMore, mTvOpen,
          tvMessage, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing child even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three column-header text views of the BSR rank title layout. An
 * inflate overload builds the view tree, and bind then looks up tvColumn1, tvColumn2 and tvColumn3
 * in that order. The first one it cannot find causes a NullPointerException that names the id.
 * Otherwise the binding holds the root ConstraintLayout and the three views for as long as the
 * caller keeps it.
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

public final class LayoutBsrRankTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  private LayoutBsrRankTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3) {
    this.rootView = rootView;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsrRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBsrRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; it is attached to the
    // parent only by the explicit addView that follows.
    View root = inflater.inflate(R.layout.layout_bsr_rank_title, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsrRankTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tvColumn1;
      TextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tvColumn2;
      TextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tvColumn3;
      TextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast then requires the layout's
      // root to be a ConstraintLayout.
      return new LayoutBsrRankTitleBinding((ConstraintLayout) rootView, tvColumn1, tvColumn2,
          tvColumn3);
    }
    // If only tvColumn3 is absent, id still holds R.id.tvColumn3 when the block exits, so the
    // message ends in "id/tvColumn3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

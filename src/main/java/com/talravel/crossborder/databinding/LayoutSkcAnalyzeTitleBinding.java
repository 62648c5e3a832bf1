/*
 * Binds the header row of an analysis table, a root ConstraintLayout with three text cells, to
 * final typed fields. inflate creates the tree from its layout resource without attaching it,
 * attaches it only on request, and delegates to bind. bind resolves each cell by id and aborts on
 * the first one absent.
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

public final class LayoutSkcAnalyzeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  @NonNull
  public final TextView tvSkc;

  /**
   * Private, so every instance comes through bind, which has already checked that each reference
   * is non-null.
   */
  private LayoutSkcAnalyzeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvColumn2, @NonNull TextView tvColumn3, @NonNull TextView tvSkc) {
    this.rootView = rootView;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvSkc = tvSkc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkcAnalyzeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkcAnalyzeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call creates a fresh view tree and nothing here caches it, so two inflate calls give
    // two independent bindings.
    View root = inflater.inflate(R.layout.layout_skc_analyze_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkcAnalyzeTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The check order is tvColumn2, tvColumn3, tvSkc. If only tvSkc is missing, id ends as
    // R.id.tvSkc and the exception names that resource.
    missingId: {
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

      id = R.id.tvSkc;
      TextView tvSkc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkc == null) {
        break missingId;
      }

      return new LayoutSkcAnalyzeTitleBinding((ConstraintLayout) rootView, tvColumn2, tvColumn3,
          tvSkc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

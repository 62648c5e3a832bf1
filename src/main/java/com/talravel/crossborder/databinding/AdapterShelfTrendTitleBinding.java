/*
 * Binds layout adapter_shelf_trend_title, a ConstraintLayout root with four TextViews, into final
 * typed fields. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * tvColor, tvDynamic, tvSkcCount and tvTime in that order, and constructs the binding only when
 * all four are found. A failed lookup ends the sequence and raises a NullPointerException carrying
 * that view's resource name.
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

public final class AdapterShelfTrendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvSkcCount;

  @NonNull
  public final TextView tvTime;

  private AdapterShelfTrendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvColor, @NonNull TextView tvDynamic, @NonNull TextView tvSkcCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvDynamic = tvDynamic;
    this.tvSkcCount = tvSkcCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShelfTrendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShelfTrendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only contributes layout parameters. Attachment happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_shelf_trend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShelfTrendTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is updated before each lookup, a break always leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvSkcCount;
      TextView tvSkcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkcCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterShelfTrendTitleBinding((ConstraintLayout) rootView, tvColor, tvDynamic,
          tvSkcCount, tvTime);
    }
    // If tvColor and tvDynamic resolve but tvSkcCount does not, the message names R.id.tvSkcCount,
    // and tvTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

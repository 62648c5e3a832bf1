/*
 * Binds the color popup layout to typed fields: a list, two buttons and three plain views.
 * `inflate` creates the layout and passes its root to `bind`. `bind` finds six children by id,
 * throws naming the first one missing, and otherwise builds one instance with final fields.
 * `getRoot` returns the `ConstraintLayout` root.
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

public final class PopWindowColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * Typed only as `View`, so any view class carrying this id satisfies the lookup; the same holds
   * for `topSpace` and `vCenter`.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vCenter;

  /**
   * Private, so `bind` is the only source of instances, and it calls this only after all six
   * lookups succeed.
   */
  private PopWindowColorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvColor,
      @NonNull View space, @NonNull View topSpace, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull View vCenter) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.space = space;
    this.topSpace = topSpace;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only shapes layout params here. The following `addView` needs a non-null `parent`
    // when `attachToParent` is true.
    View root = inflater.inflate(R.layout.pop_window_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvColor;
      // A view with this id but not a `RecyclerView` throws `ClassCastException` on assignment;
      // null means the id is not under the root.
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        // Order decides the message. If `rvColor` and `vCenter` are both missing, `rvColor` is the
        // one named.
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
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

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a non-`ConstraintLayout` root holding all six
      // children fails here.
      return new PopWindowColorBinding((ConstraintLayout) rootView, rvColor, space, topSpace,
          tvConfirm, tvReset, vCenter);
    }
    // Reached only by a `break`; `id` is the first missing view's id, turned into its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

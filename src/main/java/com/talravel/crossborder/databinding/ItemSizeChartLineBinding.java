/*
 * Binds the item_size_chart_line layout, whose ConstraintLayout root holds a RecyclerView, a
 * TextView and a plain View, to final fields. bind resolves the three children by id in that order
 * and constructs the object only when all three are found. Otherwise, the name of the first
 * missing id is thrown in a NullPointerException. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the new view.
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

public final class ItemSizeChartLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View viewBottom;

  private ItemSizeChartLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRight, @NonNull TextView tvLeft, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rvRight = rvRight;
    this.tvLeft = tvLeft;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeChartLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; bind then needs
    // it to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.item_size_chart_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeChartLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores (rv_right, tv_left, view_bottom), while the fields drop
      // them. Only the ids matter to the lookup, so renaming a field leaves the lookup unchanged.
      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException for any
      // other root type.
      return new ItemSizeChartLineBinding((ConstraintLayout) rootView, rvRight, tvLeft, viewBottom);
    }
    // id still holds the failed lookup's value, for example R.id.tv_left when only the
    // RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

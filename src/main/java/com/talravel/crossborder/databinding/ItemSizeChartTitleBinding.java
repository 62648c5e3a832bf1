/*
 * Binds the item_size_chart_title layout to final fields: the ConstraintLayout root and two
 * TextViews inside it. ll is the root itself, cast rather than looked up, so ll and getRoot()
 * refer to one object. tvCnName is found before tvEnName, so when both are absent the exception
 * names tvCnName. Any missing child ends bind with a NullPointerException that carries the child's
 * resource name.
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

public final class ItemSizeChartTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvEnName;

  private ItemSizeChartTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull TextView tvCnName, @NonNull TextView tvEnName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCnName = tvCnName;
    this.tvEnName = tvEnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeChartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeChartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_size_chart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeChartTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own reference is obtained by
      // a cast. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.tvCnName;
      TextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvEnName;
      TextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and ll parameters.
      return new ItemSizeChartTitleBinding((ConstraintLayout) rootView, ll, tvCnName, tvEnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

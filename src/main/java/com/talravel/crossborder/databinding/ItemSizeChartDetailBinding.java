/*
 * Binds the item_size_chart_detail layout, whose LinearLayout root holds a TextView and a plain
 * View, to typed final fields. ll is not looked up but is the root itself, so ll and getRoot()
 * return the same object. The two children are found by id in order, and the first one that is
 * absent ends in a NullPointerException naming its resource.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemSizeChartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemSizeChartDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_size_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeChartDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up because ViewBindings.findChildViewById searches only
      // below the view it is given. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as ll.
      return new ItemSizeChartDetailBinding((LinearLayout) rootView, ll, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

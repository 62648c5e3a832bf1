/*
 * Holds typed references to the two required TextViews, tvFirstCategory and tvLastCategory, in a
 * row whose root is a ConstraintLayout. The inflate overloads build the view tree and pass it to
 * bind. bind checks the two ids in order and either returns the holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemAmazonMonitorCategorySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstCategory;

  @NonNull
  public final TextView tvLastCategory;

  private ItemAmazonMonitorCategorySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFirstCategory, @NonNull TextView tvLastCategory) {
    this.rootView = rootView;
    this.tvFirstCategory = tvFirstCategory;
    this.tvLastCategory = tvLastCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmazonMonitorCategorySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmazonMonitorCategorySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amazon_monitor_category_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmazonMonitorCategorySwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failing id. For example,
    // if tvFirstCategory is found but tvLastCategory is not, the message below names
    // tvLastCategory.
    missingId: {
      id = R.id.tvFirstCategory;
      TextView tvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCategory == null) {
        break missingId;
      }

      id = R.id.tvLastCategory;
      TextView tvLastCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCategory == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAmazonMonitorCategorySwitchBinding((ConstraintLayout) rootView, tvFirstCategory,
          tvLastCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_more_pop_window layout, so callers can reach
 * icon, tvTitle and the root without repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find. The root is a ConstraintLayout that is
 * also exposed as mClMonitorManage, so both fields point to the same object.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemMorePopWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final ConstraintLayout mClMonitorManage;

  @NonNull
  public final TextView tvTitle;

  private ItemMorePopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icon, @NonNull ConstraintLayout mClMonitorManage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.mClMonitorManage = mClMonitorManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value instead of the parent, while the
    // parent still supplies layout params; the addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePopWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      IconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed because the layout root itself fills this field; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mClMonitorManage = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMorePopWindowBinding((ConstraintLayout) rootView, icon, mClMonitorManage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

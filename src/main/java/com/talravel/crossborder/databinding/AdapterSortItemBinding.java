/*
 * Binds the adapter_sort_item row, exposing an icon-font arrow, a title text and a price image
 * beneath a ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves
 * the three children in order and constructs the binding only when every one is present. A missing
 * child stops the lookups and is reported by name in a NullPointerException.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewPrice;

  /**
   * The root is not also exposed as a public field here; callers reach it only through getRoot.
   */
  private AdapterSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIvDown, @NonNull TextView tvTitle, @NonNull ImageView viewPrice) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.tvTitle = tvTitle;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvDown;
      IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      // tvTitle's id is read from com.jalnobex.wafadapter.R, so the layout must use that library's
      // id for this lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when mIvDown and tvTitle were both found.
      id = R.id.viewPrice;
      ImageView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a wrong root type gives ClassCastException, not the
      // missing-view message.
      return new AdapterSortItemBinding((ConstraintLayout) rootView, mIvDown, tvTitle, viewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

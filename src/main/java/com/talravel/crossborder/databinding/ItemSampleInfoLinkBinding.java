/*
 * Binds the item_sample_info_link layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up three TextViews by id and wraps them together
 * with the root ConstraintLayout. A failed lookup stops bind with a NullPointerException naming
 * the missing id, so no binding is created with a null field.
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

public final class ItemSampleInfoLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvDetail2;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvCopy;

  private ItemSampleInfoLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvDetail2, @NonNull TextView mTvTitle, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.mTvDetail2 = mTvDetail2;
    this.mTvTitle = mTvTitle;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleInfoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_sample_info_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleInfoLinkBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id on the first view that was
    // not found, and the later views are not searched.
    missingId: {
      id = R.id.mTvDetail2;
      TextView mTvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail2 == null) {
        break missingId;
      }

      // This id comes from com.jalnobex.wafadapter.R rather than this package's R, so the layout's
      // view must carry that id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSampleInfoLinkBinding((ConstraintLayout) rootView, mTvDetail2, mTvTitle,
          tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_bottom_sliding_tab layout to a single looked-up child, the TextView tvTabTitle,
 * inside a ConstraintLayout root. bind has one id to resolve, so it either returns a binding
 * holding that TextView or throws naming tv_tab_title. inflate only obtains the root and defers to
 * bind.
 */
package com.talravel.aidata.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.R;

public final class LayoutBottomSlidingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutBottomSlidingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no layout params to give the root. Its layout_width and
    // layout_height attributes are then ignored until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sliding_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSlidingTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of any type other than ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutBottomSlidingTabBinding((ConstraintLayout) rootView, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

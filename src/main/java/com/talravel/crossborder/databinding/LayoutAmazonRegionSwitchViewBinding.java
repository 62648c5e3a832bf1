/*
 * Binds a ConstraintLayout-rooted view that carries a DropDownView and two ImageViews. Callers get
 * an instance from either inflate overload, which inflates the layout and then calls bind, or from
 * bind on an existing view. All three children are resolved once and kept in final fields, and a
 * missing child stops bind with a NullPointerException naming its resource.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class LayoutAmazonRegionSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownView mDvRegionSwitch;

  @NonNull
  public final ImageView mIvLogo;

  @NonNull
  public final ImageView mIvUpdateDot;

  private LayoutAmazonRegionSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownView mDvRegionSwitch, @NonNull ImageView mIvLogo,
      @NonNull ImageView mIvUpdateDot) {
    this.rootView = rootView;
    this.mDvRegionSwitch = mDvRegionSwitch;
    this.mIvLogo = mIvLogo;
    this.mIvUpdateDot = mIvUpdateDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmazonRegionSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmazonRegionSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_amazon_region_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmazonRegionSwitchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If, say, only mIvUpdateDot is missing, the first two
    // checks pass and the message names mIvUpdateDot.
    missingId: {
      id = R.id.mDvRegionSwitch;
      DropDownView mDvRegionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mDvRegionSwitch == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      ImageView mIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvUpdateDot;
      ImageView mIvUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (mIvUpdateDot == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException even
      // though every child was found.
      return new LayoutAmazonRegionSwitchViewBinding((ConstraintLayout) rootView, mDvRegionSwitch,
          mIvLogo, mIvUpdateDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_tab_layout_without_label layout to fields for its icon, indicator image and
 * title, with the same view types and lookup order as the tab layout v2 binding. Callers either
 * inflate through this class or pass an existing root to bind; either way bind performs the child
 * lookups, and the resulting binding never changes afterwards.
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

public final class AdapterTabLayoutWithoutLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView mViewIndicator;

  @NonNull
  public final TextView tvTitle;

  private AdapterTabLayoutWithoutLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView mViewIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mViewIndicator = mViewIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabLayoutWithoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so no container supplies layout params
    // for the root and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabLayoutWithoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false whatever the flag says, so inflate returns the layout root that
    // bind needs; the flag takes effect through addView below.
    View root = inflater.inflate(R.layout.adapter_tab_layout_without_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabLayoutWithoutLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mViewIndicator;
      ImageView mViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mViewIndicator == null) {
        break missingId;
      }

      // tvTitle resolves through the com.jalnobex.wafadapter R class, so renaming it in this
      // module's resources would not affect the lookup.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterTabLayoutWithoutLabelBinding((ConstraintLayout) rootView, ivIcon,
          mViewIndicator, tvTitle);
    }
    // Turns the id left by the failed step into its full resource name, so a missing
    // mViewIndicator produces a message ending in that entry's package, type and name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

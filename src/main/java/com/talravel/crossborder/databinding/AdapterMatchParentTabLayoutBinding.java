/*
 * Binds adapter_match_parent_tab_layout, giving typed access to the ivIcon ImageView, a second
 * ImageView held as mViewIndicator, and a title TextView under a ConstraintLayout root. inflate
 * builds the tree and defers to bind. bind resolves iv_icon, then mViewIndicator, then tvTitle,
 * stopping at the first one that is absent.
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

public final class AdapterMatchParentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as ImageView, so the view under this id must be an ImageView or a subclass. The
   * generic result of findChildViewById is cast to that type at the assignment, and any other type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ImageView mViewIndicator;

  @NonNull
  public final TextView tvTitle;

  private AdapterMatchParentTabLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterMatchParentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchParentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.adapter_match_parent_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchParentTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mViewIndicator;
      ImageView mViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mViewIndicator == null) {
        break missingId;
      }

      // tvTitle is resolved through the com.jalnobex.wafadapter R class, not the app's own R class.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMatchParentTabLayoutBinding((ConstraintLayout) rootView, ivIcon,
          mViewIndicator, tvTitle);
    }
    // For example, if both ImageViews resolve but tvTitle is absent, id holds the tvTitle value
    // assigned last, and that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

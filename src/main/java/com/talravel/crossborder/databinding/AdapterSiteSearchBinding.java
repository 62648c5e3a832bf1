/*
 * Binds the adapter_site_search row, whose root layout doubles as the clTitle field, and exposes
 * its selection icon and title text. inflate builds the tree and passes it to bind, which checks
 * the two child lookups in order and throws naming the first one missing.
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

public final class AdapterSiteSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final IconFontTextView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private AdapterSiteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IconFontTextView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSiteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSiteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_site_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSiteSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clTitle is the same object as the root, not a child; this cast runs before any lookup, so
      // a non-ConstraintLayout root fails with ClassCastException before any id is checked.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.ivSelected;
      IconFontTextView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // As in the site item binding, this id is taken from the com.jalnobex.wafadapter R class
      // rather than this module's R.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSiteSearchBinding((ConstraintLayout) rootView, clTitle, ivSelected, tvTitle);
    }
    // id holds whichever lookup broke out, ivSelected or tvTitle, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_site_detail_tag layout, which consists of a single TextView reachable only
 * through getRoot(). inflate creates it from the layout, optionally adds it to a parent, and hands
 * it to bind for a null check and cast.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ItemSiteDetailTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSiteDetailTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailTagBinding bind(@NonNull View rootView) {
    // A null argument gets a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups; the root itself must be a TextView, or a ClassCastException is
    // thrown.
    return new ItemSiteDetailTagBinding((TextView) rootView);
  }
}

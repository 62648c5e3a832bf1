/*
 * Binds the adapter_size_tag row: the ConstraintLayout root is exposed as mClRoot and its one
 * child text view as tvName. bind throws naming tvName when that child is missing, and inflate
 * routes through bind, so both paths apply the same check.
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

public final class AdapterSizeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final TextView tvName;

  private AdapterSizeTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mClRoot = mClRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSizeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSizeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the row pick up the parent's layout
    // params while still returning the row's own root.
    View root = inflater.inflate(R.layout.adapter_size_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSizeTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // mClRoot is the root itself, so getRoot and mClRoot return the same view.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterSizeTagBinding((ConstraintLayout) rootView, mClRoot, tvName);
    }
    // Reached only through the break, so id is always R.id.tvName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

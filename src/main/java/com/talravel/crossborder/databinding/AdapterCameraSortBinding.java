/*
 * Wraps the adapter_camera_sort layout, a LinearLayout holding the ivUpAndDown image and the
 * tvName text, in a binding object that exposes both views as final fields. The inflate overloads
 * create the view and delegate to bind. bind checks ivUpAndDown first and tvName second, and
 * throws naming whichever is missing first. The fields never change after construction, so one
 * binding serves one inflated row.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterCameraSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpAndDown;

  @NonNull
  public final TextView tvName;

  private AdapterCameraSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpAndDown,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUpAndDown = ivUpAndDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCameraSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCameraSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while the false flag keeps
    // it unattached until addView.
    View root = inflater.inflate(R.layout.adapter_camera_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCameraSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivUpAndDown;
      ImageView ivUpAndDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpAndDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterCameraSortBinding((LinearLayout) rootView, ivUpAndDown, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

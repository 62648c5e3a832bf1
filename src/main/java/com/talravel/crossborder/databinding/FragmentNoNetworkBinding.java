/*
 * Binds the fragment_no_network layout, exposing its ConstraintLayout root through getRoot and
 * also as clToolbar, plus the ImageView ivAvatar. bind needs only one lookup; a missing ivAvatar
 * ends in a NullPointerException naming that ID.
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

public final class FragmentNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivAvatar;

  private FragmentNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clToolbar comes from casting the root before id is ever assigned. The code still compiles
      // because the only break comes after id = R.id.ivAvatar, so id is always assigned on the
      // path to the exception.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new FragmentNoNetworkBinding((ConstraintLayout) rootView, clToolbar, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

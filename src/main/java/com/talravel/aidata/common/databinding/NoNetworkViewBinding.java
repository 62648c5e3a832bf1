/*
 * Binds the no_network_view layout, a RelativeLayout root with one TextView child, to final
 * fields. As with the empty and error views, bind takes noNetworkView straight from the cast root
 * and looks up only no_network_view_tv. rootView and noNetworkView therefore always refer to the
 * same object.
 */
package com.talravel.aidata.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.R;

public final class NoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noNetworkView;

  /**
   * Resolved only from the descendants of the root. The constructor does not check it, so the
   * non-null guarantee rests on bind being the constructor's only caller.
   */
  @NonNull
  public final TextView noNetworkViewTv;

  private NoNetworkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkView, @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      RelativeLayout noNetworkView = (RelativeLayout) rootView;

      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing noNetworkView. Both casts act on the same
      // object, so they succeed or fail together, and the first one fails before id is used.
      return new NoNetworkViewBinding((RelativeLayout) rootView, noNetworkView, noNetworkViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

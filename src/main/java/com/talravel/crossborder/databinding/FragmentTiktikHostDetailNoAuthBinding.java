/*
 * Binds fragment_tiktik_host_detail_no_auth, a NestedScrollView whose only bound child is the
 * TextView mTvNoAuthTips. inflate builds the tree and bind looks up that single view, returning
 * the binding or throwing with its id when it is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentTiktikHostDetailNoAuthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView mTvNoAuthTips;

  private FragmentTiktikHostDetailNoAuthBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView mTvNoAuthTips) {
    this.rootView = rootView;
    this.mTvNoAuthTips = mTvNoAuthTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktikHostDetailNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktikHostDetailNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the NestedScrollView root that bind casts. Attaching, if
    // requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tiktik_host_detail_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktikHostDetailNoAuthBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block exits early only when mTvNoAuthTips is missing, so
    // the message can only name that id.
    missingId: {
      id = R.id.mTvNoAuthTips;
      TextView mTvNoAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoAuthTips == null) {
        break missingId;
      }

      return new FragmentTiktikHostDetailNoAuthBinding((NestedScrollView) rootView, mTvNoAuthTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

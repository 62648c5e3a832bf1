/*
 * Binds the fragment_no_auth layout, a LinearLayout root with two required TextViews, mTvBuy and
 * mTvNoAuthTips. inflate creates the layout detached and hands its root to bind. bind finds both
 * text views and returns the binding, or throws a NullPointerException naming the first ID not
 * found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentNoAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvNoAuthTips;

  private FragmentNoAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBuy,
      @NonNull TextView mTvNoAuthTips) {
    this.rootView = rootView;
    this.mTvBuy = mTvBuy;
    this.mTvNoAuthTips = mTvNoAuthTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attaching happens below only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvBuy;
      TextView mTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvNoAuthTips;
      TextView mTvNoAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoAuthTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root type throws ClassCastException.
      return new FragmentNoAuthBinding((LinearLayout) rootView, mTvBuy, mTvNoAuthTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout adapter_shein_shop_tag, a layout consisting only of a TextView. bind performs no ID
 * lookup and stores that one view as both the root and tvTag. Both inflate overloads build the
 * view and pass it to bind.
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

public final class AdapterSheinShopTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private AdapterSheinShopTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSheinShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSheinShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. addView below performs attachment, and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_shein_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSheinShopTagBinding bind(@NonNull View rootView) {
    // A null root would otherwise surface only as a cast result of null; this check reports it
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and rootView are the same instance; a root of any other type than TextView makes the
    // cast throw ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new AdapterSheinShopTagBinding((TextView) rootView, tvTag);
  }
}

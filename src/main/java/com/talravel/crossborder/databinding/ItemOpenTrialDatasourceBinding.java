/*
 * Wraps the item_open_trial_datasource layout, whose root is a single TextView, so inflate and
 * bind produce a binding without any child lookups; getRoot and tvContent return the same view.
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

public final class ItemOpenTrialDatasourceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemOpenTrialDatasourceBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenTrialDatasourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenTrialDatasourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_trial_datasource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenTrialDatasourceBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the parameter name, before the
    // cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and the root are the same TextView instance; the cast throws ClassCastException if
    // the root view is any other type.
    TextView tvContent = (TextView) rootView;

    return new ItemOpenTrialDatasourceBinding((TextView) rootView, tvContent);
  }
}

/*
 * Binds layout adapter_sellters, whose root is itself a single TextView. bind therefore does no
 * child lookup: the root and tvTitle are the same object. The inflate overloads build the view and
 * pass it to bind.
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

public final class AdapterSelltersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterSelltersBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the explicit addView does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sellters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelltersBinding bind(@NonNull View rootView) {
    // An explicit null check, since with no ID lookup nothing else would report a null root with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole view is the title, so the same cast serves both fields; a root that is not a
    // TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new AdapterSelltersBinding((TextView) rootView, tvTitle);
  }
}

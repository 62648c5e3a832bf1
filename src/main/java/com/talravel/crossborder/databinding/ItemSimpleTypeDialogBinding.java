/*
 * Wraps the item_simple_type_dialog layout, whose root is a single TextView exposed only through
 * getRoot(), with no named child fields. inflate builds the view, and bind casts it to create the
 * binding.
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

public final class ItemSimpleTypeDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSimpleTypeDialogBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_simple_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTypeDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a TextView; otherwise this cast throws ClassCastException.
    return new ItemSimpleTypeDialogBinding((TextView) rootView);
  }
}

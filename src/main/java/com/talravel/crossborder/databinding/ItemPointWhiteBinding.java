/*
 * Binds a layout with no named views. The binding only carries the root, of any View type, so bind
 * needs no cast and no lookup.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ItemPointWhiteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemPointWhiteBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation, and addView attaches when attachToParent is
   * true.
   */
  @NonNull
  public static ItemPointWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check is the only way this can fail. Any non-null View is accepted as the
   * root.
   */
  @NonNull
  public static ItemPointWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPointWhiteBinding(rootView);
  }
}

/*
 * Binds a layout whose only exposed view is its BaseTouchView root, so there are no child lookups
 * and bind cannot fail on a missing id, only on a null or wrongly typed root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.BaseTouchView;

public final class ItemBaseOnclickBinding implements ViewBinding {
  @NonNull
  private final BaseTouchView rootView;

  @NonNull
  public final BaseTouchView mVBase;

  private ItemBaseOnclickBinding(@NonNull BaseTouchView rootView, @NonNull BaseTouchView mVBase) {
    this.rootView = rootView;
    this.mVBase = mVBase;
  }

  @Override
  @NonNull
  public BaseTouchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseOnclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseOnclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_onclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseOnclickBinding bind(@NonNull View rootView) {
    // With no child ids to check, this explicit null test is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mVBase and the root are the same object; a root that is not a BaseTouchView throws
    // ClassCastException.
    BaseTouchView mVBase = (BaseTouchView) rootView;
    return new ItemBaseOnclickBinding((BaseTouchView) rootView, mVBase);
  }
}

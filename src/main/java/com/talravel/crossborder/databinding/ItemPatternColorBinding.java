/*
 * Binds the item_pattern_color layout, a LinearLayout root with one child view looked up by the
 * mViewCircle id. The root is exposed both through getRoot and as mLl, and bind throws a
 * NullPointerException naming the id when that child is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemPatternColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final View mViewCircle;

  private ItemPatternColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLl,
      @NonNull View mViewCircle) {
    this.rootView = rootView;
    this.mLl = mLl;
    this.mViewCircle = mViewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pattern_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mLl needs no lookup because it is the root itself; the cast runs before the child search,
      // so a root that is not a LinearLayout throws ClassCastException even when mViewCircle
      // exists.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.mViewCircle;
      // mViewCircle is typed as plain View, so any view class carrying this id satisfies the
      // binding.
      View mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      return new ItemPatternColorBinding((LinearLayout) rootView, mLl, mViewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

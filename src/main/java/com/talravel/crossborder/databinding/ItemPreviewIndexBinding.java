/*
 * Binds a layout whose root is a single View of any class, exposed both as rootView and as
 * mViewBackGround. inflate passes the inflated view to bind, which does no lookup and no cast.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ItemPreviewIndexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, assigned directly in bind.
   */
  @NonNull
  public final View mViewBackGround;

  private ItemPreviewIndexBinding(@NonNull View rootView, @NonNull View mViewBackGround) {
    this.rootView = rootView;
    this.mViewBackGround = mViewBackGround;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params. addView attaches when attachToParent is
   * true.
   */
  @NonNull
  public static ItemPreviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no cast and no lookup, the only failure is the NullPointerException for a null root.
   */
  @NonNull
  public static ItemPreviewIndexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View mViewBackGround = rootView;

    return new ItemPreviewIndexBinding(rootView, mViewBackGround);
  }
}

/*
 * Binds a layout whose root is itself the TextView. No child lookup is needed: both the root and
 * mTvLabelName refer to the same object. inflate passes the inflated view straight to bind.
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

public final class ItemPictureDetailTextLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under a separate name.
   */
  @NonNull
  public final TextView mTvLabelName;

  private ItemPictureDetailTextLabelBinding(@NonNull TextView rootView,
      @NonNull TextView mTvLabelName) {
    this.rootView = rootView;
    this.mTvLabelName = mTvLabelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureDetailTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes layout params during inflation. addView attaches afterwards when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPictureDetailTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_detail_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind performs no id lookup, so it cannot report a missing view. It fails only on a null root
   * or on a root that is not a TextView.
   */
  @NonNull
  public static ItemPictureDetailTextLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any view other than a TextView.
    TextView mTvLabelName = (TextView) rootView;

    return new ItemPictureDetailTextLabelBinding((TextView) rootView, mTvLabelName);
  }
}

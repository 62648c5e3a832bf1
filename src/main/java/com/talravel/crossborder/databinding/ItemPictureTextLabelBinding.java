/*
 * Binds a layout whose root is a single TextView. The root is exposed both as rootView and as
 * mTvLabelName, one object under two names. inflate hands the inflated view to bind, which
 * performs no id lookup.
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

public final class ItemPictureTextLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvLabelName;

  private ItemPictureTextLabelBinding(@NonNull TextView rootView, @NonNull TextView mTvLabelName) {
    this.rootView = rootView;
    this.mTvLabelName = mTvLabelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, and addView attaches afterwards when
   * requested.
   */
  @NonNull
  public static ItemPictureTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can fail only two ways: NullPointerException with the message "rootView" for a null root,
   * or ClassCastException when the root is not a TextView.
   */
  @NonNull
  public static ItemPictureTextLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is involved: the root itself is the label.
    TextView mTvLabelName = (TextView) rootView;

    return new ItemPictureTextLabelBinding((TextView) rootView, mTvLabelName);
  }
}

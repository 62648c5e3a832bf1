/*
 * Binds the filter_simple_item layout, whose views are placed straight into a caller-supplied
 * parent instead of under a root of their own. inflate puts the views into parent and binds parent
 * itself, so getRoot returns that parent. bind then finds the icon and the two TextViews in order
 * and throws for the first absent one.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FilterSimpleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconFontTextView mIconChoose;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final TextView mTvChooseNum;

  private FilterSimpleItemBinding(@NonNull View rootView, @NonNull IconFontTextView mIconChoose,
      @NonNull TextView mTvChoose, @NonNull TextView mTvChooseNum) {
    this.rootView = rootView;
    this.mIconChoose = mIconChoose;
    this.mTvChoose = mTvChoose;
    this.mTvChooseNum = mTvChooseNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at runtime, since the inflated views are attached into it and it
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent, so no separate addView is needed.
    inflater.inflate(R.layout.filter_simple_item, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterSimpleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIconChoose;
      IconFontTextView mIconChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIconChoose == null) {
        break missingId;
      }

      id = R.id.mTvChoose;
      TextView mTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvChoose == null) {
        break missingId;
      }

      id = R.id.mTvChooseNum;
      TextView mTvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvChooseNum == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new FilterSimpleItemBinding(rootView, mIconChoose, mTvChoose, mTvChooseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

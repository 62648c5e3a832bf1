/*
 * Gives typed access to the dropdown_item views, which are inflated straight into a
 * caller-supplied parent rather than under a root of their own. Because the views become the
 * parent's children, the parent itself serves as the binding's root and is the view that bind
 * searches.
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

public final class DropdownItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, so it is a plain View and needs
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IconFontTextView mIvDropDown;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView tvDropDownTitle;

  private DropdownItemBinding(@NonNull View rootView, @NonNull IconFontTextView mIvDropDown,
      @NonNull TextView mTvNum, @NonNull TextView tvDropDownTitle) {
    this.rootView = rootView;
    this.mIvDropDown = mIvDropDown;
    this.mTvNum = mTvNum;
    this.tvDropDownTitle = tvDropDownTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before any
    // inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not needed
    // because bind runs on parent.
    inflater.inflate(R.layout.dropdown_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvDropDown;
      IconFontTextView mIvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDropDown == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tvDropDownTitle;
      TextView tvDropDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTitle == null) {
        break missingId;
      }

      return new DropdownItemBinding(rootView, mIvDropDown, mTvNum, tvDropDownTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

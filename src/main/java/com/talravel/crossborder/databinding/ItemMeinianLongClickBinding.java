/*
 * Binds the item_meinian_long_click layout: a ConstraintLayout root with an icon-font text view
 * and a title. inflate builds the tree and hands it to bind, which finds the icon and then the
 * title, breaking out on the first miss so the failing id's resource name goes into a
 * NullPointerException. The binding is built only after both children are found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemMeinianLongClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as IconFontTextView from the widget package, so the view under the mIcon id must be
   * of that class or the lookup's cast fails.
   */
  @NonNull
  public final IconFontTextView mIcon;

  @NonNull
  public final TextView mTvTitle;

  private ItemMeinianLongClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIcon, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeinianLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeinianLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this item's root, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_meinian_long_click, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeinianLongClickBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The icon is checked first. If it is missing, id stays R.id.mIcon, and the title lookup is
      // skipped.
      id = R.id.mIcon;
      IconFontTextView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // This title id is read from com.jalnobex.wafadapter's R class, not from this package's R
      // like mIcon.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-ConstraintLayout root then throws
      // ClassCastException.
      return new ItemMeinianLongClickBinding((ConstraintLayout) rootView, mIcon, mTvTitle);
    }
    // The resource name has the package:type/entry form, for example ending in ":id/mIcon" when
    // the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

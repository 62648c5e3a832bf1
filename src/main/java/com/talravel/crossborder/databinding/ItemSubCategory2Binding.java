/*
 * Binds the item_sub_category2 layout, whose ConstraintLayout root holds an IconFontTextView and a
 * TextView, to final fields. mClTitle is the root itself, so it and getRoot() return the same
 * object. mIconSelected is looked up before mTvTitle, and the first one missing ends bind with a
 * NullPointerException naming its resource. Its fields and lookups match ItemSubCategoryBinding;
 * only the inflated layout resource differs.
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

public final class ItemSubCategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mIconSelected;

  @NonNull
  public final TextView mTvTitle;

  private ItemSubCategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull IconFontTextView mIconSelected,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mIconSelected = mIconSelected;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; the view is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategory2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById does not test the root itself. A
      // root of another type throws ClassCastException.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;

      id = R.id.mIconSelected;
      IconFontTextView mIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIconSelected == null) {
        break missingId;
      }

      // mTvTitle's id comes from the com.jalnobex.wafadapter R class, while mIconSelected's comes
      // from this app's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; rootView fills both the rootView and
      // mClTitle parameters.
      return new ItemSubCategory2Binding((ConstraintLayout) rootView, mClTitle, mIconSelected,
          mTvTitle);
    }
    // id names whichever lookup failed, because it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

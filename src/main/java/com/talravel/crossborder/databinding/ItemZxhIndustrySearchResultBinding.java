/*
 * Holds typed references to the two children of a search-result row, a selector icon and an
 * InnerTextView for the result, under a ConstraintLayout root. Both inflate overloads funnel into
 * bind, which looks the children up once and throws a NullPointerException naming whichever one is
 * absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.InnerTextView;

public final class ItemZxhIndustrySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView iconSelector;

  @NonNull
  public final InnerTextView tvResult;

  private ItemZxhIndustrySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iconSelector, @NonNull InnerTextView tvResult) {
    this.rootView = rootView;
    this.iconSelector = iconSelector;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxhIndustrySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxhIndustrySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for its layout params, and it is added by hand only
    // when attachToParent is true. In that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_zxh_industry_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxhIndustrySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iconSelector, then tvResult. id is reassigned before each one, so the exception
    // after the block names the first that was missing.
    missingId: {
      id = R.id.iconSelector;
      IconFontTextView iconSelector = ViewBindings.findChildViewById(rootView, id);
      if (iconSelector == null) {
        break missingId;
      }

      id = R.id.tvResult;
      InnerTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemZxhIndustrySearchResultBinding((ConstraintLayout) rootView, iconSelector,
          tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

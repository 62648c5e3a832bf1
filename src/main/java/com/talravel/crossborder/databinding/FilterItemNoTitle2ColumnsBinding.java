/*
 * Binds filter_item_no_title_2_columns, whose root is a RadioGroupExt holding two RadioButtons;
 * bind finds both buttons and reuses the root as rg.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.RadioGroupExt;

public final class FilterItemNoTitle2ColumnsBinding implements ViewBinding {
  @NonNull
  private final RadioGroupExt rootView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Same object as rootView and getRoot(); bind does not search for it.
   */
  @NonNull
  public final RadioGroupExt rg;

  private FilterItemNoTitle2ColumnsBinding(@NonNull RadioGroupExt rootView,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroupExt rg) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
  }

  @Override
  @NonNull
  public RadioGroupExt getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemNoTitle2ColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemNoTitle2ColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only by addView, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.filter_item_no_title_2_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemNoTitle2ColumnsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // rb1 is checked before rb2, so when both are absent the error names rb1.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. A root of another type
      // throws ClassCastException here instead.
      RadioGroupExt rg = (RadioGroupExt) rootView;

      // Passes the root twice, once as the binding root and once as rg, both cast from the same
      // view.
      return new FilterItemNoTitle2ColumnsBinding((RadioGroupExt) rootView, rb1, rb2, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

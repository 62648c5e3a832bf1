/*
 * Binds a ConstraintLayout root holding two icon-font text views and one TextView, each found by
 * id. Both inflate overloads end in bind. bind checks iconSelector, iconSign and tvIndustrySecond
 * in that order and throws naming the first one absent. Only when all three exist does it cast the
 * root and build a binding whose four final fields are non-null.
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

public final class ItemPopwindowCategorySubValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as IconFontTextView, so a view with this id of another class fails the typed
   * assignment with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final IconFontTextView iconSelector;

  @NonNull
  public final IconFontTextView iconSign;

  @NonNull
  public final TextView tvIndustrySecond;

  private ItemPopwindowCategorySubValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iconSelector, @NonNull IconFontTextView iconSign,
      @NonNull TextView tvIndustrySecond) {
    this.rootView = rootView;
    this.iconSelector = iconSelector;
    this.iconSign = iconSign;
    this.tvIndustrySecond = tvIndustrySecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowCategorySubValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attachToRoot false, so parent only decides layout params.
   * The explicit addView attaches when attachToParent is true.
   */
  @NonNull
  public static ItemPopwindowCategorySubValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popwindow_category_sub_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order fixes which id the message names. If iconSign and tvIndustrySecond are both missing, the
   * break happens at iconSign, so tvIndustrySecond is never checked.
   */
  @NonNull
  public static ItemPopwindowCategorySubValueBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iconSelector;
      IconFontTextView iconSelector = ViewBindings.findChildViewById(rootView, id);
      if (iconSelector == null) {
        break missingId;
      }

      id = R.id.iconSign;
      IconFontTextView iconSign = ViewBindings.findChildViewById(rootView, id);
      if (iconSign == null) {
        break missingId;
      }

      id = R.id.tvIndustrySecond;
      TextView tvIndustrySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustrySecond == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed.
      return new ItemPopwindowCategorySubValueBinding((ConstraintLayout) rootView, iconSelector,
          iconSign, tvIndustrySecond);
    }
    // id holds the value assigned just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

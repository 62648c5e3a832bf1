/*
 * Wraps one row layout whose ConstraintLayout root holds a selector icon, a label and a marker
 * view, and gives typed access to each. Both inflate overloads end in bind, and bind can also wrap
 * a view that was already inflated. bind resolves every child once, and the fields then stay fixed
 * for the life of the binding. The root itself also fills clBg.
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

public final class ItemZxhIndustryFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final IconFontTextView iconSelector;

  @NonNull
  public final TextView tvIndustryFirst;

  @NonNull
  public final View viewChoose;

  private ItemZxhIndustryFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull IconFontTextView iconSelector,
      @NonNull TextView tvIndustryFirst, @NonNull View viewChoose) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.iconSelector = iconSelector;
    this.tvIndustryFirst = tvIndustryFirst;
    this.viewChoose = viewChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxhIndustryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxhIndustryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is left to the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_zxh_industry_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxhIndustryFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in lookup order. For example, if tvIndustryFirst is absent, the iconSelector check
    // passes and the error reports tvIndustryFirst's resource name.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iconSelector;
      IconFontTextView iconSelector = ViewBindings.findChildViewById(rootView, id);
      if (iconSelector == null) {
        break missingId;
      }

      id = R.id.tvIndustryFirst;
      TextView tvIndustryFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryFirst == null) {
        break missingId;
      }

      id = R.id.viewChoose;
      View viewChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewChoose == null) {
        break missingId;
      }

      return new ItemZxhIndustryFirstBinding((ConstraintLayout) rootView, clBg, iconSelector,
          tvIndustryFirst, viewChoose);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row made of two icon views and a text label under a ConstraintLayout root. inflate
 * creates the row from its layout and hands the root to bind, while bind alone wraps a view
 * inflated elsewhere. Either way all three children must be present, or construction fails with a
 * NullPointerException naming the missing id.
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

public final class ItemZxhIndustrySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView iconSelector;

  @NonNull
  public final IconFontTextView iconSign;

  @NonNull
  public final TextView tvIndustrySecond;

  private ItemZxhIndustrySecondBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemZxhIndustrySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxhIndustrySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_zxh_industry_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxhIndustrySecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for reporting: the checks go iconSelector, iconSign, tvIndustrySecond,
    // and the first one found null is the id that reaches getResourceName.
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
      // findChildViewById searches the descendants of rootView, and the result is cast to TextView
      // on assignment. A view with this id but another type therefore throws ClassCastException
      // instead of reaching the null check.
      TextView tvIndustrySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustrySecond == null) {
        break missingId;
      }

      return new ItemZxhIndustrySecondBinding((ConstraintLayout) rootView, iconSelector, iconSign,
          tvIndustrySecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

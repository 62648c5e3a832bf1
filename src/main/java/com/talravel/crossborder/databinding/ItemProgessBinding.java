/*
 * Binds a layout whose root is a single TextView, exposed both as rootView and as tvStepName.
 * inflate hands the inflated view to bind, which only checks for null and casts.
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

public final class ItemProgessBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStepName;

  private ItemProgessBinding(@NonNull TextView rootView, @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. parent only provides layout params, and addView
   * attaches when attachToParent is true.
   */
  @NonNull
  public static ItemProgessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException "rootView" on a null root, or with ClassCastException when the
   * root is not a TextView. There is no id lookup to report.
   */
  @NonNull
  public static ItemProgessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvStepName and rootView end up as the same TextView object.
    TextView tvStepName = (TextView) rootView;

    return new ItemProgessBinding((TextView) rootView, tvStepName);
  }
}

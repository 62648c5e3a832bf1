/*
 * Binds fragment_site; no child views are referenced here, so the binding holds only its
 * ConstraintLayout root. inflate inflates the layout unattached, optionally adds it to parent and
 * calls bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class FragmentSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that rootView is non-null. The
    // ConstraintLayout cast below throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSiteBinding((ConstraintLayout) rootView);
  }
}

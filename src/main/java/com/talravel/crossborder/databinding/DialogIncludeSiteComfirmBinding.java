/*
 * Inflates R.layout.dialog_include_site_comfirm, or wraps a view from it, and exposes its
 * LeftRightButton and RectShadowView. inflate delegates to bind. bind finds the two children by id
 * and then casts the root to ConstraintLayout inside the constructor call; otherwise it throws,
 * naming the missing id.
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
import com.talravel.crossborder.widget.LeftRightButton;
import com.talravel.crossborder.widget.RectShadowView;

public final class DialogIncludeSiteComfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftRightButton lrBt;

  @NonNull
  public final RectShadowView mViewShadow;

  /**
   * The constructor is private. bind calls it only once both lookups are non-null.
   */
  private DialogIncludeSiteComfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftRightButton lrBt, @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.lrBt = lrBt;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncludeSiteComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncludeSiteComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_include_site_comfirm, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncludeSiteComfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lrBt;
      LeftRightButton lrBt = ViewBindings.findChildViewById(rootView, id);
      if (lrBt == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The root is cast only here, so both ids are checked before the root type.
      return new DialogIncludeSiteComfirmBinding((ConstraintLayout) rootView, lrBt, mViewShadow);
    }
    // id is the failed lookup's id. lrBt is checked first, so when both views are missing only
    // R.id.lrBt is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_home_monitor_function layout, holding its ConstraintLayout root and seven
 * required children: a guideline, an icon-font text view, two image views, a PriceTextView and two
 * text views. inflate creates the tree without attaching it and then optionally adds it to the
 * parent before calling bind. bind resolves the children by id in declaration order and leaves its
 * labelled block at the first missing one. It then throws a NullPointerException carrying that
 * id's resource name, so no partly filled binding is ever returned.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.PriceTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterHomeMonitorFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView itvNext;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivForeground;

  /**
   * ptvValue is typed as PriceTextView, so the view with this id must be that class or a subclass;
   * bind assigns the lookup result to this type.
   */
  @NonNull
  public final PriceTextView ptvValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs an instance, so the constructor never sees a null view.
   */
  private AdapterHomeMonitorFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull IconFontTextView itvNext, @NonNull ImageView ivBg,
      @NonNull ImageView ivForeground, @NonNull PriceTextView ptvValue, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itvNext = itvNext;
    this.ivBg = ivBg;
    this.ivForeground = ivForeground;
    this.ptvValue = ptvValue;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMonitorFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach fixed to false, so inflate always returns the layout root for
   * bind to use.
   */
  @NonNull
  public static AdapterHomeMonitorFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_monitor_function, parent, false);
    // Skipped when attachToParent is false; when it is true, a null parent makes addView throw
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMonitorFunctionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // For example, with guideline and itvNext present but ivBg absent, the lookup stops here at
      // the third step and the message names ivBg.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itvNext;
      IconFontTextView itvNext = ViewBindings.findChildViewById(rootView, id);
      if (itvNext == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivForeground;
      ImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.ptvValue;
      // findChildViewById is generic, so assigning its result here casts it; a view with this id
      // of another class throws ClassCastException instead of the missing-view error.
      PriceTextView ptvValue = ViewBindings.findChildViewById(rootView, id);
      if (ptvValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only once all seven lookups succeed.
      return new AdapterHomeMonitorFunctionBinding((ConstraintLayout) rootView, guideline, itvNext,
          ivBg, ivForeground, ptvValue, tvName, tvTip);
    }
    // Reached only through a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

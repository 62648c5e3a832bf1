/*
 * Binds the adapter_quick_filter layout: the ivDown icon, an inner ConstraintLayout mCl, a
 * mViewDisableMask view and a tvTitle text view, all beneath a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the four ids in that order and returns the
 * holder only when all of them exist.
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

public final class AdapterQuickFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView ivDown;

  /**
   * Unlike the root-aliasing layout fields in the other bindings, this one is looked up by id
   * rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout mCl;

  /**
   * Held as a plain View, so any view type under this id satisfies the binding.
   */
  @NonNull
  public final View mViewDisableMask;

  @NonNull
  public final TextView tvTitle;

  private AdapterQuickFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView ivDown, @NonNull ConstraintLayout mCl,
      @NonNull View mViewDisableMask, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.mCl = mCl;
    this.mViewDisableMask = mViewDisableMask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attaching is requested, addView does it
    // afterwards, so the same root is returned either way.
    View root = inflater.inflate(R.layout.adapter_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_down;
      IconFontTextView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mViewDisableMask;
      View mViewDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (mViewDisableMask == null) {
        break missingId;
      }

      // tvTitle comes from the com.jalnobex.wafadapter R class, not the app's own R class.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterQuickFilterBinding((ConstraintLayout) rootView, ivDown, mCl, mViewDisableMask,
          tvTitle);
    }
    // Only one id is named even if several are missing. For example, with mCl and tvTitle both
    // absent, id stops at R.id.mCl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

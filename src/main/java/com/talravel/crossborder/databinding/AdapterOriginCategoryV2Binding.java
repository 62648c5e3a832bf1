/*
 * Binds the adapter_origin_category_v2 layout, with the same views as AdapterOriginCategoryBinding
 * plus the tvEnglish TextView. bind walks seven child ids in a fixed order and stops at the first
 * one not found, throwing with its name; otherwise it returns an immutable holder. Both inflate
 * overloads create the tree from this layout and hand it to bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.TriStateCheckBox;

public final class AdapterOriginCategoryV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TriStateCheckBox cb;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is bound like any other child, so the
   * layout must define it under this id or bind fails.
   */
  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final IconFontTextView iconNext;

  @NonNull
  public final View mNextView;

  @NonNull
  public final View mSelectView;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind, because several parameters share the
   * types View and TextView, and a swap would still compile while binding the wrong views.
   */
  private AdapterOriginCategoryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TriStateCheckBox cb, @NonNull ConstraintLayout clTitle,
      @NonNull Guideline halfLine, @NonNull IconFontTextView iconNext, @NonNull View mNextView,
      @NonNull View mSelectView, @NonNull TextView tvEnglish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.clTitle = clTitle;
    this.halfLine = halfLine;
    this.iconNext = iconNext;
    this.mNextView = mNextView;
    this.mSelectView = mSelectView;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOriginCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOriginCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the v2 layout resource; the parent, if given, only supplies layout params to the
    // inflater.
    View root = inflater.inflate(R.layout.adapter_origin_category_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOriginCategoryV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cb;
      TriStateCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.halfLine;
      Guideline halfLine = ViewBindings.findChildViewById(rootView, id);
      if (halfLine == null) {
        break missingId;
      }

      id = R.id.icon_next;
      IconFontTextView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.mNextView;
      View mNextView = ViewBindings.findChildViewById(rootView, id);
      if (mNextView == null) {
        break missingId;
      }

      id = R.id.mSelectView;
      View mSelectView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectView == null) {
        break missingId;
      }

      // Of the two origin-category bindings, only this one requires tvEnglish; a layout lacking it
      // fails here, before tvTitle is checked.
      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Unlike the other ids, tvTitle is resolved through the com.jalnobex.wafadapter R class.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterOriginCategoryV2Binding((ConstraintLayout) rootView, cb, clTitle, halfLine,
          iconNext, mNextView, mSelectView, tvEnglish, tvTitle);
    }
    // For example, if cb through mSelectView resolve but tvEnglish does not, id holds
    // R.id.tvEnglish and the message names it; tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

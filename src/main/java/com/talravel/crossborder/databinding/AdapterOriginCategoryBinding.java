/*
 * Binds the adapter_origin_category layout: a TriStateCheckBox, a Guideline, the iconNext icon
 * view, two plain Views and a title TextView, all under a ConstraintLayout root that is also
 * exposed as clTitle. bind resolves the six child ids in declaration order and constructs the
 * binding only when every one is found; otherwise it throws naming the first gap. Both inflate
 * overloads simply create the view tree from this layout and route it through bind.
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

public final class AdapterOriginCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TriStateCheckBox cb;

  /**
   * Alias for the root: bind stores the cast rootView here, so clTitle and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final IconFontTextView iconNext;

  /**
   * Typed as a plain View, so the id may belong to any view type in the layout without a cast
   * failure.
   */
  @NonNull
  public final View mNextView;

  @NonNull
  public final View mSelectView;

  @NonNull
  public final TextView tvTitle;

  private AdapterOriginCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriStateCheckBox cb, @NonNull ConstraintLayout clTitle,
      @NonNull Guideline halfLine, @NonNull IconFontTextView iconNext, @NonNull View mNextView,
      @NonNull View mSelectView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.clTitle = clTitle;
    this.halfLine = halfLine;
    this.iconNext = iconNext;
    this.mNextView = mNextView;
    this.mSelectView = mSelectView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOriginCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOriginCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_origin_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOriginCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cb;
      TriStateCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // No null check is needed because this is rootView itself, not a lookup result; the only way
      // this line fails is a ClassCastException for a non-ConstraintLayout root.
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

      // This id comes from the com.jalnobex.wafadapter R class.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterOriginCategoryBinding((ConstraintLayout) rootView, cb, clTitle, halfLine,
          iconNext, mNextView, mSelectView, tvTitle);
    }
    // With six lookups, the name reported is the first null in the order cb, halfLine, icon_next,
    // mNextView, mSelectView, tvTitle. If cb and halfLine are both missing, only cb is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

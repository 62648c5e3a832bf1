/*
 * Binds the filter_item_title_selector layout: a ConstraintLayout row with a title TextView, a
 * value TextView and an IconFontTextView. Callers use either inflate overload or call bind on an
 * existing view. bind finds the three children in order and throws, naming the missing id, when
 * one is absent.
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

public final class FilterItemTitleSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvValue;

  private FilterItemTitleSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconNext, @NonNull TextView mTvTitle, @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mIconNext = mIconNext;
    this.mTvTitle = mTvTitle;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTitleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches. The explicit addView runs only
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FilterItemTitleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_title_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTitleSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIconNext;
      // The lookup's result is cast to IconFontTextView on assignment. A view with this id but
      // another type therefore fails with ClassCastException instead of the missing-view message.
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      // The title id is taken from the com.jalnobex.wafadapter R class. The layout must use that
      // same id or bind() throws.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // Every field is non-null here, because each lookup above exits the block on null.
      return new FilterItemTitleSelectorBinding((ConstraintLayout) rootView, mIconNext, mTvTitle,
          mTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout_search_picture_empty, a LinearLayout root holding one tip text view. The inflate
 * overloads inflate the layout and hand the root to bind, which requires mTvEmptyTips to exist and
 * then returns a holder with the root and that view.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutSearchPictureEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvEmptyTips;

  /**
   * Reached only from bind, after mTvEmptyTips has been found.
   */
  private LayoutSearchPictureEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvEmptyTips) {
    this.rootView = rootView;
    this.mTvEmptyTips = mTvEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPictureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attaching to parent, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.layout_search_picture_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPictureEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required view; its absence sends control to the exception after the block.
      id = R.id.mTvEmptyTips;
      TextView mTvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmptyTips == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root throws ClassCastException after the
      // child check passes.
      return new LayoutSearchPictureEmptyBinding((LinearLayout) rootView, mTvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

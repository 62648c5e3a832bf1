/*
 * Gives named access to layout_search_sub_inspiration_empty, whose LinearLayout root doubles as
 * the empty-state container and holds a title and a description text view. bind casts the root to
 * fill mLlEmpty, then requires tvDes and tvTitle in that order. The inflate overloads only inflate
 * the layout unattached and, if asked, add it to parent before calling bind.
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

public final class LayoutSearchSubInspirationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of looking up an id.
   */
  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind builds the object only after both text views are found.
   */
  private LayoutSearchSubInspirationEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlEmpty, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mLlEmpty = mLlEmpty;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSubInspirationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSubInspirationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root itself, which bind needs for both rootView and
    // mLlEmpty.
    View root = inflater.inflate(R.layout.layout_search_sub_inspiration_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSubInspirationEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any id check if the root is not a LinearLayout.
      LinearLayout mLlEmpty = (LinearLayout) rootView;

      // tvDes is looked up first, so when both texts are missing the error names tvDes.
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // tvTitle's id comes from com.jalnobex.wafadapter.R, while tvDes uses this app's R, so the two
      // ids resolve from different R classes.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as mLlEmpty, so the two fields
      // hold the same view.
      return new LayoutSearchSubInspirationEmptyBinding((LinearLayout) rootView, mLlEmpty, tvDes,
          tvTitle);
    }
    // The reported name comes from whichever R class supplied id, so a missing tvTitle is named by
    // the com.jalnobex.wafadapter resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

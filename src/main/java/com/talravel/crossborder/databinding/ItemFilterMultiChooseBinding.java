/*
 * Binds item_filter_multi_choose, whose LinearLayout root holds an IconFontTextView and a title
 * TextView. Inflation ends in bind, which looks up the icon by this app's ID and the title by
 * another module's ID, and throws naming the first ID not found. mLl is not looked up: it is the
 * root itself.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemFilterMultiChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView mIconSelected;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView tvTitle;

  private ItemFilterMultiChooseBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mIconSelected, @NonNull LinearLayout mLl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mIconSelected = mIconSelected;
    this.mLl = mLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated LinearLayout; attachToParent true then calls addView
    // on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_filter_multi_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMultiChooseBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the message after a break names the one that failed.
    int id;
    missingId: {
      id = R.id.mIconSelected;
      IconFontTextView mIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIconSelected == null) {
        break missingId;
      }

      // mLl is the root cast to LinearLayout, so mLl and getRoot() return the same view; no ID can
      // be missing here, but a root of another type throws ClassCastException.
      LinearLayout mLl = (LinearLayout) rootView;

      // The title ID is taken from the com.jalnobex.wafadapter R class rather than this app's R, so
      // the layout must use that module's tv_title ID.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field is non-null.
      return new ItemFilterMultiChooseBinding((LinearLayout) rootView, mIconSelected, mLl, tvTitle);
    }
    // When the title is missing, id holds the other module's tv_title ID, so the reported resource
    // name belongs to that module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

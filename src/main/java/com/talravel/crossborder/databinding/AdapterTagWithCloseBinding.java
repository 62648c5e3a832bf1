/*
 * Gives typed access to the close icon and the title of the adapter_tag_with_close layout, whose
 * root is a LinearLayout. Both inflate overloads pass their result to bind, which finds itvClose
 * and then the title and builds a binding only when both exist.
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

public final class AdapterTagWithCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView itvClose;

  @NonNull
  public final TextView tvTitle;

  private AdapterTagWithCloseBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView itvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itvClose = itvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root, which bind then casts to
    // LinearLayout; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.adapter_tag_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagWithCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run itvClose first and then the title, so when both are absent the exception names
    // itvClose.
    missingId: {
      id = R.id.itvClose;
      IconFontTextView itvClose = ViewBindings.findChildViewById(rootView, id);
      if (itvClose == null) {
        break missingId;
      }

      // The title is found by tv_title from the com.jalnobex.wafadapter R class, while the field is
      // named tvTitle.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new AdapterTagWithCloseBinding((LinearLayout) rootView, itvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the resource name, never as a
    // null return, so callers cannot detect it by checking the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

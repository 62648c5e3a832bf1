/*
 * Wraps a layout whose root is a ConstraintLayout and holds typed references to its icon and title
 * views. Both inflate overloads end in bind, which resolves each child by id and either calls the
 * private constructor or throws, so an instance never has a null field.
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

public final class LayoutIconTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvIcon;

  @NonNull
  public final TextView tvTitle;

  private LayoutIconTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itvIcon = itvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and bound; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.itvIcon;
      IconFontTextView itvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itvIcon == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class and not from this module's R, so the
      // layout must use that same resource for the title view.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutIconTitleBinding((ConstraintLayout) rootView, itvIcon, tvTitle);
    }
    // After a break, id still holds the id that failed, which gives a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

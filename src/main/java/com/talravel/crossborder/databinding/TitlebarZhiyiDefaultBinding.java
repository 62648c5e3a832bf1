/*
 * Binds the titlebar_zhiyi_default layout: a ConstraintLayout root holding two IconFontTextViews
 * and two TextViews for the bar's back icon, right icon, centre title and right text. Both inflate
 * overloads pass the inflated root to bind, which resolves the four views in order and constructs
 * the binding only when all are found. If any is missing, bind throws NullPointerException with
 * that view's resource name and no binding is returned.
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

public final class TitlebarZhiyiDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView titleBarIvBack;

  @NonNull
  public final IconFontTextView titleBarIvRightIcon;

  @NonNull
  public final TextView titleBarTvCenterTitle;

  @NonNull
  public final TextView titleBarTvRightText;

  private TitlebarZhiyiDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView titleBarIvBack, @NonNull IconFontTextView titleBarIvRightIcon,
      @NonNull TextView titleBarTvCenterTitle, @NonNull TextView titleBarTvRightText) {
    this.rootView = rootView;
    this.titleBarIvBack = titleBarIvBack;
    this.titleBarIvRightIcon = titleBarIvRightIcon;
    this.titleBarTvCenterTitle = titleBarTvCenterTitle;
    this.titleBarTvRightText = titleBarTvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static TitlebarZhiyiDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarZhiyiDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false so the returned view is the layout root, which bind casts;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.titlebar_zhiyi_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarZhiyiDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break exits with id set to the first view not found,
    // e.g. if titleBarIvRightIcon is absent, the check stops there and later views are never
    // searched.
    missingId: {
      id = R.id.titleBarIvBack;
      IconFontTextView titleBarIvBack = ViewBindings.findChildViewById(rootView, R.id.titleBarIvBack);
      if (titleBarIvBack == null) {
        break missingId;
      }

      id = R.id.titleBarIvRightIcon;
      IconFontTextView titleBarIvRightIcon = ViewBindings.findChildViewById(rootView, R.id.titleBarIvRightIcon);
      if (titleBarIvRightIcon == null) {
        break missingId;
      }

      id = R.id.titleBarTvCenterTitle;
      TextView titleBarTvCenterTitle = ViewBindings.findChildViewById(rootView, R.id.titleBarTvCenterTitle);
      if (titleBarTvCenterTitle == null) {
        break missingId;
      }

      id = R.id.titleBarTvRightText;
      TextView titleBarTvRightText = ViewBindings.findChildViewById(rootView, R.id.titleBarTvRightText);
      if (titleBarTvRightText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TitlebarZhiyiDefaultBinding((ConstraintLayout) rootView, titleBarIvBack,
          titleBarIvRightIcon, titleBarTvCenterTitle, titleBarTvRightText);
    }
    // getResourceName converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

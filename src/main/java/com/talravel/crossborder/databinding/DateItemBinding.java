/*
 * Binds the date_item layout, whose root is a SquareRelativeLayout containing one TextView.
 * inflate builds the tree and forwards its root to bind. bind finds dayTextView by id, throws with
 * that id's resource name when it is absent, and otherwise stores it together with the root.
 * itemLayout is the root itself, so only one child lookup can fail.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.mvp.date.SquareRelativeLayout;

public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final SquareRelativeLayout itemLayout;

  private DateItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull TextView dayTextView,
      @NonNull SquareRelativeLayout itemLayout) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item's root, even when a parent is
    // given only for its layout params.
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // itemLayout and the constructor's root argument both come from this same cast, so a root of
      // another type ends bind with ClassCastException.
      SquareRelativeLayout itemLayout = (SquareRelativeLayout) rootView;

      return new DateItemBinding((SquareRelativeLayout) rootView, dayTextView, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

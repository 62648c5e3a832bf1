/*
 * Binds the item_team_property_text layout: a ConstraintLayout root with an IconFontTextView and
 * title and value text views. inflate produces the tree and calls bind. bind stores the root as
 * mClProperty, looks up mIconDown, mTvPropertyTitle and mTvPropertyValue in that order, and
 * returns a binding only if all three exist. A missing child ends in a NullPointerException
 * carrying the resource name of the first id not found.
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

public final class ItemTeamPropertyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClProperty;

  @NonNull
  public final IconFontTextView mIconDown;

  @NonNull
  public final TextView mTvPropertyTitle;

  @NonNull
  public final TextView mTvPropertyValue;

  private ItemTeamPropertyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClProperty, @NonNull IconFontTextView mIconDown,
      @NonNull TextView mTvPropertyTitle, @NonNull TextView mTvPropertyValue) {
    this.rootView = rootView;
    this.mClProperty = mClProperty;
    this.mIconDown = mIconDown;
    this.mTvPropertyTitle = mTvPropertyTitle;
    this.mTvPropertyValue = mTvPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPropertyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPropertyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method returns it rather than the parent. Attaching
    // is then explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_property_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPropertyTextBinding bind(@NonNull View rootView) {
    // The root is cast up front; mClProperty and rootView end up as the same ConstraintLayout.
    ConstraintLayout mClProperty = (ConstraintLayout) rootView;

    // id is overwritten before each lookup, so after a break it still holds the id that returned
    // null; a later id is never tried once an earlier one fails.
    int id;
    missingId: {
      id = R.id.mIconDown;
      IconFontTextView mIconDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconDown == null) {
        break missingId;
      }

      id = R.id.mTvPropertyTitle;
      TextView mTvPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyTitle == null) {
        break missingId;
      }

      id = R.id.mTvPropertyValue;
      TextView mTvPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyValue == null) {
        break missingId;
      }

      return new ItemTeamPropertyTextBinding((ConstraintLayout) rootView, mClProperty, mIconDown,
          mTvPropertyTitle, mTvPropertyValue);
    }
    // The message is built from the view's own Resources, turning the numeric id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

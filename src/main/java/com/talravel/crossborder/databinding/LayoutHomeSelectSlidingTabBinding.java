/*
 * Binds the home select sliding tab layout to four typed view fields: an icon, a sign image, a
 * title and an update dot. Either inflate overload builds the tree and passes its root to bind.
 * bind checks the four ids in that order and throws at the first missing one, so a returned
 * instance never has a null field. The root must be a ConstraintLayout, because bind casts it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutHomeSelectSlidingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIcon;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final TextView mTvTabTitle;

  /**
   * Typed only as a plain View, so callers can rely on no more than View's own methods for it.
   */
  @NonNull
  public final View updateDot;

  private LayoutHomeSelectSlidingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIcon, @NonNull ImageView mIvSign, @NonNull TextView mTvTabTitle,
      @NonNull View updateDot) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mIvSign = mIvSign;
    this.mTvTabTitle = mTvTabTitle;
    this.updateDot = updateDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSelectSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tab view; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSelectSlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_select_sliding_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSelectSlidingTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the failing view; if both mIvSign and
      // updateDot were missing, only mIvSign would be named.
      id = R.id.mIcon;
      IconFontTextView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mIvSign;
      ImageView mIvSign = ViewBindings.findChildViewById(rootView, id);
      if (mIvSign == null) {
        break missingId;
      }

      id = R.id.mTvTabTitle;
      TextView mTvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTabTitle == null) {
        break missingId;
      }

      id = R.id.updateDot;
      View updateDot = ViewBindings.findChildViewById(rootView, id);
      if (updateDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutHomeSelectSlidingTabBinding((ConstraintLayout) rootView, mIcon, mIvSign,
          mTvTabTitle, updateDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; the message gives the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

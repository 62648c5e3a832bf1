/*
 * Binds the empty state of a monitor center: a LinearLayout root with a background image and two
 * TextViews. The inflate overloads build the view and pass it to bind. bind finds the image,
 * reuses the root as mLl, and then finds the two texts. The first missing child ends the method
 * with an exception naming it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutMonitorCenterEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  /**
   * This is the same view as rootView. bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvNoPicture;

  @NonNull
  public final TextView mTvNoPictureTitle;

  private LayoutMonitorCenterEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBg,
      @NonNull LinearLayout mLl, @NonNull TextView mTvNoPicture,
      @NonNull TextView mTvNoPictureTitle) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mLl = mLl;
    this.mTvNoPicture = mTvNoPicture;
    this.mTvNoPictureTitle = mTvNoPictureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorCenterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorCenterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_center_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorCenterEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, R.id.mIvBg);
      if (mIvBg == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no id, so a failure here is a ClassCastException,
      // not the missing-view exception.
      LinearLayout mLl = (LinearLayout) rootView;

      // id is updated before each lookup so the throw below reports the view that was not found.
      id = R.id.mTvNoPicture;
      TextView mTvNoPicture = ViewBindings.findChildViewById(rootView, R.id.mTvNoPicture);
      if (mTvNoPicture == null) {
        break missingId;
      }

      id = R.id.mTvNoPictureTitle;
      TextView mTvNoPictureTitle = ViewBindings.findChildViewById(rootView, R.id.mTvNoPictureTitle);
      if (mTvNoPictureTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so mLl and getRoot return the same
      // LinearLayout.
      return new LayoutMonitorCenterEmptyBinding((LinearLayout) rootView, mIvBg, mLl, mTvNoPicture,
          mTvNoPictureTitle);
    }
    // For example, if mIvBg and mTvNoPicture are found but mTvNoPictureTitle is not, the message
    // ends in id/mTvNoPictureTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

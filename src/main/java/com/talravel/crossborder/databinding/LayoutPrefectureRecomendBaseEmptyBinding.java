/*
 * Binds the empty-state layout for the prefecture recommendation base. inflate builds the tree
 * from R.layout.layout_prefecture_recomend_base_empty and passes it to bind. bind requires an
 * ImageView and a TextView child, and reuses the root LinearLayout itself as the mLl field.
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

public final class LayoutPrefectureRecomendBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  /**
   * This is the same object as rootView, so mLl and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvNoPicture;

  private LayoutPrefectureRecomendBaseEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvBg, @NonNull LinearLayout mLl, @NonNull TextView mTvNoPicture) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mLl = mLl;
    this.mTvNoPicture = mTvNoPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureRecomendBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureRecomendBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_prefecture_recomend_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureRecomendBaseEmptyBinding bind(@NonNull View rootView) {
    // id records each lookup in turn, so a break reports mIvBg if it is missing and mTvNoPicture
    // only when mIvBg was found.
    int id;
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      // mLl is taken by casting the root instead of by lookup, because findChildViewById searches
      // only below the root. If the root is not a LinearLayout, this cast throws
      // ClassCastException before any missing id can be reported.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.mTvNoPicture;
      TextView mTvNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoPicture == null) {
        break missingId;
      }

      return new LayoutPrefectureRecomendBaseEmptyBinding((LinearLayout) rootView, mIvBg, mLl,
          mTvNoPicture);
    }
    // For example, if mTvNoPicture is absent, id still holds R.id.mTvNoPicture, and the exception
    // message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

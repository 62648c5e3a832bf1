/*
 * Binds layout_base_empty, a LinearLayout root holding an ImageView and two TextViews, to typed
 * fields. bind looks up the three children by id and uses the root itself for mLl. An instance
 * therefore exists only when all three children are present and the root is a LinearLayout.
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

public final class LayoutBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvNoPicture;

  @NonNull
  public final TextView mTvNoPictureTitle;

  private LayoutBaseEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBg,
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
  public static LayoutBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only shapes the root's layout params, then
   * adds the root to parent itself when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      // This cast happens between lookups but does not change id, so a failure after it still
      // reports the child lookup that failed, not the root.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.mTvNoPicture;
      TextView mTvNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoPicture == null) {
        break missingId;
      }

      id = R.id.mTvNoPictureTitle;
      TextView mTvNoPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoPictureTitle == null) {
        break missingId;
      }

      return new LayoutBaseEmptyBinding((LinearLayout) rootView, mIvBg, mLl, mTvNoPicture,
          mTvNoPictureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

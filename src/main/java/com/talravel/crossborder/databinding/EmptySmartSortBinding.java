/*
 * Gives typed access to the empty_smart_sort layout, a LinearLayout root with two texts,
 * mTvNoPicture and mTvNoPictureTitle. inflate produces the tree, optionally attaches it, and hands
 * it to bind. bind casts the root, looks up both texts in order, and either returns a binding or
 * throws naming the first id not found.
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

public final class EmptySmartSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView; bind fills both from the single cast of the root.
   */
  @NonNull
  public final LinearLayout mClEmpty;

  @NonNull
  public final TextView mTvNoPicture;

  @NonNull
  public final TextView mTvNoPictureTitle;

  private EmptySmartSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mClEmpty,
      @NonNull TextView mTvNoPicture, @NonNull TextView mTvNoPictureTitle) {
    this.rootView = rootView;
    this.mClEmpty = mClEmpty;
    this.mTvNoPicture = mTvNoPicture;
    this.mTvNoPictureTitle = mTvNoPictureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySmartSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the result can be added to any container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is done manually below.
    View root = inflater.inflate(R.layout.empty_smart_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySmartSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout mClEmpty = (LinearLayout) rootView;

      // If both texts are absent, the message names mTvNoPicture because its lookup runs first.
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

      return new EmptySmartSortBinding((LinearLayout) rootView, mClEmpty, mTvNoPicture,
          mTvNoPictureTitle);
    }
    // Runs only after a break, with id set to the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

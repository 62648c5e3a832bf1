/*
 * Gives typed access to the three children of a small list-item layout: one image and two text
 * views. Both inflate methods end in bind, which resolves each child by id and throws on the first
 * one that is missing.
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

public final class ItemBlogInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvTitle;

  private ItemBlogInspirationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvCover,
      @NonNull TextView mTvDetail, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvCover = mIvCover;
    this.mTvDetail = mTvDetail;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The view is added to parent by
   * hand when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemBlogInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blog_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogInspirationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only success reaches the return inside this block; a break leads to the exception below with
    // id still set to the id that failed.
    missingId: {
      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      // This id and the next come from two other modules' R classes rather than the app's own, so
      // the layout's views must carry those exact ids.
      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // children were found.
      return new ItemBlogInspirationBinding((ConstraintLayout) rootView, mIvCover, mTvDetail,
          mTvTitle);
    }
    // Example: if mTvTitle is absent, id still holds the value read from that module's R class,
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

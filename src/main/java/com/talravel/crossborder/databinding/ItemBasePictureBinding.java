/*
 * Exposes seven required children of a ConstraintLayout-rooted item as final fields: four
 * ImageViews, two TextViews and one plain View. Both inflate overloads create the tree and pass it
 * to bind, which is also the entry point for a view inflated elsewhere. bind checks each id in
 * declaration order and constructs the holder only after all seven are found. Otherwise it throws
 * a NullPointerException with the first missing id's resource name.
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

public final class ItemBasePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIconMarkFlag;

  @NonNull
  public final ImageView mIconVideo;

  @NonNull
  public final ImageView mIvMultiple;

  @NonNull
  public final ImageView mIvPicture;

  @NonNull
  public final TextView mTvGuide;

  @NonNull
  public final TextView mTvMarkStatus;

  @NonNull
  public final View mViewShadow;

  private ItemBasePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIconMarkFlag, @NonNull ImageView mIconVideo,
      @NonNull ImageView mIvMultiple, @NonNull ImageView mIvPicture, @NonNull TextView mTvGuide,
      @NonNull TextView mTvMarkStatus, @NonNull View mViewShadow) {
    this.rootView = rootView;
    this.mIconMarkFlag = mIconMarkFlag;
    this.mIconVideo = mIconVideo;
    this.mIvMultiple = mIvMultiple;
    this.mIvPicture = mIvPicture;
    this.mTvGuide = mTvGuide;
    this.mTvMarkStatus = mTvMarkStatus;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the root. The addView
    // below makes attaching optional, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so on a break the throw reports the exact view that failed.
    // For example, if all but mViewShadow are found, the message names mViewShadow.
    missingId: {
      id = R.id.mIconMarkFlag;
      ImageView mIconMarkFlag = ViewBindings.findChildViewById(rootView, id);
      if (mIconMarkFlag == null) {
        break missingId;
      }

      id = R.id.mIconVideo;
      ImageView mIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIconVideo == null) {
        break missingId;
      }

      id = R.id.mIvMultiple;
      ImageView mIvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (mIvMultiple == null) {
        break missingId;
      }

      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      id = R.id.mTvGuide;
      TextView mTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuide == null) {
        break missingId;
      }

      id = R.id.mTvMarkStatus;
      TextView mTvMarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkStatus == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      // Typed as a plain View, so this lookup accepts any view class carrying the id.
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here instead of the missing-id error.
      return new ItemBasePictureBinding((ConstraintLayout) rootView, mIconMarkFlag, mIconVideo,
          mIvMultiple, mIvPicture, mTvGuide, mTvMarkStatus, mViewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

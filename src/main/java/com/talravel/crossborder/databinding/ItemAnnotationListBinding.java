/*
 * Gives typed access to five required children of a ConstraintLayout-rooted list row: one
 * ImageView and four TextViews. bind looks them up in a fixed order and builds the holder when all
 * are present. Both inflate overloads funnel into bind, so each path applies the same check and
 * gives the same failure message.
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

public final class ItemAnnotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvSlip;

  @NonNull
  public final TextView mTvCreatorName;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvNum;

  private ItemAnnotationListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvSlip,
      @NonNull TextView mTvCreatorName, @NonNull TextView mTvDelete, @NonNull TextView mTvDetail,
      @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvSlip = mIvSlip;
    this.mTvCreatorName = mTvCreatorName;
    this.mTvDelete = mTvDelete;
    this.mTvDetail = mTvDetail;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the root. The
    // separate addView keeps attaching optional and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.item_annotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnotationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id the error reports. With both mIvSlip and mTvNum absent, the
    // break happens right after mIvSlip, so only that name appears.
    missingId: {
      id = R.id.mIvSlip;
      ImageView mIvSlip = ViewBindings.findChildViewById(rootView, id);
      if (mIvSlip == null) {
        break missingId;
      }

      id = R.id.mTvCreatorName;
      TextView mTvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreatorName == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      // mTvDetail resolves through another module's R class, so the row reuses that id instead of
      // defining its own.
      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // Reaching this return means all five lookups gave non-null views, which matches the
      // @NonNull fields.
      return new ItemAnnotationListBinding((ConstraintLayout) rootView, mIvSlip, mTvCreatorName,
          mTvDelete, mTvDetail, mTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

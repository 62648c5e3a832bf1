/*
 * Binds an item layout with eleven required child views under a ConstraintLayout root: an
 * IconFontTextView, two ImageViews, a LinearLayout, six TextViews and a plain View. Callers
 * inflate it or pass an existing view to bind. bind resolves every id in declaration order and
 * builds an immutable holder only when all eleven lookups succeed. The first failed lookup stops
 * the search and raises a NullPointerException carrying that id's resource name, so a layout
 * change that drops or renames any of these ids surfaces at bind time rather than at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemAnnotationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final ImageView mIvPicAnnotation;

  @NonNull
  public final ImageView mIvSlip;

  @NonNull
  public final LinearLayout mLlPicAnnotation;

  @NonNull
  public final TextView mTvCreatorName;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPicAnnotation;

  @NonNull
  public final View mViewBgExpand;

  /**
   * Private so that instances come only from bind, which has already made sure every field is
   * non-null before construction.
   */
  private ItemAnnotationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIvDown, @NonNull ImageView mIvPicAnnotation,
      @NonNull ImageView mIvSlip, @NonNull LinearLayout mLlPicAnnotation,
      @NonNull TextView mTvCreatorName, @NonNull TextView mTvDelete, @NonNull TextView mTvDetail,
      @NonNull TextView mTvEdit, @NonNull TextView mTvNum, @NonNull TextView mTvPicAnnotation,
      @NonNull View mViewBgExpand) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.mIvPicAnnotation = mIvPicAnnotation;
    this.mIvSlip = mIvSlip;
    this.mLlPicAnnotation = mLlPicAnnotation;
    this.mTvCreatorName = mTvCreatorName;
    this.mTvDelete = mTvDelete;
    this.mTvDetail = mTvDetail;
    this.mTvEdit = mTvEdit;
    this.mTvNum = mTvNum;
    this.mTvPicAnnotation = mTvPicAnnotation;
    this.mViewBgExpand = mViewBgExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params.
    // attachToParent true then adds the root, and with a null parent that add throws.
    View root = inflater.inflate(R.layout.item_annotation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnotationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every failed lookup: each break skips the
    // constructor and falls through to the throw, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.mIvDown;
      IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mIvPicAnnotation;
      ImageView mIvPicAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicAnnotation == null) {
        break missingId;
      }

      id = R.id.mIvSlip;
      ImageView mIvSlip = ViewBindings.findChildViewById(rootView, id);
      if (mIvSlip == null) {
        break missingId;
      }

      id = R.id.mLlPicAnnotation;
      LinearLayout mLlPicAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mLlPicAnnotation == null) {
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

      // This id comes from a different R class than the others, so the layout must use that shared
      // resource id for the detail TextView rather than one declared in this module.
      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvPicAnnotation;
      TextView mTvPicAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mTvPicAnnotation == null) {
        break missingId;
      }

      id = R.id.mViewBgExpand;
      View mViewBgExpand = ViewBindings.findChildViewById(rootView, id);
      if (mViewBgExpand == null) {
        break missingId;
      }

      return new ItemAnnotationDetailBinding((ConstraintLayout) rootView, mIvDown, mIvPicAnnotation,
          mIvSlip, mLlPicAnnotation, mTvCreatorName, mTvDelete, mTvDetail, mTvEdit, mTvNum,
          mTvPicAnnotation, mViewBgExpand);
    }
    // getResourceName turns the int id back into its package:type/name form; for example, a
    // missing mTvNum yields a message ending in id/mTvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

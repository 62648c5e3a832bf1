/*
 * Holds typed references to the root ConstraintLayout of activity_report_pic_viewer and ten of its
 * children, including two ImageViews, a LinearLayoutCompat and a RecyclerView. Construction goes
 * through bind, called directly or from either inflate method; bind checks the ids one by one in a
 * fixed order and only then calls the private constructor. Because of that, every field of a
 * returned binding is non-null. A layout that lacks any of these views produces a
 * NullPointerException naming the first missing id instead of a binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class ActivityReportPicViewerBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final ImageView mIconDownload;

  @NonNull
  public final ImageView mIconShare;

  @NonNull
  public final LinearLayoutCompat mLlBottom;

  @NonNull
  public final LinearLayout mLlChangeOrientation;

  @NonNull
  public final LinearLayout mLlCheckPic;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvTitle;

  private ActivityReportPicViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull ImageView mIconDownload,
      @NonNull ImageView mIconShare, @NonNull LinearLayoutCompat mLlBottom,
      @NonNull LinearLayout mLlChangeOrientation, @NonNull LinearLayout mLlCheckPic,
      @NonNull LinearLayout mLlContent, @NonNull RecyclerView mRvList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mIconDownload = mIconDownload;
    this.mIconShare = mIconShare;
    this.mLlBottom = mLlBottom;
    this.mLlChangeOrientation = mLlChangeOrientation;
    this.mLlCheckPic = mLlCheckPic;
    this.mLlContent = mLlContent;
    this.mRvList = mRvList;
    this.mTvBack = mTvBack;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Overrides the interface method with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityReportPicViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPicViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; until the addView below,
    // a non-null parent serves only to supply layout parameters.
    View root = inflater.inflate(R.layout.activity_report_pic_viewer, parent, false);
    // A call with attachToParent true and a null parent fails here, so true must come with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPicViewerBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the exception below names the one that was not found.
    int id;
    // A break from any check jumps past the return to the throw, and later ids are not examined.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mIconDownload;
      ImageView mIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (mIconDownload == null) {
        break missingId;
      }

      id = R.id.mIconShare;
      ImageView mIconShare = ViewBindings.findChildViewById(rootView, id);
      if (mIconShare == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayoutCompat mLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlChangeOrientation;
      LinearLayout mLlChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeOrientation == null) {
        break missingId;
      }

      id = R.id.mLlCheckPic;
      LinearLayout mLlCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (mLlCheckPic == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      // These two IDs come from the com.jalnobex.wafadapter R class, so the layout must use the IDs
      // defined there.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All ten children are non-null at this point; the ConstraintLayout cast requires the view
      // passed to bind to be this layout's root.
      return new ActivityReportPicViewerBinding((ConstraintLayout) rootView, mClTitle, mIconDownload,
          mIconShare, mLlBottom, mLlChangeOrientation, mLlCheckPic, mLlContent, mRvList, mTvBack,
          mTvTitle);
    }
    // getResourceName turns the int id back into its package:id/name form for the message, for
    // example the name of mLlCheckPic if that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_pic_orientation_change layout and exposes sixteen of its child views
 * as final fields, next to the root ConstraintLayout. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind on a root that was inflated elsewhere. bind
 * resolves each child id in a fixed order and builds the object only when every lookup succeeds,
 * so every field of a constructed binding holds a non-null view. A missing view stops construction
 * with a NullPointerException that names the first id that could not be found.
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
import com.talravel.aidata.common.widget.PhotoViewPager;
import com.talravel.crossborder.R;

public final class ActivityPicOrientationChangeBinding implements ViewBinding {
  /**
   * Root view of the layout, held privately and handed out only through getRoot; bind casts the
   * view it receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClBottom;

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
  public final LinearLayout mLlChangeOrientationBottom;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlContentBottom;

  @NonNull
  public final LinearLayoutCompat mLlTop;

  @NonNull
  public final PhotoViewPager mPhotoVp;

  @NonNull
  public final RecyclerView mRvPicList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvChangeOrientation;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewCenter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPicOrientationChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClBottom, @NonNull ConstraintLayout mClTitle,
      @NonNull ImageView mIconDownload, @NonNull ImageView mIconShare,
      @NonNull LinearLayoutCompat mLlBottom, @NonNull LinearLayout mLlChangeOrientation,
      @NonNull LinearLayout mLlChangeOrientationBottom, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlContentBottom, @NonNull LinearLayoutCompat mLlTop,
      @NonNull PhotoViewPager mPhotoVp, @NonNull RecyclerView mRvPicList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvChangeOrientation,
      @NonNull TextView mTvTitle, @NonNull View mViewCenter) {
    this.rootView = rootView;
    this.mClBottom = mClBottom;
    this.mClTitle = mClTitle;
    this.mIconDownload = mIconDownload;
    this.mIconShare = mIconShare;
    this.mLlBottom = mLlBottom;
    this.mLlChangeOrientation = mLlChangeOrientation;
    this.mLlChangeOrientationBottom = mLlChangeOrientationBottom;
    this.mLlContent = mLlContent;
    this.mLlContentBottom = mLlContentBottom;
    this.mLlTop = mLlTop;
    this.mPhotoVp = mPhotoVp;
    this.mRvPicList = mRvPicList;
    this.mTvBack = mTvBack;
    this.mTvChangeOrientation = mTvChangeOrientation;
    this.mTvTitle = mTvTitle;
    this.mViewCenter = mViewCenter;
  }

  /**
   * Declares ConstraintLayout rather than the View that the ViewBinding interface declares, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPicOrientationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicOrientationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root; a non-null parent still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_pic_orientation_change, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicOrientationChangeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Each check breaks out of this labeled block on the first null, which skips the constructor
    // call and falls through to the exception below; checks after the failing one never run.
    missingId: {
      id = R.id.mClBottom;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id.
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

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

      id = R.id.mLlChangeOrientationBottom;
      LinearLayout mLlChangeOrientationBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlChangeOrientationBottom == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlContentBottom;
      LinearLayout mLlContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlContentBottom == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayoutCompat mLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mPhotoVp;
      PhotoViewPager mPhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoVp == null) {
        break missingId;
      }

      id = R.id.mRvPicList;
      RecyclerView mRvPicList = ViewBindings.findChildViewById(rootView, id);
      if (mRvPicList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvChangeOrientation;
      TextView mTvChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeOrientation == null) {
        break missingId;
      }

      // This ID comes from the com.jalnobex.wafadapter R class rather than this module's, so the
      // lookup depends on that library keeping a view named mTvTitle.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewCenter;
      View mViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (mViewCenter == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups returned non-null views. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout, so bind must be given this
      // layout's root.
      return new ActivityPicOrientationChangeBinding((ConstraintLayout) rootView, mClBottom,
          mClTitle, mIconDownload, mIconShare, mLlBottom, mLlChangeOrientation,
          mLlChangeOrientationBottom, mLlContent, mLlContentBottom, mLlTop, mPhotoVp, mRvPicList,
          mTvBack, mTvChangeOrientation, mTvTitle, mViewCenter);
    }
    // Example: if mClTitle is absent, id still holds R.id.mClTitle, getResourceName gives its full
    // package:id/mClTitle name, and the message is "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

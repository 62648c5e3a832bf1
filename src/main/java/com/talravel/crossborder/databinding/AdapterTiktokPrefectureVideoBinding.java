/*
 * Binds one list-item layout of eleven child views under a ConstraintLayout root and exposes them
 * as final public fields. The inflate overloads create the tree and pass it to bind. bind resolves
 * each child by id and constructs the binding only when all eleven are found. If any is missing,
 * bind stops at the first one and throws with that id's resource name.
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

public final class AdapterTiktokPrefectureVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itvCamera;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvPicture;

  /**
   * Typed as LinearLayout, so the layout must use LinearLayout or a subclass for this id; another
   * container type fails in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout mLlVideoPlayNum;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvUpdateDate;

  @NonNull
  public final TextView mTvVideoPlayNum;

  /**
   * Like mViewBloggerClick below, this is declared as a plain View, so any view class with this id
   * satisfies the lookup in bind; only its absence makes bind fail.
   */
  @NonNull
  public final View mViewBackGround;

  @NonNull
  public final View mViewBloggerClick;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvDataInfoTwo;

  private AdapterTiktokPrefectureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itvCamera, @NonNull ImageView mIvHead, @NonNull ImageView mIvPicture,
      @NonNull LinearLayout mLlVideoPlayNum, @NonNull TextView mTvName,
      @NonNull TextView mTvUpdateDate, @NonNull TextView mTvVideoPlayNum,
      @NonNull View mViewBackGround, @NonNull View mViewBloggerClick,
      @NonNull TextView tvDataInfo, @NonNull TextView tvDataInfoTwo) {
    this.rootView = rootView;
    this.itvCamera = itvCamera;
    this.mIvHead = mIvHead;
    this.mIvPicture = mIvPicture;
    this.mLlVideoPlayNum = mLlVideoPlayNum;
    this.mTvName = mTvName;
    this.mTvUpdateDate = mTvUpdateDate;
    this.mTvVideoPlayNum = mTvVideoPlayNum;
    this.mViewBackGround = mViewBackGround;
    this.mViewBloggerClick = mViewBloggerClick;
    this.tvDataInfo = tvDataInfo;
    this.tvDataInfoTwo = tvDataInfoTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTiktokPrefectureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
    // layout params. Prefer the three-argument overload when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokPrefectureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params for that container
    // while still returning the inflated root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.adapter_tiktok_prefecture_video, parent, false);
    // Attaching is done by hand and only on request; a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokPrefectureVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from the com.talravel.album R class rather than this module's R, so the
      // layout must use the id declared there; a same-named local id would not match.
      id = com.talravel.album.R.id.itvCamera;
      ImageView itvCamera = ViewBindings.findChildViewById(rootView, id);
      if (itvCamera == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      id = R.id.mLlVideoPlayNum;
      LinearLayout mLlVideoPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideoPlayNum == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvUpdateDate;
      TextView mTvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdateDate == null) {
        break missingId;
      }

      id = R.id.mTvVideoPlayNum;
      TextView mTvVideoPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoPlayNum == null) {
        break missingId;
      }

      id = R.id.mViewBackGround;
      View mViewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (mViewBackGround == null) {
        break missingId;
      }

      id = R.id.mViewBloggerClick;
      View mViewBloggerClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewBloggerClick == null) {
        break missingId;
      }

      id = R.id.tvDataInfo;
      TextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tvDataInfoTwo;
      TextView tvDataInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfoTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is made only after all eleven lookups succeed. A wrong root
      // type therefore shows up as a ClassCastException rather than as the missing-view message.
      return new AdapterTiktokPrefectureVideoBinding((ConstraintLayout) rootView, itvCamera,
          mIvHead, mIvPicture, mLlVideoPlayNum, mTvName, mTvUpdateDate, mTvVideoPlayNum,
          mViewBackGround, mViewBloggerClick, tvDataInfo, tvDataInfoTwo);
    }
    // Example: if mTvUpdateDate is the only absent view, the five lookups before it succeed and id
    // still holds R.id.mTvUpdateDate, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top bar of the prefecture video detail screen. Both inflate overloads build
 * R.layout.layout_prefecture_tiktok_video_detail_top_view and pass the root to bind. bind checks
 * eight children in a fixed order, reuses the root ConstraintLayout as mClTitle, and throws a
 * NullPointerException naming the first child it cannot find. The mTvTitle lookup uses an id from
 * a different R class than the other seven. The layout therefore has to reference that id for
 * binding to succeed.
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

public final class LayoutPrefectureTiktokVideoDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * The same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final IconFontTextView mItvCollect;

  @NonNull
  public final IconFontTextView mItvHide;

  @NonNull
  public final IconFontTextView mItvMore;

  @NonNull
  public final ImageView mIvPrefectureLogo;

  @NonNull
  public final IconFontTextView mTvBack;

  /**
   * Unlike the other children, this one's id belongs to an external module's R class. A TextView
   * tagged with this module's own mTvTitle id would not be found.
   */
  @NonNull
  public final TextView mTvTitle;

  private LayoutPrefectureTiktokVideoDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mIconCamera, @NonNull IconFontTextView mItvCollect,
      @NonNull IconFontTextView mItvHide, @NonNull IconFontTextView mItvMore,
      @NonNull ImageView mIvPrefectureLogo, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mClTitle = mClTitle;
    this.mIconCamera = mIconCamera;
    this.mItvCollect = mItvCollect;
    this.mItvHide = mItvHide;
    this.mItvMore = mItvMore;
    this.mIvPrefectureLogo = mIvPrefectureLogo;
    this.mTvBack = mTvBack;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureTiktokVideoDetailTopViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureTiktokVideoDetailTopViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, so bind always
    // receives this layout's own root view.
    View root = inflater.inflate(R.layout.layout_prefecture_tiktok_video_detail_top_view, parent,
        false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureTiktokVideoDetailTopViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. When several children are missing, the message names the first
    // one in order: ll_menu, mIcon_camera, mItvCollect, mItvHide, mItvMore, mIvPrefectureLogo,
    // mTvBack, then mTvTitle.
    int id;
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById searches only under the root and
      // would never return the root itself.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;

      // The layout id is mIcon_camera while the field is mIconCamera. The layout and this
      // reference must keep the same spelling.
      id = R.id.mIcon_camera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mItvCollect;
      IconFontTextView mItvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mItvCollect == null) {
        break missingId;
      }

      id = R.id.mItvHide;
      IconFontTextView mItvHide = ViewBindings.findChildViewById(rootView, id);
      if (mItvHide == null) {
        break missingId;
      }

      id = R.id.mItvMore;
      IconFontTextView mItvMore = ViewBindings.findChildViewById(rootView, id);
      if (mItvMore == null) {
        break missingId;
      }

      id = R.id.mIvPrefectureLogo;
      ImageView mIvPrefectureLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvPrefectureLogo == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      // mTvTitle's id comes from the com.jalnobex.wafadapter R class rather than this module's R, so
      // the layout must use that id for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutPrefectureTiktokVideoDetailTopViewBinding((ConstraintLayout) rootView,
          llMenu, mClTitle, mIconCamera, mItvCollect, mItvHide, mItvMore, mIvPrefectureLogo,
          mTvBack, mTvTitle);
    }
    // For example, if mItvCollect is absent, the break leaves id at R.id.mItvCollect.
    // getResourceName then gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_upload_style_photo_picker layout to fourteen typed fields under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up every child in declaration order and either returns a fully populated instance or
 * throws naming the first absent ID. Several IDs use snake_case resource names while their fields
 * use camelCase, and four fields are plain View, so any view type with that ID is accepted. One ID
 * is resolved through another module's R class.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentUploadStylePhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCollectOneStyle;

  /**
   * Held as plain View, so the layout may give this ID to any view class without breaking bind.
   */
  @NonNull
  public final View cbCollectOneStyleMask;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final IconFontTextView ivBack;

  @NonNull
  public final ImageView ivCollectOneDisable;

  /**
   * Kept as a plain View, not wrapped in a nested binding, so any children it has must be found by
   * the caller.
   */
  @NonNull
  public final View mLayoutViewLoading;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ImageView tvParentIcon;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBg and viewShade below are also plain View, so their lookups can fail only by absence,
   * never by type.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewShade;

  private FragmentUploadStylePhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCollectOneStyle, @NonNull View cbCollectOneStyleMask,
      @NonNull FrameLayout flBack, @NonNull IconFontTextView ivBack,
      @NonNull ImageView ivCollectOneDisable, @NonNull View mLayoutViewLoading,
      @NonNull LinearLayout rlTitle, @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvPhotos,
      @NonNull ImageView tvParentIcon, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewShade) {
    this.rootView = rootView;
    this.cbCollectOneStyle = cbCollectOneStyle;
    this.cbCollectOneStyleMask = cbCollectOneStyleMask;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivCollectOneDisable = ivCollectOneDisable;
    this.mLayoutViewLoading = mLayoutViewLoading;
    this.rlTitle = rlTitle;
    this.rvAlbum = rvAlbum;
    this.rvPhotos = rvPhotos;
    this.tvParentIcon = tvParentIcon;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadStylePhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadStylePhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_upload_style_photo_picker, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadStylePhotoPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out here, so the constructor is reached only when all fourteen
    // views are found.
    missingId: {
      id = R.id.cbCollectOneStyle;
      CheckBox cbCollectOneStyle = ViewBindings.findChildViewById(rootView, id);
      if (cbCollectOneStyle == null) {
        break missingId;
      }

      id = R.id.cbCollectOneStyleMask;
      View cbCollectOneStyleMask = ViewBindings.findChildViewById(rootView, id);
      if (cbCollectOneStyleMask == null) {
        break missingId;
      }

      // The resource name fl_back differs from the field name flBack; the error message uses the
      // resource name, not the field name.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // iv_back must resolve to an IconFontTextView or a subclass; any other view type fails with
      // ClassCastException here rather than the missing-view error.
      id = R.id.iv_back;
      IconFontTextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollectOneDisable;
      ImageView ivCollectOneDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectOneDisable == null) {
        break missingId;
      }

      id = R.id.mLayoutViewLoading;
      View mLayoutViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutViewLoading == null) {
        break missingId;
      }

      // rl_title is typed as LinearLayout, so it must be a LinearLayout in the layout.
      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // tv_parent_icon is typed as ImageView, so the view carrying this ID must be an ImageView or
      // subclass.
      id = R.id.tv_parent_icon;
      ImageView tvParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvParentIcon == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_title comes from com.jalnobex.wafadapter.R, not this module's R, so the layout must
      // reference that library's id.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_bg and view_shade are the last two lookups, so they are reported only when every
      // earlier view is present.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_shade;
      View viewShade = ViewBindings.findChildViewById(rootView, id);
      if (viewShade == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every lookup has passed; any other root type fails
      // here with ClassCastException.
      return new FragmentUploadStylePhotoPickerBinding((LinearLayout) rootView, cbCollectOneStyle,
          cbCollectOneStyleMask, flBack, ivBack, ivCollectOneDisable, mLayoutViewLoading, rlTitle,
          rvAlbum, rvPhotos, tvParentIcon, tvRight, tvTitle, viewBg, viewShade);
    }
    // For example, a layout lacking rv_album leaves id set to R.id.rv_album, and the message ends
    // with package:id/rv_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

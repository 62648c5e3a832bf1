/*
 * Binds the layout_goods_detail_1688_title layout into an object holding its ConstraintLayout root
 * and eight child views, among them an ImageView, a TextView, five IconFontTextViews and a
 * MiniProgramMenuView. inflate builds the view tree and hands it to bind. bind looks up each child
 * by ID in field order and casts the root partway through. It returns the binding when every child
 * is present and otherwise throws, naming the first ID it could not find.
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
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.MiniProgramMenuView;

public final class LayoutGoodsDetail1688TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSiteLogo;

  /**
   * mClTitle is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mItvCamera;

  @NonNull
  public final IconFontTextView mItvCollect;

  @NonNull
  public final IconFontTextView mItvFabric;

  @NonNull
  public final IconFontTextView mItvJump;

  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView tvSiteName;

  private LayoutGoodsDetail1688TitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSiteLogo, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mItvCamera, @NonNull IconFontTextView mItvCollect,
      @NonNull IconFontTextView mItvFabric, @NonNull IconFontTextView mItvJump,
      @NonNull MiniProgramMenuView mMenuView, @NonNull IconFontTextView mTvBack,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
    this.mClTitle = mClTitle;
    this.mItvCamera = mItvCamera;
    this.mItvCollect = mItvCollect;
    this.mItvFabric = mItvFabric;
    this.mItvJump = mItvJump;
    this.mMenuView = mMenuView;
    this.mTvBack = mTvBack;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetail1688TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetail1688TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true attachToParent requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.layout_goods_detail_1688_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetail1688TitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each search first records its ID in id, so when a lookup returns null and breaks out, id
      // names the view that was not found.
      id = R.id.ivSiteLogo;
      ImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      // The root is cast after the logo lookup. A root of the wrong type throws ClassCastException
      // only if the logo was found.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;

      // The icon views are searched one after another. If, say, both the collect and jump icons
      // are missing, only the collect icon's ID is reported, because it is checked first.
      id = R.id.mItvCamera;
      IconFontTextView mItvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mItvCamera == null) {
        break missingId;
      }

      id = R.id.mItvCollect;
      IconFontTextView mItvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mItvCollect == null) {
        break missingId;
      }

      id = R.id.mItvFabric;
      IconFontTextView mItvFabric = ViewBindings.findChildViewById(rootView, id);
      if (mItvFabric == null) {
        break missingId;
      }

      id = R.id.mItvJump;
      IconFontTextView mItvJump = ViewBindings.findChildViewById(rootView, id);
      if (mItvJump == null) {
        break missingId;
      }

      // The menu view is found by ID like the others, so it must sit inside this layout's tree; it
      // is not created here.
      id = R.id.mMenuView;
      MiniProgramMenuView mMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mMenuView == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      // The site name is checked last, so it is reported only when every other child was found.
      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // rootView and mClTitle are passed as the same instance, once for getRoot and once as a
      // named field.
      return new LayoutGoodsDetail1688TitleBinding((ConstraintLayout) rootView, ivSiteLogo,
          mClTitle, mItvCamera, mItvCollect, mItvFabric, mItvJump, mMenuView, mTvBack, tvSiteName);
    }
    // getResourceName converts the failing numeric ID into its resource name, for example one
    // ending in id/mTvBack, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

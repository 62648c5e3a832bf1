/*
 * Binds the top bar of the prefecture shop detail screen. inflate creates the tree from
 * R.layout.layout_prefecture_shop_detail_top_view and hands it to bind. bind looks up a menu
 * LinearLayout, four IconFontTextView children and a logo ImageView, and reuses the root
 * ConstraintLayout as mClTitle. The first absent child stops binding with a NullPointerException
 * that names its id. Once constructed, the public fields hold the same view instances for the life
 * of the binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutPrefectureShopDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Same object as rootView, because bind fills it by casting the root and not by a lookup.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final IconFontTextView mIconSearch;

  @NonNull
  public final IconFontTextView mItvHide;

  @NonNull
  public final IconFontTextView mItvMore;

  @NonNull
  public final ImageView mIvPrefectureLogo;

  /**
   * This must be an IconFontTextView, not a plain TextView. findChildViewById casts unchecked, so
   * a different view type under R.id.mTvBack throws ClassCastException in bind.
   */
  @NonNull
  public final IconFontTextView mTvBack;

  private LayoutPrefectureShopDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mIconSearch, @NonNull IconFontTextView mItvHide,
      @NonNull IconFontTextView mItvMore, @NonNull ImageView mIvPrefectureLogo,
      @NonNull IconFontTextView mTvBack) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mClTitle = mClTitle;
    this.mIconSearch = mIconSearch;
    this.mItvHide = mItvHide;
    this.mItvMore = mItvMore;
    this.mIvPrefectureLogo = mIvPrefectureLogo;
    this.mTvBack = mTvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureShopDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureShopDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked. This keeps the root that bind
    // receives the inflated view itself, while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.layout_prefecture_shop_detail_top_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureShopDetailTopViewBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path names exactly the view that stopped
    // binding. The order is ll_menu, then mIconSearch, mItvHide, mItvMore, mIvPrefectureLogo and
    // mTvBack.
    int id;
    missingId: {
      // The layout id is ll_menu while the field is llMenu. Renaming the id in the layout means
      // changing this reference too.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // The lookup only searches the root's descendants, so a field for the root itself must come
      // from this cast. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;

      id = R.id.mIconSearch;
      IconFontTextView mIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIconSearch == null) {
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

      return new LayoutPrefectureShopDetailTopViewBinding((ConstraintLayout) rootView, llMenu,
          mClTitle, mIconSearch, mItvHide, mItvMore, mIvPrefectureLogo, mTvBack);
    }
    // For example, with mItvHide absent, id is R.id.mItvHide, and the message reads "Missing
    // required view with ID: " followed by that id's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a title bar whose ConstraintLayout root holds a LinearLayout, a TextView, an ImageView and
 * four IconFontTextViews. The inflate overloads build the view and hand it to bind. bind fills
 * eight fields, one of which is the root itself, and throws a NullPointerException naming the
 * first child it cannot find. Six of its seven lookups use the app's ids; mTvTitle's id comes from
 * a library's R class.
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

public final class LayoutAmazonShopDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Not a separate child: bind assigns the root view itself here.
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

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvTitle;

  private LayoutAmazonShopDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull ConstraintLayout mClTitle,
      @NonNull IconFontTextView mIconSearch, @NonNull IconFontTextView mItvHide,
      @NonNull IconFontTextView mItvMore, @NonNull ImageView mIvPrefectureLogo,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mClTitle = mClTitle;
    this.mIconSearch = mIconSearch;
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
  public static LayoutAmazonShopDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmazonShopDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_amazon_shop_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmazonShopDetailTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run llMenu, mIconSearch, mItvHide, mItvMore, mIvPrefectureLogo, mTvBack, then
    // mTvTitle, and id is refreshed before each. The error therefore names the first absent one,
    // e.g. mIvPrefectureLogo if only the logo is missing.
    missingId: {
      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // Assigned between lookups without its own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after llMenu was found but before the remaining checks.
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

      // This id comes from com.jalnobex.wafadapter's R class, so the layout must use that library's
      // mTvTitle id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // rootView and mClTitle are the same object, so changes made through either affect the whole
      // bar.
      return new LayoutAmazonShopDetailTopViewBinding((ConstraintLayout) rootView, llMenu, mClTitle,
          mIconSearch, mItvHide, mItvMore, mIvPrefectureLogo, mTvBack, mTvTitle);
    }
    // Converts whichever id failed, whether it comes from the app's R class or the library's, into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

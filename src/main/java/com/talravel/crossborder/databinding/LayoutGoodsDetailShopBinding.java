/*
 * Binds the inflated layout_goods_detail_shop layout, whose root is a FrameLayout, to typed fields
 * for twelve child views. These include two shop containers, logos, name and type labels, a tag
 * row and a subscribe button. inflate builds the root, attaches it only when asked and delegates
 * to bind. bind looks up every child in a fixed order and aborts at the first missing one with a
 * NullPointerException giving its resource name. Only after all twelve are found is the root cast
 * and the binding built.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.CornerImageView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.OneLineTagLayout;

public final class LayoutGoodsDetailShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout only after all child lookups, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  /**
   * Both shop containers are required by bind, so every binding holds both, and callers choose
   * which one to show.
   */
  @NonNull
  public final ConstraintLayout mClShopIncluded;

  @NonNull
  public final ConstraintLayout mClShopNotIncluded;

  @NonNull
  public final IconFontTextView mItvShopDetail;

  @NonNull
  public final CornerImageView mIvDefShopLogo;

  @NonNull
  public final ImageView mIvShopLogo;

  @NonNull
  public final OneLineTagLayout mShopTagFlowLayout;

  @NonNull
  public final TextView mTvDefShopName;

  @NonNull
  public final TextView mTvEnterSite;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final LoadingButton mTvShopSubscribe;

  @NonNull
  public final TextView mTvShopType;

  private LayoutGoodsDetailShopBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout mClShopIncluded, @NonNull ConstraintLayout mClShopNotIncluded,
      @NonNull IconFontTextView mItvShopDetail, @NonNull CornerImageView mIvDefShopLogo,
      @NonNull ImageView mIvShopLogo, @NonNull OneLineTagLayout mShopTagFlowLayout,
      @NonNull TextView mTvDefShopName, @NonNull TextView mTvEnterSite,
      @NonNull TextView mTvShopName, @NonNull LoadingButton mTvShopSubscribe,
      @NonNull TextView mTvShopType) {
    this.rootView = rootView;
    this.line = line;
    this.mClShopIncluded = mClShopIncluded;
    this.mClShopNotIncluded = mClShopNotIncluded;
    this.mItvShopDetail = mItvShopDetail;
    this.mIvDefShopLogo = mIvDefShopLogo;
    this.mIvShopLogo = mIvShopLogo;
    this.mShopTagFlowLayout = mShopTagFlowLayout;
    this.mTvDefShopName = mTvDefShopName;
    this.mTvEnterSite = mTvEnterSite;
    this.mTvShopName = mTvShopName;
    this.mTvShopSubscribe = mTvShopSubscribe;
    this.mTvShopType = mTvShopType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent and does not attach, so the returned root is detached and has
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned value is the layout root; a non-null parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.layout_goods_detail_shop, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, reporting its id.
    int id;
    missingId: {
      // The id constant comes from the com.king.zxing R class rather than the app's own R, so this
      // lookup matches whichever descendant of the root carries that id value.
      id = com.king.zxing.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mClShopIncluded;
      ConstraintLayout mClShopIncluded = ViewBindings.findChildViewById(rootView, id);
      if (mClShopIncluded == null) {
        break missingId;
      }

      id = R.id.mClShopNotIncluded;
      ConstraintLayout mClShopNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (mClShopNotIncluded == null) {
        break missingId;
      }

      id = R.id.mItvShopDetail;
      IconFontTextView mItvShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (mItvShopDetail == null) {
        break missingId;
      }

      id = R.id.mIvDefShopLogo;
      CornerImageView mIvDefShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvDefShopLogo == null) {
        break missingId;
      }

      id = R.id.mIvShopLogo;
      ImageView mIvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvShopLogo == null) {
        break missingId;
      }

      id = R.id.mShopTagFlowLayout;
      OneLineTagLayout mShopTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShopTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.mTvDefShopName;
      TextView mTvDefShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDefShopName == null) {
        break missingId;
      }

      id = R.id.mTvEnterSite;
      TextView mTvEnterSite = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnterSite == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvShopSubscribe;
      // The subscribe control is a LoadingButton; findChildViewById's generic return is cast to
      // that type on assignment, so a view of another class under this id throws
      // ClassCastException.
      LoadingButton mTvShopSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvShopType;
      TextView mTvShopType = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the FrameLayout cast here throws
      // ClassCastException if the root has any other type.
      return new LayoutGoodsDetailShopBinding((FrameLayout) rootView, line, mClShopIncluded,
          mClShopNotIncluded, mItvShopDetail, mIvDefShopLogo, mIvShopLogo, mShopTagFlowLayout,
          mTvDefShopName, mTvEnterSite, mTvShopName, mTvShopSubscribe, mTvShopType);
    }
    // After a break, id names the lookup that failed, because every later assignment was skipped;
    // for example, a missing mTvEnterSite gives R.id.mTvEnterSite, and getResourceName expands it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_fabric_detail layout and keeps a typed reference to each required child view
 * under a ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up every child by id in a fixed order and builds the instance through the
 * private constructor. All fields are final and set once, so a binding always reflects the one
 * view tree it was bound to. A tree lacking any listed id fails with a NullPointerException naming
 * that id, so no partial binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.aidata.common.widget.PriceTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.InterceptConstrainLayout;
import com.talravel.crossborder.widget.RectShadowView;
import com.talravel.crossborder.widget.SquareFrameLayout;

/**
 * Instances come only from bind, because the constructor is private; the inflate methods also end
 * in bind.
 */
public final class FragmentFabricDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which hands back the same ConstraintLayout object
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported IconFontTextView from com.talravel.aidata.common.widget, the same class
   * as mClShopInfoNext, while itvSettleIn uses a different class with the same simple name.
   */
  @NonNull
  public final IconFontTextView itvNext;

  /**
   * Written fully qualified because the import already claims the simple name IconFontTextView for
   * the aidata class. The view with this id in the layout must therefore be the crossborder widget
   * class.
   */
  @NonNull
  public final com.talravel.crossborder.widget.IconFontTextView itvSettleIn;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final InterceptConstrainLayout mClAttr;

  @NonNull
  public final ConstraintLayout mClShopInfo;

  @NonNull
  public final IconFontTextView mClShopInfoNext;

  @NonNull
  public final SquareFrameLayout mFlTopImage;

  @NonNull
  public final ImageView mIvShopLogo;

  @NonNull
  public final RecyclerView mRvAttr;

  @NonNull
  public final RecyclerView mRvTagSelector;

  /**
   * Declared as a RecyclerView, so whatever view carries this id in the layout must be a
   * RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView mTabLayout;

  @NonNull
  public final RectShadowView mTopShadow;

  @NonNull
  public final TextView mTvConsultation;

  @NonNull
  public final TextView mTvJumpToShopDetail;

  @NonNull
  public final TextView mTvPriceOtherInfo;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final TextView mTvTagOne;

  @NonNull
  public final TextView mTvTagTwo;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final PriceTextView tvPrice;

  /**
   * Receives views that bind has already resolved and checked for null, and stores them without
   * further checks. The argument order must match the parameter list exactly, because several
   * parameters share a type, such as the three RecyclerViews and the seven TextViews, and a swap
   * would still compile.
   */
  private FragmentFabricDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvNext,
      @NonNull com.talravel.crossborder.widget.IconFontTextView itvSettleIn,
      @NonNull AppBarLayout mAbl, @NonNull InterceptConstrainLayout mClAttr,
      @NonNull ConstraintLayout mClShopInfo, @NonNull IconFontTextView mClShopInfoNext,
      @NonNull SquareFrameLayout mFlTopImage, @NonNull ImageView mIvShopLogo,
      @NonNull RecyclerView mRvAttr, @NonNull RecyclerView mRvTagSelector,
      @NonNull RecyclerView mTabLayout, @NonNull RectShadowView mTopShadow,
      @NonNull TextView mTvConsultation, @NonNull TextView mTvJumpToShopDetail,
      @NonNull TextView mTvPriceOtherInfo, @NonNull TextView mTvShopName,
      @NonNull TextView mTvTagOne, @NonNull TextView mTvTagTwo, @NonNull TextView mTvTitle,
      @NonNull ViewPager mViewPager, @NonNull PriceTextView tvPrice) {
    this.rootView = rootView;
    this.itvNext = itvNext;
    this.itvSettleIn = itvSettleIn;
    this.mAbl = mAbl;
    this.mClAttr = mClAttr;
    this.mClShopInfo = mClShopInfo;
    this.mClShopInfoNext = mClShopInfoNext;
    this.mFlTopImage = mFlTopImage;
    this.mIvShopLogo = mIvShopLogo;
    this.mRvAttr = mRvAttr;
    this.mRvTagSelector = mRvTagSelector;
    this.mTabLayout = mTabLayout;
    this.mTopShadow = mTopShadow;
    this.mTvConsultation = mTvConsultation;
    this.mTvJumpToShopDetail = mTvJumpToShopDetail;
    this.mTvPriceOtherInfo = mTvPriceOtherInfo;
    this.mTvShopName = mTvShopName;
    this.mTvTagOne = mTvTagOne;
    this.mTvTagTwo = mTvTagTwo;
    this.mTvTitle = mTvTitle;
    this.mViewPager = mViewPager;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFabricDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so parent only supplies layout params
    // here. Attaching by hand below keeps root as the layout's own root, because LayoutInflater
    // returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.fragment_fabric_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabricDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id assignment must come before its lookup, so that after a break the variable still
      // names the view that failed. Moving a lookup above its assignment would report the previous
      // view's name.
      id = R.id.itvNext;
      // findChildViewById is generic, so this assignment casts to the declared type. A view with
      // this id but of another class throws ClassCastException here instead of breaking out to the
      // missing-view message.
      IconFontTextView itvNext = ViewBindings.findChildViewById(rootView, id);
      if (itvNext == null) {
        break missingId;
      }

      id = R.id.itvSettleIn;
      com.talravel.crossborder.widget.IconFontTextView itvSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (itvSettleIn == null) {
        break missingId;
      }

      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mClAttr;
      InterceptConstrainLayout mClAttr = ViewBindings.findChildViewById(rootView, id);
      if (mClAttr == null) {
        break missingId;
      }

      id = R.id.mClShopInfo;
      ConstraintLayout mClShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClShopInfo == null) {
        break missingId;
      }

      id = R.id.mClShopInfoNext;
      IconFontTextView mClShopInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (mClShopInfoNext == null) {
        break missingId;
      }

      id = R.id.mFlTopImage;
      SquareFrameLayout mFlTopImage = ViewBindings.findChildViewById(rootView, id);
      if (mFlTopImage == null) {
        break missingId;
      }

      id = R.id.mIvShopLogo;
      ImageView mIvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvShopLogo == null) {
        break missingId;
      }

      id = R.id.mRvAttr;
      RecyclerView mRvAttr = ViewBindings.findChildViewById(rootView, id);
      if (mRvAttr == null) {
        break missingId;
      }

      id = R.id.mRvTagSelector;
      RecyclerView mRvTagSelector = ViewBindings.findChildViewById(rootView, id);
      if (mRvTagSelector == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // This lookup applies the RecyclerView cast noted on the field, under the same rule as every
      // other lookup.
      RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTopShadow;
      RectShadowView mTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (mTopShadow == null) {
        break missingId;
      }

      id = R.id.mTvConsultation;
      TextView mTvConsultation = ViewBindings.findChildViewById(rootView, id);
      if (mTvConsultation == null) {
        break missingId;
      }

      id = R.id.mTvJumpToShopDetail;
      TextView mTvJumpToShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvJumpToShopDetail == null) {
        break missingId;
      }

      id = R.id.mTvPriceOtherInfo;
      TextView mTvPriceOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvPriceOtherInfo == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvTagOne;
      TextView mTvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagOne == null) {
        break missingId;
      }

      id = R.id.mTvTagTwo;
      TextView mTvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagTwo == null) {
        break missingId;
      }

      // This id is taken from the com.jalnobex.wafadapter R class rather than this module's R, so
      // the title view must carry that library's id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the layout root
      // itself to be a ConstraintLayout; any other root class throws ClassCastException.
      return new FragmentFabricDetailBinding((ConstraintLayout) rootView, itvNext, itvSettleIn, mAbl,
          mClAttr, mClShopInfo, mClShopInfoNext, mFlTopImage, mIvShopLogo, mRvAttr, mRvTagSelector,
          mTabLayout, mTopShadow, mTvConsultation, mTvJumpToShopDetail, mTvPriceOtherInfo,
          mTvShopName, mTvTagOne, mTvTagTwo, mTvTitle, mViewPager, tvPrice);
    }
    // Turns the numeric id into a resource name of the form package:id/entry for the message. An
    // id unknown to rootView's Resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever view is missing, the failure is this one exception type, carrying that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

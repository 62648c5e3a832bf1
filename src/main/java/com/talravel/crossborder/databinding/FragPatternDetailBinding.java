/*
 * Holds typed references to the forty required child views of the frag_pattern_detail layout
 * alongside its ConstraintLayout root. The inflate overloads build the tree and delegate to bind.
 * bind performs one id lookup per field, in the same order as the constructor parameters, and
 * stops at the first lookup that returns null. Success yields an instance whose fields are all
 * final and non-null. Failure throws a NullPointerException carrying the resource name of the
 * missing id. Most ids come from this module's R class, but the title id comes from another
 * module's R class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.PictureDetailControlScrollView;
import com.talravel.crossborder.widget.PictureDetailScrollView;

public final class FragPatternDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout children are separate from rootView. rootView is also a
   * ConstraintLayout but is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClBlogger;

  @NonNull
  public final ConstraintLayout mClDate;

  @NonNull
  public final ConstraintLayout mClItem;

  /**
   * Declared with project scroll view classes, so the layout must use these classes or subclasses
   * for these ids, or bind fails on the cast.
   */
  @NonNull
  public final PictureDetailControlScrollView mControlScrollView;

  @NonNull
  public final PictureDetailScrollView mHslPoint;

  /**
   * These IconFontTextView fields use the com.talravel.crossborder.widget class, not the
   * same-named class in com.talravel.aidata.common.widget used by the other bindings, so the
   * layout must declare this package's version for these ids.
   */
  @NonNull
  public final IconFontTextView mIconCollect;

  @NonNull
  public final IconFontTextView mIconDownload;

  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final ImageView mIvBlogger;

  @NonNull
  public final ImageView mIvBloggerType;

  @NonNull
  public final ImageView mIvItemCover;

  @NonNull
  public final LinearLayout mLlDes;

  @NonNull
  public final LinearLayout mLlPattern;

  /**
   * Held as the concrete RecyclerView type, so callers can set its adapter and layout manager
   * directly.
   */
  @NonNull
  public final RecyclerView mRvPattern;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvBottom;

  @NonNull
  public final TextView mTvCollectNum;

  @NonNull
  public final TextView mTvDate;

  /**
   * Typed as FolderTextView so callers can reach that class's own methods without casting.
   */
  @NonNull
  public final FolderTextView mTvDes;

  @NonNull
  public final TextView mTvFansNum;

  @NonNull
  public final IconFontTextView mTvIconCollect;

  @NonNull
  public final IconFontTextView mTvIconLike;

  @NonNull
  public final TextView mTvItemOnSaleDate;

  @NonNull
  public final TextView mTvItemTitle;

  @NonNull
  public final TextView mTvJumpPage;

  @NonNull
  public final TextView mTvLike;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPatternSource;

  @NonNull
  public final TextView mTvPatternTitle;

  @NonNull
  public final TextView mTvPlatformName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTagOne;

  @NonNull
  public final TextView mTvTagTwo;

  @NonNull
  public final TextView mTvTitle;

  /**
   * These four are held as plain View, so any view class in the layout satisfies them. bind checks
   * only that they are present.
   */
  @NonNull
  public final View mViewBlogger;

  @NonNull
  public final View mViewPadding;

  @NonNull
  public final View mViewShadow;

  @NonNull
  public final View mViewStart;

  /**
   * Uses the androidx ViewPager, not the ControlScrollViewPager found in the top media binding.
   */
  @NonNull
  public final ViewPager mVpList;

  /**
   * Private and called only from bind, so no instance can hold a null field. Many parameters share
   * a type, so swapping two TextView arguments in the call would still compile and silently
   * cross-wire fields; the call in bind must keep this exact order.
   */
  private FragPatternDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClBlogger,
      @NonNull ConstraintLayout mClDate, @NonNull ConstraintLayout mClItem,
      @NonNull PictureDetailControlScrollView mControlScrollView,
      @NonNull PictureDetailScrollView mHslPoint, @NonNull IconFontTextView mIconCollect,
      @NonNull IconFontTextView mIconDownload, @NonNull IconFontTextView mIconMenu,
      @NonNull ImageView mIvBlogger, @NonNull ImageView mIvBloggerType,
      @NonNull ImageView mIvItemCover, @NonNull LinearLayout mLlDes,
      @NonNull LinearLayout mLlPattern, @NonNull RecyclerView mRvPattern,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvBottom,
      @NonNull TextView mTvCollectNum, @NonNull TextView mTvDate, @NonNull FolderTextView mTvDes,
      @NonNull TextView mTvFansNum, @NonNull IconFontTextView mTvIconCollect,
      @NonNull IconFontTextView mTvIconLike, @NonNull TextView mTvItemOnSaleDate,
      @NonNull TextView mTvItemTitle, @NonNull TextView mTvJumpPage, @NonNull TextView mTvLike,
      @NonNull TextView mTvName, @NonNull TextView mTvPatternSource,
      @NonNull TextView mTvPatternTitle, @NonNull TextView mTvPlatformName,
      @NonNull TextView mTvPrice, @NonNull TextView mTvTagOne, @NonNull TextView mTvTagTwo,
      @NonNull TextView mTvTitle, @NonNull View mViewBlogger, @NonNull View mViewPadding,
      @NonNull View mViewShadow, @NonNull View mViewStart, @NonNull ViewPager mVpList) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClBlogger = mClBlogger;
    this.mClDate = mClDate;
    this.mClItem = mClItem;
    this.mControlScrollView = mControlScrollView;
    this.mHslPoint = mHslPoint;
    this.mIconCollect = mIconCollect;
    this.mIconDownload = mIconDownload;
    this.mIconMenu = mIconMenu;
    this.mIvBlogger = mIvBlogger;
    this.mIvBloggerType = mIvBloggerType;
    this.mIvItemCover = mIvItemCover;
    this.mLlDes = mLlDes;
    this.mLlPattern = mLlPattern;
    this.mRvPattern = mRvPattern;
    this.mTvBack = mTvBack;
    this.mTvBottom = mTvBottom;
    this.mTvCollectNum = mTvCollectNum;
    this.mTvDate = mTvDate;
    this.mTvDes = mTvDes;
    this.mTvFansNum = mTvFansNum;
    this.mTvIconCollect = mTvIconCollect;
    this.mTvIconLike = mTvIconLike;
    this.mTvItemOnSaleDate = mTvItemOnSaleDate;
    this.mTvItemTitle = mTvItemTitle;
    this.mTvJumpPage = mTvJumpPage;
    this.mTvLike = mTvLike;
    this.mTvName = mTvName;
    this.mTvPatternSource = mTvPatternSource;
    this.mTvPatternTitle = mTvPatternTitle;
    this.mTvPlatformName = mTvPlatformName;
    this.mTvPrice = mTvPrice;
    this.mTvTagOne = mTvTagOne;
    this.mTvTagTwo = mTvTagTwo;
    this.mTvTitle = mTvTitle;
    this.mViewBlogger = mViewBlogger;
    this.mViewPadding = mViewPadding;
    this.mViewShadow = mViewShadow;
    this.mViewStart = mViewStart;
    this.mVpList = mVpList;
  }

  /**
   * Returns the root passed to bind. After inflate with attachToParent false, it is not yet in any
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPatternDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPatternDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, but a non-null parent still supplies
    // its layout params. The addView below does the attaching and relies on parent being non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_pattern_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root created elsewhere, not just by inflate. It neither inflates nor attaches
   * anything; it only finds, checks and casts.
   */
  @NonNull
  public static FragPatternDetailBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id.
    int id;
    // Lookups run top to bottom, so if several ids are absent only the first in this order is
    // reported. Correcting the layout may then surface the next missing id on a later call.
    missingId: {
      id = R.id.mCl;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClBlogger;
      ConstraintLayout mClBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mClBlogger == null) {
        break missingId;
      }

      id = R.id.mClDate;
      ConstraintLayout mClDate = ViewBindings.findChildViewById(rootView, id);
      if (mClDate == null) {
        break missingId;
      }

      id = R.id.mClItem;
      ConstraintLayout mClItem = ViewBindings.findChildViewById(rootView, id);
      if (mClItem == null) {
        break missingId;
      }

      id = R.id.mControlScrollView;
      // The declared type drives the unchecked cast inside findChildViewById. A view with this id
      // but another class throws ClassCastException at this assignment instead of taking the
      // missing-id path.
      PictureDetailControlScrollView mControlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mControlScrollView == null) {
        break missingId;
      }

      id = R.id.mHslPoint;
      PictureDetailScrollView mHslPoint = ViewBindings.findChildViewById(rootView, id);
      if (mHslPoint == null) {
        break missingId;
      }

      id = R.id.mIconCollect;
      // This resolves to the com.talravel.crossborder.widget IconFontTextView imported above. A
      // layout using the common widget's class for this id would fail the cast here.
      IconFontTextView mIconCollect = ViewBindings.findChildViewById(rootView, id);
      if (mIconCollect == null) {
        break missingId;
      }

      id = R.id.mIconDownload;
      IconFontTextView mIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (mIconDownload == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mIvBlogger;
      ImageView mIvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlogger == null) {
        break missingId;
      }

      id = R.id.mIvBloggerType;
      ImageView mIvBloggerType = ViewBindings.findChildViewById(rootView, id);
      if (mIvBloggerType == null) {
        break missingId;
      }

      id = R.id.mIvItemCover;
      ImageView mIvItemCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvItemCover == null) {
        break missingId;
      }

      id = R.id.mLlDes;
      LinearLayout mLlDes = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes == null) {
        break missingId;
      }

      id = R.id.mLlPattern;
      LinearLayout mLlPattern = ViewBindings.findChildViewById(rootView, id);
      if (mLlPattern == null) {
        break missingId;
      }

      id = R.id.mRvPattern;
      RecyclerView mRvPattern = ViewBindings.findChildViewById(rootView, id);
      if (mRvPattern == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      TextView mTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (mTvBottom == null) {
        break missingId;
      }

      id = R.id.mTvCollectNum;
      TextView mTvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectNum == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      // A plain TextView at this id would fail the FolderTextView cast, so the layout must declare
      // FolderTextView or a subclass.
      FolderTextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView mTvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFansNum == null) {
        break missingId;
      }

      id = R.id.mTvIconCollect;
      IconFontTextView mTvIconCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconCollect == null) {
        break missingId;
      }

      id = R.id.mTvIconLike;
      IconFontTextView mTvIconLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconLike == null) {
        break missingId;
      }

      id = R.id.mTvItemOnSaleDate;
      TextView mTvItemOnSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemOnSaleDate == null) {
        break missingId;
      }

      id = R.id.mTvItemTitle;
      TextView mTvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemTitle == null) {
        break missingId;
      }

      id = R.id.mTvJumpPage;
      TextView mTvJumpPage = ViewBindings.findChildViewById(rootView, id);
      if (mTvJumpPage == null) {
        break missingId;
      }

      id = R.id.mTvLike;
      TextView mTvLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvLike == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPatternSource;
      TextView mTvPatternSource = ViewBindings.findChildViewById(rootView, id);
      if (mTvPatternSource == null) {
        break missingId;
      }

      id = R.id.mTvPatternTitle;
      TextView mTvPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPatternTitle == null) {
        break missingId;
      }

      id = R.id.mTvPlatformName;
      TextView mTvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlatformName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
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

      // Unlike the other ids here, the title id is taken from the com.jalnobex.wafadapter R class,
      // so the layout has to reference that module's mTvTitle id.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBlogger;
      // Any View subclass passes this lookup, so only a missing id, never a type mismatch, can
      // stop binding at this step.
      View mViewBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mViewBlogger == null) {
        break missingId;
      }

      id = R.id.mViewPadding;
      View mViewPadding = ViewBindings.findChildViewById(rootView, id);
      if (mViewPadding == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      id = R.id.mViewStart;
      View mViewStart = ViewBindings.findChildViewById(rootView, id);
      if (mViewStart == null) {
        break missingId;
      }

      id = R.id.mVpList;
      // Last lookup in the chain. Reaching the constructor call below means all forty ids were
      // found.
      ViewPager mVpList = ViewBindings.findChildViewById(rootView, id);
      if (mVpList == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. The cast requires the inflated
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragPatternDetailBinding((ConstraintLayout) rootView, mCl, mClBlogger, mClDate,
          mClItem, mControlScrollView, mHslPoint, mIconCollect, mIconDownload, mIconMenu, mIvBlogger,
          mIvBloggerType, mIvItemCover, mLlDes, mLlPattern, mRvPattern, mTvBack, mTvBottom,
          mTvCollectNum, mTvDate, mTvDes, mTvFansNum, mTvIconCollect, mTvIconLike, mTvItemOnSaleDate,
          mTvItemTitle, mTvJumpPage, mTvLike, mTvName, mTvPatternSource, mTvPatternTitle,
          mTvPlatformName, mTvPrice, mTvTagOne, mTvTagTwo, mTvTitle, mViewBlogger, mViewPadding,
          mViewShadow, mViewStart, mVpList);
    }
    // Example: if every lookup through mTvTagOne's predecessor mTvPrice succeeds but mTvTagOne is
    // absent, id equals R.id.mTvTagOne at the break. The message reports that name even when
    // mTvTagTwo is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the name in package:type/entry form, and concat appends it to the
    // fixed prefix to form the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

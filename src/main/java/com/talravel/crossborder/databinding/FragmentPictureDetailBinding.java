/*
 * Holds typed references to the views of the fragment_picture_detail layout, so callers can reach
 * each view without looking it up again. Instances come only from the static inflate overloads or
 * from bind. Inflate turns the layout resource into a view tree and passes its root to bind, which
 * finds every required child by id, checks that it is present and hands them all to the private
 * constructor. The object keeps only these final references, the root and one nested
 * LayoutNoAuthPrefectureBinding. Bind throws on a missing child instead of returning a partial
 * object, so every public field is non-null once construction succeeds.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.NoDispatchCoordinateLayout;
import com.talravel.crossborder.widget.PictureDetailControlScrollView;
import com.talravel.crossborder.widget.PictureDetailScrollView;

/**
 * Implements ViewBinding, so getRoot exposes the top of the tree. Each public field matches one id
 * looked up in bind, in the same order. To add a view, add the field, the constructor parameter,
 * the lookup and the argument in the final constructor call, all in matching positions. The
 * arguments are positional, and many share the type TextView, so a swapped pair still compiles and
 * silently wires the wrong views.
 */
public final class FragmentPictureDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its ConstraintLayout type is enforced by the cast in
   * bind, not by any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClBlogger;

  @NonNull
  public final ConstraintLayout mClCollectTips;

  @NonNull
  public final ConstraintLayout mClDate;

  @NonNull
  public final ConstraintLayout mClTab;

  @NonNull
  public final ConstraintLayout mClXhsJump;

  @NonNull
  public final PictureDetailControlScrollView mControlScrollView;

  @NonNull
  public final PictureDetailScrollView mHslPoint;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final IconFontTextView mItvCollect;

  @NonNull
  public final ImageView mIvBlogger;

  @NonNull
  public final ImageView mIvJump;

  @NonNull
  public final LinearLayout mLlCollect;

  @NonNull
  public final LinearLayout mLlCollectContent;

  @NonNull
  public final LinearLayout mLlDes;

  @NonNull
  public final LinearLayout mLlDownload;

  @NonNull
  public final LinearLayout mLlInsItemBrand;

  @NonNull
  public final LinearLayout mLlJump;

  @NonNull
  public final LinearLayout mLlPaletteInfo;

  /**
   * Stores the nested binding object for the included layout, not a View. Its root and children
   * are reached through that object.
   */
  @NonNull
  public final LayoutNoAuthPrefectureBinding mNoAuthView;

  @NonNull
  public final NoDispatchCoordinateLayout mNsvPicture;

  @NonNull
  public final RecyclerView mRvTag;

  @NonNull
  public final SlidingTabLayout mStl;

  @NonNull
  public final SquareView mSvCollect;

  @NonNull
  public final TextView mTvAddBuy;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvBrand;

  @NonNull
  public final TextView mTvCollectNum;

  @NonNull
  public final TextView mTvCollectTips;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvCommentNum;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final FolderTextView mTvDes;

  @NonNull
  public final TextView mTvDownload;

  @NonNull
  public final IconFontTextView mTvIconCollect;

  @NonNull
  public final IconFontTextView mTvIconComment;

  /**
   * Declared as ImageView despite its prefix. The view with this id in the layout must therefore
   * be an ImageView or a subclass, or bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ImageView mTvIconCommentNum;

  @NonNull
  public final IconFontTextView mTvIconLike;

  @NonNull
  public final IconFontTextView mTvIconMorePublish;

  @NonNull
  public final IconFontTextView mTvIconRemark;

  /**
   * Also an ImageView rather than a TextView, with the same type requirement on the layout as the
   * field above.
   */
  @NonNull
  public final ImageView mTvIconSaleNum;

  @NonNull
  public final IconFontTextView mTvIconXhsLike;

  @NonNull
  public final TextView mTvInsItemTitle;

  @NonNull
  public final TextView mTvJumpPage;

  @NonNull
  public final TextView mTvLike;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPinDesignTitle;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvRemark;

  @NonNull
  public final TextView mTvSaleNum;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final TextView mTvUserType;

  @NonNull
  public final TextView mTvVideo;

  @NonNull
  public final TextView mTvXhsLike;

  @NonNull
  public final View mVPublishName;

  @NonNull
  public final View mViewBlogger;

  /**
   * A ConstraintLayout, unlike the other mView fields, which are plain Views. The layout element
   * with this id must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout mViewBottomBg;

  @NonNull
  public final View mViewCenter;

  @NonNull
  public final View mViewClick;

  @NonNull
  public final View mViewPadding;

  @NonNull
  public final View mViewShadow;

  @NonNull
  public final View mViewStart;

  /**
   * Typed as the custom ControlScrollViewPager, while mVpList below is a plain ViewPager. Changing
   * either type in the layout requires changing it here and in bind as well.
   */
  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final ViewPager mVpList;

  @NonNull
  public final TextView tvBoardName;

  @NonNull
  public final TextView tvPublishName;

  /**
   * Does no checking of its own. It relies on bind having already rejected every null lookup,
   * which is why it stays private and is reachable only through bind.
   */
  private FragmentPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClBlogger, @NonNull ConstraintLayout mClCollectTips,
      @NonNull ConstraintLayout mClDate, @NonNull ConstraintLayout mClTab,
      @NonNull ConstraintLayout mClXhsJump,
      @NonNull PictureDetailControlScrollView mControlScrollView,
      @NonNull PictureDetailScrollView mHslPoint, @NonNull IconFontTextView mIconCamera,
      @NonNull IconFontTextView mIconMenu, @NonNull IconFontTextView mItvCollect,
      @NonNull ImageView mIvBlogger, @NonNull ImageView mIvJump, @NonNull LinearLayout mLlCollect,
      @NonNull LinearLayout mLlCollectContent, @NonNull LinearLayout mLlDes,
      @NonNull LinearLayout mLlDownload, @NonNull LinearLayout mLlInsItemBrand,
      @NonNull LinearLayout mLlJump, @NonNull LinearLayout mLlPaletteInfo,
      @NonNull LayoutNoAuthPrefectureBinding mNoAuthView,
      @NonNull NoDispatchCoordinateLayout mNsvPicture, @NonNull RecyclerView mRvTag,
      @NonNull SlidingTabLayout mStl, @NonNull SquareView mSvCollect,
      @NonNull TextView mTvAddBuy, @NonNull IconFontTextView mTvBack, @NonNull TextView mTvBrand,
      @NonNull TextView mTvCollectNum, @NonNull TextView mTvCollectTips,
      @NonNull TextView mTvComment, @NonNull TextView mTvCommentNum, @NonNull TextView mTvDate,
      @NonNull FolderTextView mTvDes, @NonNull TextView mTvDownload,
      @NonNull IconFontTextView mTvIconCollect, @NonNull IconFontTextView mTvIconComment,
      @NonNull ImageView mTvIconCommentNum, @NonNull IconFontTextView mTvIconLike,
      @NonNull IconFontTextView mTvIconMorePublish, @NonNull IconFontTextView mTvIconRemark,
      @NonNull ImageView mTvIconSaleNum, @NonNull IconFontTextView mTvIconXhsLike,
      @NonNull TextView mTvInsItemTitle, @NonNull TextView mTvJumpPage, @NonNull TextView mTvLike,
      @NonNull TextView mTvName, @NonNull TextView mTvPinDesignTitle, @NonNull TextView mTvPrice,
      @NonNull TextView mTvRemark, @NonNull TextView mTvSaleNum, @NonNull TextView mTvSubTitle,
      @NonNull TextView mTvTitle, @NonNull TextView mTvType, @NonNull TextView mTvUserType,
      @NonNull TextView mTvVideo, @NonNull TextView mTvXhsLike, @NonNull View mVPublishName,
      @NonNull View mViewBlogger, @NonNull ConstraintLayout mViewBottomBg,
      @NonNull View mViewCenter, @NonNull View mViewClick, @NonNull View mViewPadding,
      @NonNull View mViewShadow, @NonNull View mViewStart, @NonNull ControlScrollViewPager mVp,
      @NonNull ViewPager mVpList, @NonNull TextView tvBoardName, @NonNull TextView tvPublishName) {
    // Every reference is kept for the lifetime of the binding, so a reachable binding keeps the
    // whole view tree reachable too.
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mCl = mCl;
    this.mClBlogger = mClBlogger;
    this.mClCollectTips = mClCollectTips;
    this.mClDate = mClDate;
    this.mClTab = mClTab;
    this.mClXhsJump = mClXhsJump;
    this.mControlScrollView = mControlScrollView;
    this.mHslPoint = mHslPoint;
    this.mIconCamera = mIconCamera;
    this.mIconMenu = mIconMenu;
    this.mItvCollect = mItvCollect;
    this.mIvBlogger = mIvBlogger;
    this.mIvJump = mIvJump;
    this.mLlCollect = mLlCollect;
    this.mLlCollectContent = mLlCollectContent;
    this.mLlDes = mLlDes;
    this.mLlDownload = mLlDownload;
    this.mLlInsItemBrand = mLlInsItemBrand;
    this.mLlJump = mLlJump;
    this.mLlPaletteInfo = mLlPaletteInfo;
    this.mNoAuthView = mNoAuthView;
    this.mNsvPicture = mNsvPicture;
    this.mRvTag = mRvTag;
    this.mStl = mStl;
    this.mSvCollect = mSvCollect;
    this.mTvAddBuy = mTvAddBuy;
    this.mTvBack = mTvBack;
    this.mTvBrand = mTvBrand;
    this.mTvCollectNum = mTvCollectNum;
    this.mTvCollectTips = mTvCollectTips;
    this.mTvComment = mTvComment;
    this.mTvCommentNum = mTvCommentNum;
    this.mTvDate = mTvDate;
    this.mTvDes = mTvDes;
    this.mTvDownload = mTvDownload;
    this.mTvIconCollect = mTvIconCollect;
    this.mTvIconComment = mTvIconComment;
    this.mTvIconCommentNum = mTvIconCommentNum;
    this.mTvIconLike = mTvIconLike;
    this.mTvIconMorePublish = mTvIconMorePublish;
    this.mTvIconRemark = mTvIconRemark;
    this.mTvIconSaleNum = mTvIconSaleNum;
    this.mTvIconXhsLike = mTvIconXhsLike;
    this.mTvInsItemTitle = mTvInsItemTitle;
    this.mTvJumpPage = mTvJumpPage;
    this.mTvLike = mTvLike;
    this.mTvName = mTvName;
    this.mTvPinDesignTitle = mTvPinDesignTitle;
    this.mTvPrice = mTvPrice;
    this.mTvRemark = mTvRemark;
    this.mTvSaleNum = mTvSaleNum;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
    this.mTvType = mTvType;
    this.mTvUserType = mTvUserType;
    this.mTvVideo = mTvVideo;
    this.mTvXhsLike = mTvXhsLike;
    this.mVPublishName = mVPublishName;
    this.mViewBlogger = mViewBlogger;
    this.mViewBottomBg = mViewBottomBg;
    this.mViewCenter = mViewCenter;
    this.mViewClick = mViewClick;
    this.mViewPadding = mViewPadding;
    this.mViewShadow = mViewShadow;
    this.mViewStart = mViewStart;
    this.mVp = mVp;
    this.mVpList = mVpList;
    this.tvBoardName = tvBoardName;
    this.tvPublishName = tvPublishName;
  }

  /**
   * Returns the same view that was passed to bind, now typed as ConstraintLayout, not a copy or a
   * wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type is allowed because bind casts the root to that
    // type before constructing.
    return rootView;
  }

  /**
   * Convenience overload with no parent. LayoutInflater then creates no layout params for the
   * root, so the root's own layout_ attributes from the XML are not applied until something adds
   * it to a parent.
   */
  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the null-parent case away from the
    // addView branch in the other overload.
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two roles: it supplies layout params during inflation and, when
   * attachToParent is true, it receives the root. Precondition: parent must be non-null whenever
   * attachToParent is true, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches manually afterwards. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_picture_detail, parent, false);
    // The view is attached only after inflation has finished. Note that bind runs after the
    // attachment, so by the time the lookups happen the root may already be in the parent's
    // hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind may still throw here if the inflated layout lacks a required id or has the wrong root
    // type.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Every lookup must succeed before the
   * root is cast to ConstraintLayout, so a wrong root type surfaces only as a ClassCastException
   * after all children have been found.
   */
  @NonNull
  public static FragmentPictureDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed. The error path below reads that id.
    int id;
    // Any missing child view breaks out of this block to the error below.
    missingId: {
      // Lookups run in a fixed order, and the first missing one ends the scan. Only that id is
      // reported, even if several are absent. For example, if mAbl exists but mCl does not, id is
      // left at R.id.mCl and the error names mCl.
      id = R.id.mAbl;
      // findChildViewById searches the children of rootView, not rootView itself. It is generic,
      // so the cast to AppBarLayout happens at this assignment. A view of the wrong type therefore
      // throws ClassCastException rather than taking the missing path.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClBlogger;
      ConstraintLayout mClBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mClBlogger == null) {
        break missingId;
      }

      id = R.id.mClCollectTips;
      ConstraintLayout mClCollectTips = ViewBindings.findChildViewById(rootView, id);
      if (mClCollectTips == null) {
        break missingId;
      }

      id = R.id.mClDate;
      ConstraintLayout mClDate = ViewBindings.findChildViewById(rootView, id);
      if (mClDate == null) {
        break missingId;
      }

      id = R.id.mClTab;
      ConstraintLayout mClTab = ViewBindings.findChildViewById(rootView, id);
      if (mClTab == null) {
        break missingId;
      }

      id = R.id.mClXhsJump;
      ConstraintLayout mClXhsJump = ViewBindings.findChildViewById(rootView, id);
      if (mClXhsJump == null) {
        break missingId;
      }

      id = R.id.mControlScrollView;
      PictureDetailControlScrollView mControlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mControlScrollView == null) {
        break missingId;
      }

      id = R.id.mHslPoint;
      PictureDetailScrollView mHslPoint = ViewBindings.findChildViewById(rootView, id);
      if (mHslPoint == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mItvCollect;
      IconFontTextView mItvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mItvCollect == null) {
        break missingId;
      }

      id = R.id.mIvBlogger;
      ImageView mIvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlogger == null) {
        break missingId;
      }

      id = R.id.mIvJump;
      ImageView mIvJump = ViewBindings.findChildViewById(rootView, id);
      if (mIvJump == null) {
        break missingId;
      }

      id = R.id.mLlCollect;
      LinearLayout mLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (mLlCollect == null) {
        break missingId;
      }

      id = R.id.mLlCollectContent;
      LinearLayout mLlCollectContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlCollectContent == null) {
        break missingId;
      }

      id = R.id.mLlDes;
      LinearLayout mLlDes = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes == null) {
        break missingId;
      }

      id = R.id.mLlDownload;
      LinearLayout mLlDownload = ViewBindings.findChildViewById(rootView, id);
      if (mLlDownload == null) {
        break missingId;
      }

      id = R.id.mLlInsItemBrand;
      LinearLayout mLlInsItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (mLlInsItemBrand == null) {
        break missingId;
      }

      id = R.id.mLlJump;
      LinearLayout mLlJump = ViewBindings.findChildViewById(rootView, id);
      if (mLlJump == null) {
        break missingId;
      }

      id = R.id.mLlPaletteInfo;
      LinearLayout mLlPaletteInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlPaletteInfo == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, because its nested binding, not the
      // View, is what the constructor expects.
      id = R.id.mNoAuthView;
      View mNoAuthView = ViewBindings.findChildViewById(rootView, id);
      if (mNoAuthView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws leaves this method unchanged, because nothing here catches it.
      LayoutNoAuthPrefectureBinding binding_mNoAuthView = LayoutNoAuthPrefectureBinding.bind(mNoAuthView);

      id = R.id.mNsvPicture;
      NoDispatchCoordinateLayout mNsvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mNsvPicture == null) {
        break missingId;
      }

      id = R.id.mRvTag;
      RecyclerView mRvTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvTag == null) {
        break missingId;
      }

      id = R.id.mStl;
      SlidingTabLayout mStl = ViewBindings.findChildViewById(rootView, id);
      if (mStl == null) {
        break missingId;
      }

      id = R.id.mSvCollect;
      SquareView mSvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mSvCollect == null) {
        break missingId;
      }

      id = R.id.mTvAddBuy;
      TextView mTvAddBuy = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddBuy == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvBrand;
      TextView mTvBrand = ViewBindings.findChildViewById(rootView, id);
      if (mTvBrand == null) {
        break missingId;
      }

      id = R.id.mTvCollectNum;
      TextView mTvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectNum == null) {
        break missingId;
      }

      id = R.id.mTvCollectTips;
      TextView mTvCollectTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectTips == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView mTvComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvCommentNum;
      TextView mTvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      // FolderTextView is a custom type, so the view with this id in the layout must be that class
      // or a subclass for this assignment to succeed.
      id = R.id.mTvDes;
      FolderTextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDownload;
      TextView mTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownload == null) {
        break missingId;
      }

      id = R.id.mTvIconCollect;
      IconFontTextView mTvIconCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconCollect == null) {
        break missingId;
      }

      id = R.id.mTvIconComment;
      IconFontTextView mTvIconComment = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconComment == null) {
        break missingId;
      }

      id = R.id.mTvIconCommentNum;
      ImageView mTvIconCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvIconLike;
      IconFontTextView mTvIconLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconLike == null) {
        break missingId;
      }

      id = R.id.mTvIconMorePublish;
      IconFontTextView mTvIconMorePublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconMorePublish == null) {
        break missingId;
      }

      id = R.id.mTvIconRemark;
      IconFontTextView mTvIconRemark = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconRemark == null) {
        break missingId;
      }

      id = R.id.mTvIconSaleNum;
      ImageView mTvIconSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconSaleNum == null) {
        break missingId;
      }

      id = R.id.mTvIconXhsLike;
      IconFontTextView mTvIconXhsLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconXhsLike == null) {
        break missingId;
      }

      id = R.id.mTvInsItemTitle;
      TextView mTvInsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsItemTitle == null) {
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

      id = R.id.mTvPinDesignTitle;
      TextView mTvPinDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPinDesignTitle == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvRemark;
      TextView mTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (mTvRemark == null) {
        break missingId;
      }

      id = R.id.mTvSaleNum;
      TextView mTvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaleNum == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.mTvUserType;
      TextView mTvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserType == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TextView mTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideo == null) {
        break missingId;
      }

      id = R.id.mTvXhsLike;
      TextView mTvXhsLike = ViewBindings.findChildViewById(rootView, id);
      if (mTvXhsLike == null) {
        break missingId;
      }

      id = R.id.mVPublishName;
      View mVPublishName = ViewBindings.findChildViewById(rootView, id);
      if (mVPublishName == null) {
        break missingId;
      }

      id = R.id.mViewBlogger;
      View mViewBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mViewBlogger == null) {
        break missingId;
      }

      id = R.id.mViewBottomBg;
      ConstraintLayout mViewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottomBg == null) {
        break missingId;
      }

      id = R.id.mViewCenter;
      View mViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (mViewCenter == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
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

      // The assignment requires the layout to declare this id as a ControlScrollViewPager. A plain
      // ViewPager there would fail with a cast error, not with the missing-view message.
      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.mVpList;
      ViewPager mVpList = ViewBindings.findChildViewById(rootView, id);
      if (mVpList == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      // Last lookup in the chain. Once it passes, every field the constructor needs has been found
      // and is non-null.
      id = R.id.tvPublishName;
      TextView tvPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishName == null) {
        break missingId;
      }

      // The cast is the only check that the root is a ConstraintLayout. binding_mNoAuthView goes
      // in the position of the mNoAuthView parameter in place of the raw View found earlier.
      return new FragmentPictureDetailBinding((ConstraintLayout) rootView, mAbl, mCl, mClBlogger,
          mClCollectTips, mClDate, mClTab, mClXhsJump, mControlScrollView, mHslPoint, mIconCamera,
          mIconMenu, mItvCollect, mIvBlogger, mIvJump, mLlCollect, mLlCollectContent, mLlDes,
          mLlDownload, mLlInsItemBrand, mLlJump, mLlPaletteInfo, binding_mNoAuthView, mNsvPicture,
          mRvTag, mStl, mSvCollect, mTvAddBuy, mTvBack, mTvBrand, mTvCollectNum, mTvCollectTips,
          mTvComment, mTvCommentNum, mTvDate, mTvDes, mTvDownload, mTvIconCollect, mTvIconComment,
          mTvIconCommentNum, mTvIconLike, mTvIconMorePublish, mTvIconRemark, mTvIconSaleNum,
          mTvIconXhsLike, mTvInsItemTitle, mTvJumpPage, mTvLike, mTvName, mTvPinDesignTitle, mTvPrice,
          mTvRemark, mTvSaleNum, mTvSubTitle, mTvTitle, mTvType, mTvUserType, mTvVideo, mTvXhsLike,
          mVPublishName, mViewBlogger, mViewBottomBg, mViewCenter, mViewClick, mViewPadding,
          mViewShadow, mViewStart, mVp, mVpList, tvBoardName, tvPublishName);
    }
    // Reached only through a break out of the labelled block, since a successful pass returns
    // inside it. getResourceName turns the numeric id into the package:type/entry form, so a
    // missing mCl gives a name ending in id/mCl.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer. Callers see a
    // NullPointerException, not a resource or state exception, so any handler must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

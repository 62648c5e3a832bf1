/*
 * Binds the inflated sample-detail screen layout into one object holding a typed reference to each
 * view that callers use. Either inflate overload builds the view tree from
 * R.layout.fragment_sample_detail and hands the root to bind. bind looks up every required child
 * by id, in a fixed order, and stops at the first one that is absent. Three included title layouts
 * are wrapped in their own LayoutIconTitleBinding rather than exposed as raw views. After bind
 * returns, every public field is non-null and final, so callers can use the views without null
 * checks for the life of that view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.PictureDetailScrollView;

/**
 * Each instance belongs to exactly one inflated view tree, because the constructor is private and
 * only bind creates instances. Re-inflating the layout needs a new binding, since the fields can't
 * be reassigned.
 */
public final class FragmentSampleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClBottom;

  @NonNull
  public final ConstraintLayout mClNoAuth;

  @NonNull
  public final ConstraintLayout mClSampleProcess;

  @NonNull
  public final ConstraintLayout mClStyleFeature;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final PictureDetailScrollView mHslPoint;

  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final IconFontTextView mItvDynamicMore;

  @NonNull
  public final IconFontTextView mIvCameraSearch;

  @NonNull
  public final LinearLayout mLlAnnotation;

  @NonNull
  public final ConstraintLayout mLlBaseInfo;

  @NonNull
  public final LinearLayout mLlEditSample;

  @NonNull
  public final LinearLayout mLlSampleAttr;

  @NonNull
  public final LinearLayout mLlUserInfo;

  @NonNull
  public final NestedScrollView mNsv;

  @NonNull
  public final RecyclerView mRvBaseList;

  @NonNull
  public final RecyclerView mRvSampleAttr;

  @NonNull
  public final RecyclerView mRvSampleDynamic;

  @NonNull
  public final RecyclerView mRvStyleFeature;

  @NonNull
  public final RecyclerView mRvUserList;

  /**
   * This and the next two title fields hold nested bindings for included layouts, not views, so
   * their inner views are reached through the nested object.
   */
  @NonNull
  public final LayoutIconTitleBinding mSampleAttrTitleView;

  @NonNull
  public final LayoutIconTitleBinding mStyleFeatureTitleView;

  @NonNull
  public final LayoutIconTitleBinding mTitleView;

  /**
   * Declared as a plain View because the lookup in bind asks for no more specific type.
   */
  @NonNull
  public final View mTopView;

  @NonNull
  public final TextView mTvAnnotation;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvDownload;

  @NonNull
  public final TextView mTvOp;

  @NonNull
  public final IconFontTextView mTvOpMore;

  @NonNull
  public final FolderTextView mTvSampleDes;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final View mViewShadow;

  @NonNull
  public final ViewPager mVpList;

  @NonNull
  public final ConstraintLayout tvJumpTb;

  @NonNull
  public final TextView tvPersmissionTip;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvSampleId;

  @NonNull
  public final TextView tvSampleName;

  /**
   * Unlike every other field, this one is filled using an id from com.jalnobex.wafadapter.R rather
   * than this module's R.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and almost all share a few view types, so swapping two
   * ConstraintLayout or TextView arguments would compile without error but bind the wrong views.
   * The call in bind must list them in exactly this order.
   */
  private FragmentSampleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoPermission, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClBottom, @NonNull ConstraintLayout mClNoAuth,
      @NonNull ConstraintLayout mClSampleProcess, @NonNull ConstraintLayout mClStyleFeature,
      @NonNull ConstraintLayout mClTitle, @NonNull PictureDetailScrollView mHslPoint,
      @NonNull IconFontTextView mIconMenu, @NonNull IconFontTextView mIconNext,
      @NonNull IconFontTextView mItvDynamicMore, @NonNull IconFontTextView mIvCameraSearch,
      @NonNull LinearLayout mLlAnnotation, @NonNull ConstraintLayout mLlBaseInfo,
      @NonNull LinearLayout mLlEditSample, @NonNull LinearLayout mLlSampleAttr,
      @NonNull LinearLayout mLlUserInfo, @NonNull NestedScrollView mNsv,
      @NonNull RecyclerView mRvBaseList, @NonNull RecyclerView mRvSampleAttr,
      @NonNull RecyclerView mRvSampleDynamic, @NonNull RecyclerView mRvStyleFeature,
      @NonNull RecyclerView mRvUserList, @NonNull LayoutIconTitleBinding mSampleAttrTitleView,
      @NonNull LayoutIconTitleBinding mStyleFeatureTitleView,
      @NonNull LayoutIconTitleBinding mTitleView, @NonNull View mTopView,
      @NonNull TextView mTvAnnotation, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvDownload, @NonNull TextView mTvOp, @NonNull IconFontTextView mTvOpMore,
      @NonNull FolderTextView mTvSampleDes, @NonNull TextView mTvStatus, @NonNull View mViewShadow,
      @NonNull ViewPager mVpList, @NonNull ConstraintLayout tvJumpTb,
      @NonNull TextView tvPersmissionTip, @NonNull TextView tvRelative,
      @NonNull TextView tvSampleId, @NonNull TextView tvSampleName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoPermission = ivNoPermission;
    this.mCl = mCl;
    this.mClBottom = mClBottom;
    this.mClNoAuth = mClNoAuth;
    this.mClSampleProcess = mClSampleProcess;
    this.mClStyleFeature = mClStyleFeature;
    this.mClTitle = mClTitle;
    this.mHslPoint = mHslPoint;
    this.mIconMenu = mIconMenu;
    this.mIconNext = mIconNext;
    this.mItvDynamicMore = mItvDynamicMore;
    this.mIvCameraSearch = mIvCameraSearch;
    this.mLlAnnotation = mLlAnnotation;
    this.mLlBaseInfo = mLlBaseInfo;
    this.mLlEditSample = mLlEditSample;
    this.mLlSampleAttr = mLlSampleAttr;
    this.mLlUserInfo = mLlUserInfo;
    this.mNsv = mNsv;
    this.mRvBaseList = mRvBaseList;
    this.mRvSampleAttr = mRvSampleAttr;
    this.mRvSampleDynamic = mRvSampleDynamic;
    this.mRvStyleFeature = mRvStyleFeature;
    this.mRvUserList = mRvUserList;
    this.mSampleAttrTitleView = mSampleAttrTitleView;
    this.mStyleFeatureTitleView = mStyleFeatureTitleView;
    this.mTitleView = mTitleView;
    this.mTopView = mTopView;
    this.mTvAnnotation = mTvAnnotation;
    this.mTvBack = mTvBack;
    this.mTvDownload = mTvDownload;
    this.mTvOp = mTvOp;
    this.mTvOpMore = mTvOpMore;
    this.mTvSampleDes = mTvSampleDes;
    this.mTvStatus = mTvStatus;
    this.mViewShadow = mViewShadow;
    this.mVpList = mVpList;
    this.tvJumpTb = tvJumpTb;
    this.tvPersmissionTip = tvPersmissionTip;
    this.tvRelative = tvRelative;
    this.tvSampleId = tvSampleId;
    this.tvSampleName = tvSampleName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that inflate returns the layout's own root, which bind
    // can cast, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_sample_detail, parent, false);
    // Attaching is done by hand after inflation and before bind, so the binding is built from a
    // root that is already in the parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent required view makes this call throw, so a layout that is missing an id fails here
    // at inflation rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentSampleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the error.
    int id;
    // Each lookup breaks out of this block on null, which skips the remaining lookups and the
    // constructor call and lands on the throw. For example, if every view up to mTvStatus is
    // present but mTvStatus is not, id equals R.id.mTvStatus at the break.
    missingId: {
      id = R.id.iv_no_permission;
      // findChildViewById searches the views below rootView and returns the match already typed
      // for the assignment, so a view with the right id but an incompatible type would fail with a
      // ClassCastException, not with the missing-id error.
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClBottom;
      ConstraintLayout mClBottom = ViewBindings.findChildViewById(rootView, id);
      if (mClBottom == null) {
        break missingId;
      }

      id = R.id.mClNoAuth;
      ConstraintLayout mClNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (mClNoAuth == null) {
        break missingId;
      }

      id = R.id.mClSampleProcess;
      ConstraintLayout mClSampleProcess = ViewBindings.findChildViewById(rootView, id);
      if (mClSampleProcess == null) {
        break missingId;
      }

      id = R.id.mClStyleFeature;
      ConstraintLayout mClStyleFeature = ViewBindings.findChildViewById(rootView, id);
      if (mClStyleFeature == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mHslPoint;
      PictureDetailScrollView mHslPoint = ViewBindings.findChildViewById(rootView, id);
      if (mHslPoint == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mItvDynamicMore;
      IconFontTextView mItvDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (mItvDynamicMore == null) {
        break missingId;
      }

      id = R.id.mIvCameraSearch;
      IconFontTextView mIvCameraSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvCameraSearch == null) {
        break missingId;
      }

      id = R.id.mLlAnnotation;
      LinearLayout mLlAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mLlAnnotation == null) {
        break missingId;
      }

      id = R.id.mLlBaseInfo;
      ConstraintLayout mLlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlBaseInfo == null) {
        break missingId;
      }

      id = R.id.mLlEditSample;
      LinearLayout mLlEditSample = ViewBindings.findChildViewById(rootView, id);
      if (mLlEditSample == null) {
        break missingId;
      }

      id = R.id.mLlSampleAttr;
      LinearLayout mLlSampleAttr = ViewBindings.findChildViewById(rootView, id);
      if (mLlSampleAttr == null) {
        break missingId;
      }

      id = R.id.mLlUserInfo;
      LinearLayout mLlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlUserInfo == null) {
        break missingId;
      }

      id = R.id.mNsv;
      NestedScrollView mNsv = ViewBindings.findChildViewById(rootView, id);
      if (mNsv == null) {
        break missingId;
      }

      id = R.id.mRvBaseList;
      RecyclerView mRvBaseList = ViewBindings.findChildViewById(rootView, id);
      if (mRvBaseList == null) {
        break missingId;
      }

      id = R.id.mRvSampleAttr;
      RecyclerView mRvSampleAttr = ViewBindings.findChildViewById(rootView, id);
      if (mRvSampleAttr == null) {
        break missingId;
      }

      id = R.id.mRvSampleDynamic;
      RecyclerView mRvSampleDynamic = ViewBindings.findChildViewById(rootView, id);
      if (mRvSampleDynamic == null) {
        break missingId;
      }

      id = R.id.mRvStyleFeature;
      RecyclerView mRvStyleFeature = ViewBindings.findChildViewById(rootView, id);
      if (mRvStyleFeature == null) {
        break missingId;
      }

      id = R.id.mRvUserList;
      RecyclerView mRvUserList = ViewBindings.findChildViewById(rootView, id);
      if (mRvUserList == null) {
        break missingId;
      }

      // The included layout's root is looked up as a plain View first, so an absent include gets
      // the same missing-id error as any other view.
      id = R.id.mSampleAttrTitleView;
      View mSampleAttrTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mSampleAttrTitleView == null) {
        break missingId;
      }
      // Wrapping it immediately means that include's inner views are checked at this point, before
      // the lookups that follow.
      LayoutIconTitleBinding binding_mSampleAttrTitleView = LayoutIconTitleBinding.bind(mSampleAttrTitleView);

      id = R.id.mStyleFeatureTitleView;
      View mStyleFeatureTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mStyleFeatureTitleView == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_mStyleFeatureTitleView = LayoutIconTitleBinding.bind(mStyleFeatureTitleView);

      id = R.id.mTitleView;
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_mTitleView = LayoutIconTitleBinding.bind(mTitleView);

      id = R.id.mTopView;
      View mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      id = R.id.mTvAnnotation;
      TextView mTvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnnotation == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvDownload;
      TextView mTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownload == null) {
        break missingId;
      }

      id = R.id.mTvOp;
      TextView mTvOp = ViewBindings.findChildViewById(rootView, id);
      if (mTvOp == null) {
        break missingId;
      }

      id = R.id.mTvOpMore;
      IconFontTextView mTvOpMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpMore == null) {
        break missingId;
      }

      id = R.id.mTvSampleDes;
      FolderTextView mTvSampleDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvSampleDes == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      id = R.id.mVpList;
      ViewPager mVpList = ViewBindings.findChildViewById(rootView, id);
      if (mVpList == null) {
        break missingId;
      }

      id = R.id.tvJumpTb;
      ConstraintLayout tvJumpTb = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTb == null) {
        break missingId;
      }

      id = R.id.tvPersmissionTip;
      TextView tvPersmissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPersmissionTip == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tvSampleId;
      TextView tvSampleId = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleId == null) {
        break missingId;
      }

      id = R.id.tvSampleName;
      TextView tvSampleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleName == null) {
        break missingId;
      }

      // Looked up with an id from another package's R, so the layout must contain a view carrying
      // that package's tv_title id, not one declared in this module.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout, which holds for views built by inflate from this layout.
      return new FragmentSampleDetailBinding((ConstraintLayout) rootView, ivNoPermission, mCl,
          mClBottom, mClNoAuth, mClSampleProcess, mClStyleFeature, mClTitle, mHslPoint, mIconMenu,
          mIconNext, mItvDynamicMore, mIvCameraSearch, mLlAnnotation, mLlBaseInfo, mLlEditSample,
          mLlSampleAttr, mLlUserInfo, mNsv, mRvBaseList, mRvSampleAttr, mRvSampleDynamic,
          mRvStyleFeature, mRvUserList, binding_mSampleAttrTitleView, binding_mStyleFeatureTitleView,
          binding_mTitleView, mTopView, mTvAnnotation, mTvBack, mTvDownload, mTvOp, mTvOpMore,
          mTvSampleDes, mTvStatus, mViewShadow, mVpList, tvJumpTb, tvPersmissionTip, tvRelative,
          tvSampleId, tvSampleName, tvTitle);
    }
    // The numeric id is turned into its resource name so the message reads as an entry name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

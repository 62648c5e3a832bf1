/*
 * Binds the views of the fragment_inspiration_picture_detail layout to typed, final fields, so
 * callers can reach them without their own id lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both funnel into bind, or passes an already inflated
 * root straight to bind. bind looks up every listed id in a fixed order and builds the object only
 * when all of them are found; otherwise it throws, naming the first id that was absent. An
 * instance holds nothing but these view references, and getRoot returns the same root view that
 * bind received.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.PictureDetailScrollView;

/**
 * Every field is assigned once, in the private constructor, which only bind calls, so a caller
 * never sees a partly filled binding; this class never clears the references, so whoever keeps the
 * binding also keeps the whole view tree reachable.
 */
public final class FragmentInspirationPictureDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails with ClassCastException even after all child lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClEInspiration;

  /**
   * Typed as PictureDetailScrollView, so the view under R.id.mHslPoint must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PictureDetailScrollView mHslPoint;

  @NonNull
  public final IconFontTextView mIconMarkHistoryShowAll;

  @NonNull
  public final ImageView mIvJump;

  @NonNull
  public final LinearLayout mLlAnnotation;

  @NonNull
  public final LinearLayout mLlBlogger;

  @NonNull
  public final LinearLayout mLlDownload;

  @NonNull
  public final LinearLayout mLlEInspirationTitle;

  @NonNull
  public final LinearLayout mLlInspiration;

  @NonNull
  public final LinearLayout mLlJump;

  /**
   * Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout whatever its
   * prefix suggests.
   */
  @NonNull
  public final ConstraintLayout mLlMarkStatus;

  @NonNull
  public final LinearLayout mLlPattern;

  @NonNull
  public final LinearLayout mLlResourceData;

  @NonNull
  public final LinearLayout mLlResourceInfo;

  @NonNull
  public final LinearLayout mLlResourceLink;

  @NonNull
  public final RecyclerView mRvInspirationList;

  @NonNull
  public final RecyclerView mRvMarkHistoryList;

  @NonNull
  public final RecyclerView mRvPattern;

  @NonNull
  public final RecyclerView mRvRelateItemList;

  @NonNull
  public final TextView mTvAnnotation;

  @NonNull
  public final TextView mTvBloggerName;

  @NonNull
  public final TextView mTvBloggerTitle;

  @NonNull
  public final TextView mTvComfirm;

  @NonNull
  public final TextView mTvCommitsNum;

  @NonNull
  public final TextView mTvDownload;

  @NonNull
  public final TextView mTvLikeNum;

  @NonNull
  public final TextView mTvMarkStatus;

  @NonNull
  public final IconFontTextView mTvMarkStatusSetting;

  @NonNull
  public final TextView mTvPicDelete;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvResourceDataTitle;

  @NonNull
  public final TextView mTvSingleButton;

  @NonNull
  public final TextView mTvViewNum;

  @NonNull
  public final ConstraintLayout mViewBottomBg;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mViewCenter;

  @NonNull
  public final View mViewEnd;

  @NonNull
  public final View mViewLoadingColor;

  @NonNull
  public final View mViewShadow;

  /**
   * Last field in lookup order; if it is the only missing view, every other lookup has already run
   * before bind throws.
   */
  @NonNull
  public final ViewPager mVpList;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor just stores each reference and does no lookup of its own.
   */
  private FragmentInspirationPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClEInspiration,
      @NonNull PictureDetailScrollView mHslPoint, @NonNull IconFontTextView mIconMarkHistoryShowAll,
      @NonNull ImageView mIvJump, @NonNull LinearLayout mLlAnnotation,
      @NonNull LinearLayout mLlBlogger, @NonNull LinearLayout mLlDownload,
      @NonNull LinearLayout mLlEInspirationTitle, @NonNull LinearLayout mLlInspiration,
      @NonNull LinearLayout mLlJump, @NonNull ConstraintLayout mLlMarkStatus,
      @NonNull LinearLayout mLlPattern, @NonNull LinearLayout mLlResourceData,
      @NonNull LinearLayout mLlResourceInfo, @NonNull LinearLayout mLlResourceLink,
      @NonNull RecyclerView mRvInspirationList, @NonNull RecyclerView mRvMarkHistoryList,
      @NonNull RecyclerView mRvPattern, @NonNull RecyclerView mRvRelateItemList,
      @NonNull TextView mTvAnnotation, @NonNull TextView mTvBloggerName,
      @NonNull TextView mTvBloggerTitle, @NonNull TextView mTvComfirm,
      @NonNull TextView mTvCommitsNum, @NonNull TextView mTvDownload, @NonNull TextView mTvLikeNum,
      @NonNull TextView mTvMarkStatus, @NonNull IconFontTextView mTvMarkStatusSetting,
      @NonNull TextView mTvPicDelete, @NonNull TextView mTvRefuse,
      @NonNull TextView mTvResourceDataTitle, @NonNull TextView mTvSingleButton,
      @NonNull TextView mTvViewNum, @NonNull ConstraintLayout mViewBottomBg,
      @NonNull View mViewCenter, @NonNull View mViewEnd, @NonNull View mViewLoadingColor,
      @NonNull View mViewShadow, @NonNull ViewPager mVpList) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClEInspiration = mClEInspiration;
    this.mHslPoint = mHslPoint;
    this.mIconMarkHistoryShowAll = mIconMarkHistoryShowAll;
    this.mIvJump = mIvJump;
    this.mLlAnnotation = mLlAnnotation;
    this.mLlBlogger = mLlBlogger;
    this.mLlDownload = mLlDownload;
    this.mLlEInspirationTitle = mLlEInspirationTitle;
    this.mLlInspiration = mLlInspiration;
    this.mLlJump = mLlJump;
    this.mLlMarkStatus = mLlMarkStatus;
    this.mLlPattern = mLlPattern;
    this.mLlResourceData = mLlResourceData;
    this.mLlResourceInfo = mLlResourceInfo;
    this.mLlResourceLink = mLlResourceLink;
    this.mRvInspirationList = mRvInspirationList;
    this.mRvMarkHistoryList = mRvMarkHistoryList;
    this.mRvPattern = mRvPattern;
    this.mRvRelateItemList = mRvRelateItemList;
    this.mTvAnnotation = mTvAnnotation;
    this.mTvBloggerName = mTvBloggerName;
    this.mTvBloggerTitle = mTvBloggerTitle;
    this.mTvComfirm = mTvComfirm;
    this.mTvCommitsNum = mTvCommitsNum;
    this.mTvDownload = mTvDownload;
    this.mTvLikeNum = mTvLikeNum;
    this.mTvMarkStatus = mTvMarkStatus;
    this.mTvMarkStatusSetting = mTvMarkStatusSetting;
    this.mTvPicDelete = mTvPicDelete;
    this.mTvRefuse = mTvRefuse;
    this.mTvResourceDataTitle = mTvResourceDataTitle;
    this.mTvSingleButton = mTvSingleButton;
    this.mTvViewNum = mTvViewNum;
    this.mViewBottomBg = mViewBottomBg;
    this.mViewCenter = mViewCenter;
    this.mViewEnd = mViewEnd;
    this.mViewLoadingColor = mViewLoadingColor;
    this.mViewShadow = mViewShadow;
    this.mVpList = mVpList;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout; after inflate with
   * attachToParent true, it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params, and the view is attached nowhere; the caller must place it.
   */
  @NonNull
  public static FragmentInspirationPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: passing parent still lets
    // the inflater build layout params for it, and the call returns the inflated root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_inspiration_picture_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the root is added before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent above stays attached without a binding.
    return bind(root);
  }

  /**
   * Each step stores the id first, then looks it up, so when a lookup returns null, break leaves
   * the labeled block with id still holding the one that failed. The locals are typed, so a view
   * found under the right id but of the wrong class throws ClassCastException on assignment
   * instead of being reported as missing.
   */
  @NonNull
  public static FragmentInspirationPictureDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label shares the name missingId with the String declared after the block; Java keeps
    // labels in their own namespace, so the two do not clash.
    missingId: {
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      // First failure wins: if mCl is missing, no later id is checked, so with several absent
      // views only the earliest in this order is reported.
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClEInspiration;
      ConstraintLayout mClEInspiration = ViewBindings.findChildViewById(rootView, id);
      if (mClEInspiration == null) {
        break missingId;
      }

      id = R.id.mHslPoint;
      PictureDetailScrollView mHslPoint = ViewBindings.findChildViewById(rootView, id);
      if (mHslPoint == null) {
        break missingId;
      }

      id = R.id.mIconMarkHistoryShowAll;
      IconFontTextView mIconMarkHistoryShowAll = ViewBindings.findChildViewById(rootView, id);
      if (mIconMarkHistoryShowAll == null) {
        break missingId;
      }

      id = R.id.mIvJump;
      ImageView mIvJump = ViewBindings.findChildViewById(rootView, id);
      if (mIvJump == null) {
        break missingId;
      }

      id = R.id.mLlAnnotation;
      LinearLayout mLlAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mLlAnnotation == null) {
        break missingId;
      }

      id = R.id.mLlBlogger;
      LinearLayout mLlBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mLlBlogger == null) {
        break missingId;
      }

      id = R.id.mLlDownload;
      LinearLayout mLlDownload = ViewBindings.findChildViewById(rootView, id);
      if (mLlDownload == null) {
        break missingId;
      }

      id = R.id.mLlEInspirationTitle;
      LinearLayout mLlEInspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlEInspirationTitle == null) {
        break missingId;
      }

      id = R.id.mLlInspiration;
      LinearLayout mLlInspiration = ViewBindings.findChildViewById(rootView, id);
      if (mLlInspiration == null) {
        break missingId;
      }

      id = R.id.mLlJump;
      LinearLayout mLlJump = ViewBindings.findChildViewById(rootView, id);
      if (mLlJump == null) {
        break missingId;
      }

      id = R.id.mLlMarkStatus;
      ConstraintLayout mLlMarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlMarkStatus == null) {
        break missingId;
      }

      id = R.id.mLlPattern;
      LinearLayout mLlPattern = ViewBindings.findChildViewById(rootView, id);
      if (mLlPattern == null) {
        break missingId;
      }

      id = R.id.mLlResourceData;
      LinearLayout mLlResourceData = ViewBindings.findChildViewById(rootView, id);
      if (mLlResourceData == null) {
        break missingId;
      }

      id = R.id.mLlResourceInfo;
      LinearLayout mLlResourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlResourceInfo == null) {
        break missingId;
      }

      id = R.id.mLlResourceLink;
      LinearLayout mLlResourceLink = ViewBindings.findChildViewById(rootView, id);
      if (mLlResourceLink == null) {
        break missingId;
      }

      id = R.id.mRvInspirationList;
      RecyclerView mRvInspirationList = ViewBindings.findChildViewById(rootView, id);
      if (mRvInspirationList == null) {
        break missingId;
      }

      id = R.id.mRvMarkHistoryList;
      RecyclerView mRvMarkHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (mRvMarkHistoryList == null) {
        break missingId;
      }

      id = R.id.mRvPattern;
      RecyclerView mRvPattern = ViewBindings.findChildViewById(rootView, id);
      if (mRvPattern == null) {
        break missingId;
      }

      id = R.id.mRvRelateItemList;
      RecyclerView mRvRelateItemList = ViewBindings.findChildViewById(rootView, id);
      if (mRvRelateItemList == null) {
        break missingId;
      }

      id = R.id.mTvAnnotation;
      TextView mTvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnnotation == null) {
        break missingId;
      }

      id = R.id.mTvBloggerName;
      TextView mTvBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (mTvBloggerName == null) {
        break missingId;
      }

      id = R.id.mTvBloggerTitle;
      TextView mTvBloggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvBloggerTitle == null) {
        break missingId;
      }

      id = R.id.mTvComfirm;
      TextView mTvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvComfirm == null) {
        break missingId;
      }

      id = R.id.mTvCommitsNum;
      TextView mTvCommitsNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommitsNum == null) {
        break missingId;
      }

      id = R.id.mTvDownload;
      TextView mTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownload == null) {
        break missingId;
      }

      id = R.id.mTvLikeNum;
      TextView mTvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLikeNum == null) {
        break missingId;
      }

      id = R.id.mTvMarkStatus;
      TextView mTvMarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkStatus == null) {
        break missingId;
      }

      id = R.id.mTvMarkStatusSetting;
      IconFontTextView mTvMarkStatusSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkStatusSetting == null) {
        break missingId;
      }

      id = R.id.mTvPicDelete;
      TextView mTvPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvPicDelete == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvResourceDataTitle;
      TextView mTvResourceDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvResourceDataTitle == null) {
        break missingId;
      }

      id = R.id.mTvSingleButton;
      TextView mTvSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvSingleButton == null) {
        break missingId;
      }

      id = R.id.mTvViewNum;
      TextView mTvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvViewNum == null) {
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

      id = R.id.mViewEnd;
      View mViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (mViewEnd == null) {
        break missingId;
      }

      id = R.id.mViewLoadingColor;
      View mViewLoadingColor = ViewBindings.findChildViewById(rootView, id);
      if (mViewLoadingColor == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      View mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      id = R.id.mVpList;
      // Final lookup; if mVpList alone is absent, id still holds R.id.mVpList when control reaches
      // the throw, and the forty views found earlier are dropped.
      ViewPager mVpList = ViewBindings.findChildViewById(rootView, id);
      if (mVpList == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all constructor arguments are
      // non-null; the cast of rootView is the one check here that the missing-id path does not
      // cover.
      return new FragmentInspirationPictureDetailBinding((ConstraintLayout) rootView, mCl,
          mClEInspiration, mHslPoint, mIconMarkHistoryShowAll, mIvJump, mLlAnnotation, mLlBlogger,
          mLlDownload, mLlEInspirationTitle, mLlInspiration, mLlJump, mLlMarkStatus, mLlPattern,
          mLlResourceData, mLlResourceInfo, mLlResourceLink, mRvInspirationList, mRvMarkHistoryList,
          mRvPattern, mRvRelateItemList, mTvAnnotation, mTvBloggerName, mTvBloggerTitle, mTvComfirm,
          mTvCommitsNum, mTvDownload, mTvLikeNum, mTvMarkStatus, mTvMarkStatusSetting, mTvPicDelete,
          mTvRefuse, mTvResourceDataTitle, mTvSingleButton, mTvViewNum, mViewBottomBg, mViewCenter,
          mViewEnd, mViewLoadingColor, mViewShadow, mVpList);
    }
    // Turns the failing id into its full resource name for the message, in the form
    // package:id/mVpList for an absent pager; an id with no matching resource would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; a layout lacking a required id fails at bind time
    // rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

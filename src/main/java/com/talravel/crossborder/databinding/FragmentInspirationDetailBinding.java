/*
 * Turns the fragment_inspiration_detail layout into one object whose final fields point at each
 * view the screen works with, so callers reach a view through a field rather than through repeated
 * findViewById calls. Both inflate methods build the view tree, the three-argument one can also
 * add it to a parent, and both finish in bind. bind looks up every id below the root and passes
 * the results to the private constructor. bind either returns a binding with every field non-null
 * or throws, naming the first id it could not find, so a half-filled binding never reaches a
 * caller. The fields hold references to the live views, so a change made through a field shows on
 * screen at once.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.RectShadowView;

/**
 * Instances come only from bind, because the constructor is private, and both inflate methods end
 * by calling bind. Every field is final and assigned exactly once, so a binding points at the same
 * views for its whole life. Each field is a strong reference, so a binding kept after its screen
 * is gone keeps the entire view tree reachable as long as the binding itself is reachable.
 */
public final class FragmentInspirationDetailBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout. It stays private and is
   * exposed only through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final CoordinatorLayout mCdl;

  @NonNull
  public final ConstraintLayout mClBatch;

  @NonNull
  public final ConstraintLayout mClRank;

  @NonNull
  public final ConstraintLayout mClSettingTips;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final ConstraintLayout mClUpload;

  @NonNull
  public final ConstraintLayout mClUploadStyle;

  @NonNull
  public final Toolbar mCollapseToolbar;

  @NonNull
  public final CollapsingToolbarLayout mCtl;

  @NonNull
  public final ConstraintLayout mCtlRoot;

  @NonNull
  public final FrameLayout mFlRoot;

  /**
   * A ConstraintLayout Group changes the visibility of every view whose id it references in the
   * layout, so setting visibility on this one field can show or hide several separate views
   * together without touching each of them.
   */
  @NonNull
  public final Group mGroupBatch;

  /**
   * Another ConstraintLayout Group, so its visibility applies to each view it references in the
   * layout rather than to one view of its own.
   */
  @NonNull
  public final Group mGroupCheckStatus;

  /**
   * A third Group; like the other two, callers usually switch visibility on it to act on every
   * view it references in the layout at once.
   */
  @NonNull
  public final Group mGroupUpload;

  @NonNull
  public final ImageView mIconBatch;

  @NonNull
  public final IconFontTextView mIconCheckStatusDown;

  @NonNull
  public final IconFontTextView mIconChoose;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final IconFontTextView mIconCloseUpload;

  @NonNull
  public final IconFontTextView mIconInfo;

  @NonNull
  public final IconFontTextView mIconMenu;

  @NonNull
  public final IconFontTextView mIconSearch;

  @NonNull
  public final IconFontTextView mItvUploadRetry;

  @NonNull
  public final ImageView mIvBatchSelectedAll;

  @NonNull
  public final ImageView mIvCoverShare;

  /**
   * Typed as IconFontTextView. bind assigns the looked-up view to a local of this type, so the
   * view carrying this id must be an IconFontTextView or a subclass, or bind stops with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final ImageView mIvUploadPic;

  @NonNull
  public final LinearLayout mLlBaseInfo;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlCancelBatch;

  @NonNull
  public final LinearLayout mLlCollect;

  /**
   * Typed as TextView even though the other fields in this run are LinearLayouts. The view with
   * this id must be a TextView or a subclass, because bind assigns the lookup result to a TextView
   * local and the cast is checked there.
   */
  @NonNull
  public final TextView mLlCreateNewInspiration;

  @NonNull
  public final LinearLayout mLlDownload;

  @NonNull
  public final LinearLayout mLlMoveOn;

  @NonNull
  public final LinearLayout mLlReMove;

  @NonNull
  public final LinearLayout mLlSelectAll;

  @NonNull
  public final LinearLayout mLlSettingContent;

  @NonNull
  public final LinearLayout mLlTips;

  @NonNull
  public final LinearLayout mLlUploadPic;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields around it. Changing the tag in the
   * layout without changing this type makes bind fail at this lookup with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mLlUserInfo;

  @NonNull
  public final RecyclerView mRvMoreTitleList;

  @NonNull
  public final RecyclerView mRvSubInspirationSortList;

  @NonNull
  public final SlidingTabLayout mStl;

  @NonNull
  public final SquareView mSvSettingGroup;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvBatch;

  @NonNull
  public final TextView mTvBatchSelectedNum;

  @NonNull
  public final TextView mTvBatchTitle;

  @NonNull
  public final TextView mTvCheckStatus;

  @NonNull
  public final TextView mTvChoose;

  @NonNull
  public final TextView mTvChooseNum;

  @NonNull
  public final TextView mTvCollect;

  @NonNull
  public final TextView mTvCooperaterInfo;

  @NonNull
  public final TextView mTvDownload;

  @NonNull
  public final IconFontTextView mTvIconCollect;

  @NonNull
  public final IconFontTextView mTvIconDownload;

  @NonNull
  public final IconFontTextView mTvIconMoveOn;

  @NonNull
  public final IconFontTextView mTvIconReMove;

  @NonNull
  public final TextView mTvInspirationName;

  @NonNull
  public final TextView mTvLookMore;

  @NonNull
  public final TextView mTvMoveOn;

  @NonNull
  public final TextView mTvOwn;

  @NonNull
  public final TextView mTvRank;

  @NonNull
  public final TextView mTvReMove;

  @NonNull
  public final TextView mTvSettingDetail;

  @NonNull
  public final TextView mTvTopTitle;

  @NonNull
  public final TextView mTvUploadProgressMsg;

  @NonNull
  public final TextView mTvUploadRetry;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final View mViewBatch;

  @NonNull
  public final View mViewCheckStatus;

  @NonNull
  public final View mViewChoose;

  @NonNull
  public final View mViewEnd;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewRank;

  @NonNull
  public final View mViewUploadRetry;

  /**
   * Declared with the custom ControlScrollViewPager type, so the view with this id must be that
   * class or a subclass for bind to succeed, and callers get its extra methods without casting.
   */
  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RectShadowView rectShadowView;

  @NonNull
  public final View topBg;

  @NonNull
  public final View viewTopPadding;

  /**
   * Takes the root plus one argument per public field, in the same order as the field
   * declarations. Many arguments share a type, such as the long run of TextViews, so two swapped
   * arguments here or at the call in bind still compile but leave fields pointing at the wrong
   * views. Both lists must be edited together.
   */
  private FragmentInspirationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull CoordinatorLayout mCdl,
      @NonNull ConstraintLayout mClBatch, @NonNull ConstraintLayout mClRank,
      @NonNull ConstraintLayout mClSettingTips, @NonNull ConstraintLayout mClTitle,
      @NonNull ConstraintLayout mClUpload, @NonNull ConstraintLayout mClUploadStyle,
      @NonNull Toolbar mCollapseToolbar, @NonNull CollapsingToolbarLayout mCtl,
      @NonNull ConstraintLayout mCtlRoot, @NonNull FrameLayout mFlRoot, @NonNull Group mGroupBatch,
      @NonNull Group mGroupCheckStatus, @NonNull Group mGroupUpload, @NonNull ImageView mIconBatch,
      @NonNull IconFontTextView mIconCheckStatusDown, @NonNull IconFontTextView mIconChoose,
      @NonNull IconFontTextView mIconClose, @NonNull IconFontTextView mIconCloseUpload,
      @NonNull IconFontTextView mIconInfo, @NonNull IconFontTextView mIconMenu,
      @NonNull IconFontTextView mIconSearch, @NonNull IconFontTextView mItvUploadRetry,
      @NonNull ImageView mIvBatchSelectedAll, @NonNull ImageView mIvCoverShare,
      @NonNull IconFontTextView mIvDown, @NonNull ImageView mIvUploadPic,
      @NonNull LinearLayout mLlBaseInfo, @NonNull LinearLayout mLlBottom,
      @NonNull LinearLayout mLlCancelBatch, @NonNull LinearLayout mLlCollect,
      @NonNull TextView mLlCreateNewInspiration, @NonNull LinearLayout mLlDownload,
      @NonNull LinearLayout mLlMoveOn, @NonNull LinearLayout mLlReMove,
      @NonNull LinearLayout mLlSelectAll, @NonNull LinearLayout mLlSettingContent,
      @NonNull LinearLayout mLlTips, @NonNull LinearLayout mLlUploadPic,
      @NonNull ConstraintLayout mLlUserInfo, @NonNull RecyclerView mRvMoreTitleList,
      @NonNull RecyclerView mRvSubInspirationSortList, @NonNull SlidingTabLayout mStl,
      @NonNull SquareView mSvSettingGroup, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvBatch, @NonNull TextView mTvBatchSelectedNum,
      @NonNull TextView mTvBatchTitle, @NonNull TextView mTvCheckStatus,
      @NonNull TextView mTvChoose, @NonNull TextView mTvChooseNum, @NonNull TextView mTvCollect,
      @NonNull TextView mTvCooperaterInfo, @NonNull TextView mTvDownload,
      @NonNull IconFontTextView mTvIconCollect, @NonNull IconFontTextView mTvIconDownload,
      @NonNull IconFontTextView mTvIconMoveOn, @NonNull IconFontTextView mTvIconReMove,
      @NonNull TextView mTvInspirationName, @NonNull TextView mTvLookMore,
      @NonNull TextView mTvMoveOn, @NonNull TextView mTvOwn, @NonNull TextView mTvRank,
      @NonNull TextView mTvReMove, @NonNull TextView mTvSettingDetail, @NonNull TextView mTvTopTitle,
      @NonNull TextView mTvUploadProgressMsg, @NonNull TextView mTvUploadRetry,
      @NonNull TextView mTvUserName, @NonNull View mViewBatch, @NonNull View mViewCheckStatus,
      @NonNull View mViewChoose, @NonNull View mViewEnd, @NonNull View mViewLine,
      @NonNull View mViewRank, @NonNull View mViewUploadRetry,
      @NonNull ControlScrollViewPager mVp, @NonNull ProgressBar pb,
      @NonNull RectShadowView rectShadowView, @NonNull View topBg, @NonNull View viewTopPadding) {
    // Plain assignments with no checks. bind has already made sure every argument is non-null
    // before it calls this constructor, which is what lets each field carry @NonNull.
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mCdl = mCdl;
    this.mClBatch = mClBatch;
    this.mClRank = mClRank;
    this.mClSettingTips = mClSettingTips;
    this.mClTitle = mClTitle;
    this.mClUpload = mClUpload;
    this.mClUploadStyle = mClUploadStyle;
    this.mCollapseToolbar = mCollapseToolbar;
    this.mCtl = mCtl;
    this.mCtlRoot = mCtlRoot;
    this.mFlRoot = mFlRoot;
    this.mGroupBatch = mGroupBatch;
    this.mGroupCheckStatus = mGroupCheckStatus;
    this.mGroupUpload = mGroupUpload;
    this.mIconBatch = mIconBatch;
    this.mIconCheckStatusDown = mIconCheckStatusDown;
    this.mIconChoose = mIconChoose;
    this.mIconClose = mIconClose;
    this.mIconCloseUpload = mIconCloseUpload;
    this.mIconInfo = mIconInfo;
    this.mIconMenu = mIconMenu;
    this.mIconSearch = mIconSearch;
    this.mItvUploadRetry = mItvUploadRetry;
    this.mIvBatchSelectedAll = mIvBatchSelectedAll;
    this.mIvCoverShare = mIvCoverShare;
    this.mIvDown = mIvDown;
    this.mIvUploadPic = mIvUploadPic;
    this.mLlBaseInfo = mLlBaseInfo;
    this.mLlBottom = mLlBottom;
    this.mLlCancelBatch = mLlCancelBatch;
    this.mLlCollect = mLlCollect;
    this.mLlCreateNewInspiration = mLlCreateNewInspiration;
    this.mLlDownload = mLlDownload;
    this.mLlMoveOn = mLlMoveOn;
    this.mLlReMove = mLlReMove;
    this.mLlSelectAll = mLlSelectAll;
    this.mLlSettingContent = mLlSettingContent;
    this.mLlTips = mLlTips;
    this.mLlUploadPic = mLlUploadPic;
    this.mLlUserInfo = mLlUserInfo;
    this.mRvMoreTitleList = mRvMoreTitleList;
    this.mRvSubInspirationSortList = mRvSubInspirationSortList;
    this.mStl = mStl;
    this.mSvSettingGroup = mSvSettingGroup;
    this.mTvBack = mTvBack;
    this.mTvBatch = mTvBatch;
    this.mTvBatchSelectedNum = mTvBatchSelectedNum;
    this.mTvBatchTitle = mTvBatchTitle;
    this.mTvCheckStatus = mTvCheckStatus;
    this.mTvChoose = mTvChoose;
    this.mTvChooseNum = mTvChooseNum;
    this.mTvCollect = mTvCollect;
    this.mTvCooperaterInfo = mTvCooperaterInfo;
    this.mTvDownload = mTvDownload;
    this.mTvIconCollect = mTvIconCollect;
    this.mTvIconDownload = mTvIconDownload;
    this.mTvIconMoveOn = mTvIconMoveOn;
    this.mTvIconReMove = mTvIconReMove;
    this.mTvInspirationName = mTvInspirationName;
    this.mTvLookMore = mTvLookMore;
    this.mTvMoveOn = mTvMoveOn;
    this.mTvOwn = mTvOwn;
    this.mTvRank = mTvRank;
    this.mTvReMove = mTvReMove;
    this.mTvSettingDetail = mTvSettingDetail;
    this.mTvTopTitle = mTvTopTitle;
    this.mTvUploadProgressMsg = mTvUploadProgressMsg;
    this.mTvUploadRetry = mTvUploadRetry;
    this.mTvUserName = mTvUserName;
    this.mViewBatch = mViewBatch;
    this.mViewCheckStatus = mViewCheckStatus;
    this.mViewChoose = mViewChoose;
    this.mViewEnd = mViewEnd;
    this.mViewLine = mViewLine;
    this.mViewRank = mViewRank;
    this.mViewUploadRetry = mViewUploadRetry;
    this.mVp = mVp;
    this.pb = pb;
    this.rectShadowView = rectShadowView;
    this.topBg = topBg;
    this.viewTopPadding = viewTopPadding;
  }

  /**
   * Returns the same root instance on every call. This is the view a caller attaches to its
   * container or hands to the framework; the other fields all point at views somewhere below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater does not
   * generate layout params for the root element, so any layout_ attributes on that element are
   * dropped, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is supplied, the root gets layout params generated by that parent even when
   * attachToParent is false. For example, inflate(inflater, container, false) keeps the layout's
   * sizing attributes but leaves the actual attaching to the caller. attachToParent set to true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, whatever the caller asked for. With true,
    // LayoutInflater returns the parent instead of the new layout's root, and bind must receive
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_inspiration_detail, parent, false);
    // Attaching here, after inflating, gives the caller the same end result as attachToRoot true
    // while still keeping a reference to the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path out of inflate goes through bind, so an inflated tree that lacks a required view
    // fails right here, before the caller gets any binding back.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one this class inflated, for instance a view that was
   * inflated elsewhere. ViewBindings.findChildViewById searches below rootView, one id at a time,
   * in the order of the lookups that follow. Each result is assigned to a typed local, so a view
   * of the wrong class throws ClassCastException at that lookup, while an absent view leaves the
   * labeled block early.
   */
  @NonNull
  public static FragmentInspirationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block has a single normal exit, the return at its end once every lookup has
    // succeeded. Each break skips straight to the error reporting after the block while id still
    // holds the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. If both mAbl and
      // topBg were absent, the message would name only mAbl, so fixing one missing view can reveal
      // another on the next run.
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mCdl;
      CoordinatorLayout mCdl = ViewBindings.findChildViewById(rootView, id);
      if (mCdl == null) {
        break missingId;
      }

      id = R.id.mClBatch;
      ConstraintLayout mClBatch = ViewBindings.findChildViewById(rootView, id);
      if (mClBatch == null) {
        break missingId;
      }

      id = R.id.mClRank;
      ConstraintLayout mClRank = ViewBindings.findChildViewById(rootView, id);
      if (mClRank == null) {
        break missingId;
      }

      id = R.id.mClSettingTips;
      ConstraintLayout mClSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (mClSettingTips == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mClUpload;
      ConstraintLayout mClUpload = ViewBindings.findChildViewById(rootView, id);
      if (mClUpload == null) {
        break missingId;
      }

      id = R.id.mClUploadStyle;
      ConstraintLayout mClUploadStyle = ViewBindings.findChildViewById(rootView, id);
      if (mClUploadStyle == null) {
        break missingId;
      }

      id = R.id.mCollapseToolbar;
      Toolbar mCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.mCtl;
      CollapsingToolbarLayout mCtl = ViewBindings.findChildViewById(rootView, id);
      if (mCtl == null) {
        break missingId;
      }

      id = R.id.mCtlRoot;
      ConstraintLayout mCtlRoot = ViewBindings.findChildViewById(rootView, id);
      if (mCtlRoot == null) {
        break missingId;
      }

      id = R.id.mFlRoot;
      FrameLayout mFlRoot = ViewBindings.findChildViewById(rootView, id);
      if (mFlRoot == null) {
        break missingId;
      }

      id = R.id.mGroupBatch;
      // Groups are looked up like any other view; a Group that is absent or renamed in the layout
      // makes bind fail here even though a Group draws nothing.
      Group mGroupBatch = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBatch == null) {
        break missingId;
      }

      id = R.id.mGroupCheckStatus;
      Group mGroupCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCheckStatus == null) {
        break missingId;
      }

      id = R.id.mGroupUpload;
      Group mGroupUpload = ViewBindings.findChildViewById(rootView, id);
      if (mGroupUpload == null) {
        break missingId;
      }

      id = R.id.mIconBatch;
      ImageView mIconBatch = ViewBindings.findChildViewById(rootView, id);
      if (mIconBatch == null) {
        break missingId;
      }

      id = R.id.mIconCheckStatusDown;
      IconFontTextView mIconCheckStatusDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconCheckStatusDown == null) {
        break missingId;
      }

      id = R.id.mIconChoose;
      IconFontTextView mIconChoose = ViewBindings.findChildViewById(rootView, id);
      if (mIconChoose == null) {
        break missingId;
      }

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIconCloseUpload;
      IconFontTextView mIconCloseUpload = ViewBindings.findChildViewById(rootView, id);
      if (mIconCloseUpload == null) {
        break missingId;
      }

      id = R.id.mIconInfo;
      IconFontTextView mIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (mIconInfo == null) {
        break missingId;
      }

      id = R.id.mIconMenu;
      IconFontTextView mIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIconMenu == null) {
        break missingId;
      }

      id = R.id.mIconSearch;
      IconFontTextView mIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIconSearch == null) {
        break missingId;
      }

      id = R.id.mItvUploadRetry;
      IconFontTextView mItvUploadRetry = ViewBindings.findChildViewById(rootView, id);
      if (mItvUploadRetry == null) {
        break missingId;
      }

      id = R.id.mIvBatchSelectedAll;
      ImageView mIvBatchSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (mIvBatchSelectedAll == null) {
        break missingId;
      }

      id = R.id.mIvCoverShare;
      ImageView mIvCoverShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoverShare == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mIvUploadPic;
      ImageView mIvUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvUploadPic == null) {
        break missingId;
      }

      id = R.id.mLlBaseInfo;
      LinearLayout mLlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlBaseInfo == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlCancelBatch;
      LinearLayout mLlCancelBatch = ViewBindings.findChildViewById(rootView, id);
      if (mLlCancelBatch == null) {
        break missingId;
      }

      id = R.id.mLlCollect;
      LinearLayout mLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (mLlCollect == null) {
        break missingId;
      }

      id = R.id.mLlCreateNewInspiration;
      // The local's type decides the checked cast: a LinearLayout carrying this id passes the null
      // test but throws ClassCastException on this assignment.
      TextView mLlCreateNewInspiration = ViewBindings.findChildViewById(rootView, id);
      if (mLlCreateNewInspiration == null) {
        break missingId;
      }

      id = R.id.mLlDownload;
      LinearLayout mLlDownload = ViewBindings.findChildViewById(rootView, id);
      if (mLlDownload == null) {
        break missingId;
      }

      id = R.id.mLlMoveOn;
      LinearLayout mLlMoveOn = ViewBindings.findChildViewById(rootView, id);
      if (mLlMoveOn == null) {
        break missingId;
      }

      id = R.id.mLlReMove;
      LinearLayout mLlReMove = ViewBindings.findChildViewById(rootView, id);
      if (mLlReMove == null) {
        break missingId;
      }

      id = R.id.mLlSelectAll;
      LinearLayout mLlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelectAll == null) {
        break missingId;
      }

      id = R.id.mLlSettingContent;
      LinearLayout mLlSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlSettingContent == null) {
        break missingId;
      }

      id = R.id.mLlTips;
      LinearLayout mLlTips = ViewBindings.findChildViewById(rootView, id);
      if (mLlTips == null) {
        break missingId;
      }

      id = R.id.mLlUploadPic;
      LinearLayout mLlUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (mLlUploadPic == null) {
        break missingId;
      }

      id = R.id.mLlUserInfo;
      // The cast to ConstraintLayout happens on this assignment, so this lookup is where a change
      // of tag for this id in the layout makes bind fail.
      ConstraintLayout mLlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlUserInfo == null) {
        break missingId;
      }

      id = R.id.mRvMoreTitleList;
      RecyclerView mRvMoreTitleList = ViewBindings.findChildViewById(rootView, id);
      if (mRvMoreTitleList == null) {
        break missingId;
      }

      id = R.id.mRvSubInspirationSortList;
      RecyclerView mRvSubInspirationSortList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSubInspirationSortList == null) {
        break missingId;
      }

      id = R.id.mStl;
      SlidingTabLayout mStl = ViewBindings.findChildViewById(rootView, id);
      if (mStl == null) {
        break missingId;
      }

      id = R.id.mSvSettingGroup;
      SquareView mSvSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (mSvSettingGroup == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvBatch;
      TextView mTvBatch = ViewBindings.findChildViewById(rootView, id);
      if (mTvBatch == null) {
        break missingId;
      }

      id = R.id.mTvBatchSelectedNum;
      TextView mTvBatchSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBatchSelectedNum == null) {
        break missingId;
      }

      id = R.id.mTvBatchTitle;
      TextView mTvBatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvBatchTitle == null) {
        break missingId;
      }

      id = R.id.mTvCheckStatus;
      TextView mTvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvCheckStatus == null) {
        break missingId;
      }

      id = R.id.mTvChoose;
      TextView mTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (mTvChoose == null) {
        break missingId;
      }

      id = R.id.mTvChooseNum;
      TextView mTvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvChooseNum == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView mTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollect == null) {
        break missingId;
      }

      id = R.id.mTvCooperaterInfo;
      TextView mTvCooperaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvCooperaterInfo == null) {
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

      id = R.id.mTvIconDownload;
      IconFontTextView mTvIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconDownload == null) {
        break missingId;
      }

      id = R.id.mTvIconMoveOn;
      IconFontTextView mTvIconMoveOn = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconMoveOn == null) {
        break missingId;
      }

      id = R.id.mTvIconReMove;
      IconFontTextView mTvIconReMove = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconReMove == null) {
        break missingId;
      }

      id = R.id.mTvInspirationName;
      TextView mTvInspirationName = ViewBindings.findChildViewById(rootView, id);
      if (mTvInspirationName == null) {
        break missingId;
      }

      id = R.id.mTvLookMore;
      TextView mTvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookMore == null) {
        break missingId;
      }

      id = R.id.mTvMoveOn;
      TextView mTvMoveOn = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoveOn == null) {
        break missingId;
      }

      id = R.id.mTvOwn;
      TextView mTvOwn = ViewBindings.findChildViewById(rootView, id);
      if (mTvOwn == null) {
        break missingId;
      }

      id = R.id.mTvRank;
      TextView mTvRank = ViewBindings.findChildViewById(rootView, id);
      if (mTvRank == null) {
        break missingId;
      }

      id = R.id.mTvReMove;
      TextView mTvReMove = ViewBindings.findChildViewById(rootView, id);
      if (mTvReMove == null) {
        break missingId;
      }

      id = R.id.mTvSettingDetail;
      TextView mTvSettingDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettingDetail == null) {
        break missingId;
      }

      id = R.id.mTvTopTitle;
      TextView mTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopTitle == null) {
        break missingId;
      }

      id = R.id.mTvUploadProgressMsg;
      TextView mTvUploadProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvUploadProgressMsg == null) {
        break missingId;
      }

      id = R.id.mTvUploadRetry;
      TextView mTvUploadRetry = ViewBindings.findChildViewById(rootView, id);
      if (mTvUploadRetry == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mViewBatch;
      View mViewBatch = ViewBindings.findChildViewById(rootView, id);
      if (mViewBatch == null) {
        break missingId;
      }

      id = R.id.mViewCheckStatus;
      View mViewCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (mViewCheckStatus == null) {
        break missingId;
      }

      id = R.id.mViewChoose;
      View mViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (mViewChoose == null) {
        break missingId;
      }

      id = R.id.mViewEnd;
      View mViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (mViewEnd == null) {
        break missingId;
      }

      // This id is taken from com.jalnobex.wafadapter.R, not this module's R like every other
      // lookup. The view must carry that library's id in the layout. If the id is renamed or
      // removed there, this lookup fails or stops compiling, even though nothing in this file
      // changed.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewRank;
      View mViewRank = ViewBindings.findChildViewById(rootView, id);
      if (mViewRank == null) {
        break missingId;
      }

      id = R.id.mViewUploadRetry;
      View mViewUploadRetry = ViewBindings.findChildViewById(rootView, id);
      if (mViewUploadRetry == null) {
        break missingId;
      }

      id = R.id.mVp;
      // The view with this id must be a ControlScrollViewPager or a subclass; a plain ViewPager
      // carrying the same id would throw ClassCastException here.
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rectShadowView;
      RectShadowView rectShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rectShadowView == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.viewTopPadding;
      // This is the last lookup. Once it passes, every local above is non-null, which is the
      // precondition the constructor relies on.
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. If the layout's top
      // element is not a ConstraintLayout, bind throws ClassCastException here, even though each
      // child view was found. The argument order must match the constructor's parameter list
      // exactly.
      return new FragmentInspirationDetailBinding((ConstraintLayout) rootView, mAbl, mCdl, mClBatch,
          mClRank, mClSettingTips, mClTitle, mClUpload, mClUploadStyle, mCollapseToolbar, mCtl,
          mCtlRoot, mFlRoot, mGroupBatch, mGroupCheckStatus, mGroupUpload, mIconBatch,
          mIconCheckStatusDown, mIconChoose, mIconClose, mIconCloseUpload, mIconInfo, mIconMenu,
          mIconSearch, mItvUploadRetry, mIvBatchSelectedAll, mIvCoverShare, mIvDown, mIvUploadPic,
          mLlBaseInfo, mLlBottom, mLlCancelBatch, mLlCollect, mLlCreateNewInspiration, mLlDownload,
          mLlMoveOn, mLlReMove, mLlSelectAll, mLlSettingContent, mLlTips, mLlUploadPic, mLlUserInfo,
          mRvMoreTitleList, mRvSubInspirationSortList, mStl, mSvSettingGroup, mTvBack, mTvBatch,
          mTvBatchSelectedNum, mTvBatchTitle, mTvCheckStatus, mTvChoose, mTvChooseNum, mTvCollect,
          mTvCooperaterInfo, mTvDownload, mTvIconCollect, mTvIconDownload, mTvIconMoveOn,
          mTvIconReMove, mTvInspirationName, mTvLookMore, mTvMoveOn, mTvOwn, mTvRank, mTvReMove,
          mTvSettingDetail, mTvTopTitle, mTvUploadProgressMsg, mTvUploadRetry, mTvUserName,
          mViewBatch, mViewCheckStatus, mViewChoose, mViewEnd, mViewLine, mViewRank,
          mViewUploadRetry, mVp, pb, rectShadowView, topBg, viewTopPadding);
    }
    // Reached only through a break, so id holds the resource id of the lookup that failed.
    // getResourceName turns it into a full name such as package:id/mTvRank when mTvRank is absent;
    // for an id the resources do not know, that call itself throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block. The message
    // carries the full resource name, which points straight at the view that is absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

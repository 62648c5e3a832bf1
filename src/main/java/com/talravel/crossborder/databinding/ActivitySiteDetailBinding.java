/*
 * Holds direct references to the views of the site detail layout for the code that drives that
 * screen. The inflate overloads build R.layout.activity_site_detail and pass its root to bind,
 * which finds each required child by id in a fixed order. One child, mLayoutEmptyFilter, is an
 * included layout and is wrapped in its own ToastFilterNoResultBinding. The private constructor is
 * reached only after every lookup returns a view. Otherwise bind throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.aidata.common.widget.RoundImageView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HostSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LoadingButton;
import com.talravel.crossborder.widget.flow.TagFlowLayout;
import com.zyp.cardview.YcCardView;

public final class ActivitySiteDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts it to ConstraintLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final LoadingButton mBtnSub;

  @NonNull
  public final CoordinatorLayout mCdl;

  @NonNull
  public final YcCardView mCvCard;

  @NonNull
  public final IconFontTextView mItvSearch;

  @NonNull
  public final IconFontTextView mItvSwitchArea;

  @NonNull
  public final RoundImageView mIvAvatar;

  @NonNull
  public final ImageView mIvTopAvatar;

  /**
   * Kept as a nested binding, built by ToastFilterNoResultBinding.bind on the child found under
   * this id. Its inner views are read through that binding.
   */
  @NonNull
  public final ToastFilterNoResultBinding mLayoutEmptyFilter;

  @NonNull
  public final LinearLayout mLlNoMonitorRoot;

  @NonNull
  public final LinearLayout mLlOffLine;

  @NonNull
  public final ConstraintLayout mLlSite;

  @NonNull
  public final LinearLayout mLlSwitchArea;

  @NonNull
  public final HostSlidingTabLayout mSlTlSite;

  @NonNull
  public final TagFlowLayout mTflTag;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvRecordTime;

  @NonNull
  public final TextView mTvSiteName;

  @NonNull
  public final TextView mTvSwitchArea;

  @NonNull
  public final TextView mTvTopTitle;

  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final View viewStatus;

  private ActivitySiteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppBarLayout mAbl, @NonNull Barrier mBarrier,
      @NonNull LoadingButton mBtnSub, @NonNull CoordinatorLayout mCdl,
      @NonNull YcCardView mCvCard, @NonNull IconFontTextView mItvSearch,
      @NonNull IconFontTextView mItvSwitchArea, @NonNull RoundImageView mIvAvatar,
      @NonNull ImageView mIvTopAvatar, @NonNull ToastFilterNoResultBinding mLayoutEmptyFilter,
      @NonNull LinearLayout mLlNoMonitorRoot, @NonNull LinearLayout mLlOffLine,
      @NonNull ConstraintLayout mLlSite, @NonNull LinearLayout mLlSwitchArea,
      @NonNull HostSlidingTabLayout mSlTlSite, @NonNull TagFlowLayout mTflTag,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvIntro,
      @NonNull TextView mTvRecordTime, @NonNull TextView mTvSiteName,
      @NonNull TextView mTvSwitchArea, @NonNull TextView mTvTopTitle,
      @NonNull ControlScrollViewPager mVp, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.mAbl = mAbl;
    this.mBarrier = mBarrier;
    this.mBtnSub = mBtnSub;
    this.mCdl = mCdl;
    this.mCvCard = mCvCard;
    this.mItvSearch = mItvSearch;
    this.mItvSwitchArea = mItvSwitchArea;
    this.mIvAvatar = mIvAvatar;
    this.mIvTopAvatar = mIvTopAvatar;
    this.mLayoutEmptyFilter = mLayoutEmptyFilter;
    this.mLlNoMonitorRoot = mLlNoMonitorRoot;
    this.mLlOffLine = mLlOffLine;
    this.mLlSite = mLlSite;
    this.mLlSwitchArea = mLlSwitchArea;
    this.mSlTlSite = mSlTlSite;
    this.mTflTag = mTflTag;
    this.mTvBack = mTvBack;
    this.mTvIntro = mTvIntro;
    this.mTvRecordTime = mTvRecordTime;
    this.mTvSiteName = mTvSiteName;
    this.mTvSwitchArea = mTvSwitchArea;
    this.mTvTopTitle = mTvTopTitle;
    this.mVp = mVp;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the ConstraintLayout root stored by the constructor, the view to install as screen
   * content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attach. The root's layout
   * params are then not tied to any container.
   */
  @NonNull
  public static ActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below when asked. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_site_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing id thus surfaces only once the root
    // already sits in parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id below. Each lookup goes
   * through ViewBindings.findChildViewById, which searches rootView's children and not rootView
   * itself.
   */
  @NonNull
  public static ActivitySiteDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup. When a break happens, it holds the id that was missing, which
    // the message after the block reports.
    int id;
    // A null from any lookup breaks out of this block, skips the return and falls through to the
    // throw, so all failures share one path.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mBtnSub;
      LoadingButton mBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSub == null) {
        break missingId;
      }

      id = R.id.mCdl;
      CoordinatorLayout mCdl = ViewBindings.findChildViewById(rootView, id);
      if (mCdl == null) {
        break missingId;
      }

      id = R.id.mCvCard;
      YcCardView mCvCard = ViewBindings.findChildViewById(rootView, id);
      if (mCvCard == null) {
        break missingId;
      }

      id = R.id.mItvSearch;
      IconFontTextView mItvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mItvSearch == null) {
        break missingId;
      }

      id = R.id.mItvSwitchArea;
      IconFontTextView mItvSwitchArea = ViewBindings.findChildViewById(rootView, id);
      if (mItvSwitchArea == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      RoundImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvTopAvatar;
      ImageView mIvTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopAvatar == null) {
        break missingId;
      }

      id = R.id.mLayoutEmptyFilter;
      // Fetched as a plain View first. Only a non-null result is handed to the nested bind, which
      // can itself throw if the included layout lacks one of its ids.
      View mLayoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutEmptyFilter == null) {
        break missingId;
      }
      ToastFilterNoResultBinding binding_mLayoutEmptyFilter = ToastFilterNoResultBinding.bind(mLayoutEmptyFilter);

      id = R.id.mLlNoMonitorRoot;
      LinearLayout mLlNoMonitorRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLlNoMonitorRoot == null) {
        break missingId;
      }

      id = R.id.mLlOffLine;
      LinearLayout mLlOffLine = ViewBindings.findChildViewById(rootView, id);
      if (mLlOffLine == null) {
        break missingId;
      }

      id = R.id.mLlSite;
      ConstraintLayout mLlSite = ViewBindings.findChildViewById(rootView, id);
      if (mLlSite == null) {
        break missingId;
      }

      id = R.id.mLlSwitchArea;
      LinearLayout mLlSwitchArea = ViewBindings.findChildViewById(rootView, id);
      if (mLlSwitchArea == null) {
        break missingId;
      }

      id = R.id.mSlTlSite;
      HostSlidingTabLayout mSlTlSite = ViewBindings.findChildViewById(rootView, id);
      if (mSlTlSite == null) {
        break missingId;
      }

      id = R.id.mTflTag;
      TagFlowLayout mTflTag = ViewBindings.findChildViewById(rootView, id);
      if (mTflTag == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvRecordTime;
      TextView mTvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTime == null) {
        break missingId;
      }

      id = R.id.mTvSiteName;
      TextView mTvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSiteName == null) {
        break missingId;
      }

      id = R.id.mTvSwitchArea;
      TextView mTvSwitchArea = ViewBindings.findChildViewById(rootView, id);
      if (mTvSwitchArea == null) {
        break missingId;
      }

      id = R.id.mTvTopTitle;
      TextView mTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopTitle == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. Several arguments share a type, so a reordering
      // would compile and swap fields without error.
      return new ActivitySiteDetailBinding((ConstraintLayout) rootView, clToolbar, mAbl, mBarrier,
          mBtnSub, mCdl, mCvCard, mItvSearch, mItvSwitchArea, mIvAvatar, mIvTopAvatar,
          binding_mLayoutEmptyFilter, mLlNoMonitorRoot, mLlOffLine, mLlSite, mLlSwitchArea,
          mSlTlSite, mTflTag, mTvBack, mTvIntro, mTvRecordTime, mTvSiteName, mTvSwitchArea,
          mTvTopTitle, mVp, viewStatus);
    }
    // Converts the failing int id into its package:type/entry name; for a missing mTvSwitchArea,
    // it ends in id/mTvSwitchArea. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns null; the message is the fixed prefix followed by the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

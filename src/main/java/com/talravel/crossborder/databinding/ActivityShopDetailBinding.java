/*
 * Maps the views of the shop detail layout onto typed final fields so that callers can reach them
 * without doing their own lookups. The inflate overloads build the view tree from
 * R.layout.activity_shop_detail and pass its root to bind. bind looks up each required child by id
 * in a fixed order and then hands them all to the private constructor. Two children are included
 * layouts, so their roots are bound again by their own binding classes and stored as nested
 * bindings. If any id has no view, bind stops at the first gap and throws, so an instance exists
 * only when every field holds a view.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, read from outside only through getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar1;

  @NonNull
  public final AppBarLayout mAblShop;

  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final CoordinatorLayout mCdl;

  @NonNull
  public final ConstraintLayout mClSearch;

  /**
   * The field keeps the ViewStub itself. Once the stub is inflated, the stub is swapped out of the
   * hierarchy, so this reference does not lead to the inflated content.
   */
  @NonNull
  public final ViewStub mClSearchEdit;

  @NonNull
  public final YcCardView mCvCard;

  @NonNull
  public final IconFontTextView mItvSearch;

  @NonNull
  public final RoundImageView mIvAvatar;

  @NonNull
  public final ImageView mIvLogo1688;

  @NonNull
  public final ImageView mIvTopAvatar;

  /**
   * Stored as a nested binding, not a view: bind found the included root under this id and passed
   * it to ToastFilterNoResultBinding.bind, so its children are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ToastFilterNoResultBinding mLayoutEmptyFilter;

  @NonNull
  public final LinearLayout mLlNoMonitorShop;

  @NonNull
  public final LinearLayout mLlOffLine;

  @NonNull
  public final ConstraintLayout mLlShop;

  /**
   * Another nested binding, built by LayoutNoAuthPrefectureBinding.bind from the child found under
   * the mNoAuthView id.
   */
  @NonNull
  public final LayoutNoAuthPrefectureBinding mNoAuthView;

  @NonNull
  public final HostSlidingTabLayout mSlTl;

  @NonNull
  public final TagFlowLayout mTflTag;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvPrefectureInfo;

  @NonNull
  public final TextView mTvRecordTime;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final TextView mTvShopType;

  @NonNull
  public final LoadingButton mTvSubscribeShop;

  @NonNull
  public final TextView mTvTopShopTitle;

  @NonNull
  public final ControlScrollViewPager mVp;

  @NonNull
  public final View viewStatus;

  private ActivityShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar1, @NonNull AppBarLayout mAblShop,
      @NonNull Barrier mBarrier, @NonNull CoordinatorLayout mCdl, @NonNull ConstraintLayout mClSearch,
      @NonNull ViewStub mClSearchEdit, @NonNull YcCardView mCvCard,
      @NonNull IconFontTextView mItvSearch, @NonNull RoundImageView mIvAvatar,
      @NonNull ImageView mIvLogo1688, @NonNull ImageView mIvTopAvatar,
      @NonNull ToastFilterNoResultBinding mLayoutEmptyFilter,
      @NonNull LinearLayout mLlNoMonitorShop, @NonNull LinearLayout mLlOffLine,
      @NonNull ConstraintLayout mLlShop, @NonNull LayoutNoAuthPrefectureBinding mNoAuthView,
      @NonNull HostSlidingTabLayout mSlTl, @NonNull TagFlowLayout mTflTag,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvIntro,
      @NonNull TextView mTvPrefectureInfo, @NonNull TextView mTvRecordTime,
      @NonNull TextView mTvShopName, @NonNull TextView mTvShopType,
      @NonNull LoadingButton mTvSubscribeShop, @NonNull TextView mTvTopShopTitle,
      @NonNull ControlScrollViewPager mVp, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.clToolbar1 = clToolbar1;
    this.mAblShop = mAblShop;
    this.mBarrier = mBarrier;
    this.mCdl = mCdl;
    this.mClSearch = mClSearch;
    this.mClSearchEdit = mClSearchEdit;
    this.mCvCard = mCvCard;
    this.mItvSearch = mItvSearch;
    this.mIvAvatar = mIvAvatar;
    this.mIvLogo1688 = mIvLogo1688;
    this.mIvTopAvatar = mIvTopAvatar;
    this.mLayoutEmptyFilter = mLayoutEmptyFilter;
    this.mLlNoMonitorShop = mLlNoMonitorShop;
    this.mLlOffLine = mLlOffLine;
    this.mLlShop = mLlShop;
    this.mNoAuthView = mNoAuthView;
    this.mSlTl = mSlTl;
    this.mTflTag = mTflTag;
    this.mTvBack = mTvBack;
    this.mTvIntro = mTvIntro;
    this.mTvPrefectureInfo = mTvPrefectureInfo;
    this.mTvRecordTime = mTvRecordTime;
    this.mTvShopName = mTvShopName;
    this.mTvShopType = mTvShopType;
    this.mTvSubscribeShop = mTvSubscribeShop;
    this.mTvTopShopTitle = mTvTopShopTitle;
    this.mVp = mVp;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same ConstraintLayout that bind cast the root to. It is the top view a caller
   * would hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the root's layout
   * params are not resolved against any container.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards. Passing parent still lets
    // the inflater build layout params suited to that parent. If attachToParent is true, parent
    // must not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A missing id therefore throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException, and every required id must exist among its descendants.
   * ViewBindings.findChildViewById searches through the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, and the message
    // below can name it.
    int id;
    // The labeled block gives every lookup one shared exit. Any null result breaks out past the
    // return and falls through to the throw.
    missingId: {
      id = R.id.clToolbar1;
      ConstraintLayout clToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar1 == null) {
        break missingId;
      }

      id = R.id.mAblShop;
      AppBarLayout mAblShop = ViewBindings.findChildViewById(rootView, id);
      if (mAblShop == null) {
        break missingId;
      }

      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.mCdl;
      CoordinatorLayout mCdl = ViewBindings.findChildViewById(rootView, id);
      if (mCdl == null) {
        break missingId;
      }

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
        break missingId;
      }

      id = R.id.mClSearchEdit;
      ViewStub mClSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mClSearchEdit == null) {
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

      id = R.id.mIvAvatar;
      RoundImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvLogo1688;
      ImageView mIvLogo1688 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo1688 == null) {
        break missingId;
      }

      id = R.id.mIvTopAvatar;
      ImageView mIvTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopAvatar == null) {
        break missingId;
      }

      id = R.id.mLayoutEmptyFilter;
      // Looked up as a plain View and bound only after the null check. The nested bind may throw
      // on its own, for ids missing inside the included layout.
      View mLayoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutEmptyFilter == null) {
        break missingId;
      }
      ToastFilterNoResultBinding binding_mLayoutEmptyFilter = ToastFilterNoResultBinding.bind(mLayoutEmptyFilter);

      id = R.id.mLlNoMonitorShop;
      LinearLayout mLlNoMonitorShop = ViewBindings.findChildViewById(rootView, id);
      if (mLlNoMonitorShop == null) {
        break missingId;
      }

      id = R.id.mLlOffLine;
      LinearLayout mLlOffLine = ViewBindings.findChildViewById(rootView, id);
      if (mLlOffLine == null) {
        break missingId;
      }

      id = R.id.mLlShop;
      ConstraintLayout mLlShop = ViewBindings.findChildViewById(rootView, id);
      if (mLlShop == null) {
        break missingId;
      }

      id = R.id.mNoAuthView;
      View mNoAuthView = ViewBindings.findChildViewById(rootView, id);
      if (mNoAuthView == null) {
        break missingId;
      }
      // Same two-step pattern as mLayoutEmptyFilter: find the included root, then wrap it in its
      // own binding.
      LayoutNoAuthPrefectureBinding binding_mNoAuthView = LayoutNoAuthPrefectureBinding.bind(mNoAuthView);

      id = R.id.mSlTl;
      HostSlidingTabLayout mSlTl = ViewBindings.findChildViewById(rootView, id);
      if (mSlTl == null) {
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

      id = R.id.mTvPrefectureInfo;
      TextView mTvPrefectureInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrefectureInfo == null) {
        break missingId;
      }

      id = R.id.mTvRecordTime;
      TextView mTvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTime == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvShopType;
      TextView mTvShopType = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopType == null) {
        break missingId;
      }

      id = R.id.mTvSubscribeShop;
      LoadingButton mTvSubscribeShop = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribeShop == null) {
        break missingId;
      }

      id = R.id.mTvTopShopTitle;
      TextView mTvTopShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopShopTitle == null) {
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

      // Reached only when all lookups succeeded. The order of arguments must match the
      // constructor's parameter list, since several neighbours share the same type and would swap
      // silently.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, clToolbar1, mAblShop,
          mBarrier, mCdl, mClSearch, mClSearchEdit, mCvCard, mItvSearch, mIvAvatar, mIvLogo1688,
          mIvTopAvatar, binding_mLayoutEmptyFilter, mLlNoMonitorShop, mLlOffLine, mLlShop,
          binding_mNoAuthView, mSlTl, mTflTag, mTvBack, mTvIntro, mTvPrefectureInfo, mTvRecordTime,
          mTvShopName, mTvShopType, mTvSubscribeShop, mTvTopShopTitle, mVp, viewStatus);
    }
    // Turns the int id into its package:type/entry form; a missing mVp, for example, yields a name
    // ending in id/mVp. getResourceName itself throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so no caller ever receives a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_home_mine layout, whose root is a ScrollView, to typed final
 * fields so callers can reach them without repeated findViewById calls. A caller gets an instance
 * from inflate, which inflates the layout and then delegates to bind, or calls bind directly on a
 * root view it already has. bind looks up each listed child id in a fixed order and passes them to
 * the private constructor, which only stores them, but only if all of them are found. The first id
 * that cannot be found aborts binding with a NullPointerException naming that id, so a returned
 * binding never holds a null field.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.IconFontTextView;
import com.zyp.cardview.YcCardView;

/**
 * Holds one reference per bound view. All fields are final and set once in the constructor, so an
 * instance describes exactly one inflated view tree, and a newly inflated tree needs a new bind
 * call.
 */
public final class FragmentHomeMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, and it is typed as
   * ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IconFontTextView itvInsNext;

  @NonNull
  public final IconFontTextView itvPNext;

  @NonNull
  public final ImageView ivTrialFore;

  @NonNull
  public final ConstraintLayout mClMineInfo;

  @NonNull
  public final YcCardView mCvMyBind;

  @NonNull
  public final YcCardView mCvMyMonitor;

  @NonNull
  public final YcCardView mCvOther;

  @NonNull
  public final YcCardView mCvPrefecture;

  @NonNull
  public final DropDownView mDpExpand;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final ImageView mIvInsBind;

  @NonNull
  public final ImageView mIvPinterestBind;

  @NonNull
  public final LinearLayout mLl1688;

  @NonNull
  public final LinearLayout mLlAboutUs;

  @NonNull
  public final LinearLayout mLlAliExpress;

  @NonNull
  public final LinearLayout mLlAmazon;

  @NonNull
  public final LinearLayout mLlBIndIns;

  @NonNull
  public final LinearLayout mLlBindPinterest;

  @NonNull
  public final LinearLayout mLlContractUs;

  @NonNull
  public final LinearLayout mLlIns;

  @NonNull
  public final LinearLayout mLlMyBind;

  @NonNull
  public final LinearLayout mLlMyMonitor;

  @NonNull
  public final LinearLayout mLlPinterest;

  @NonNull
  public final LinearLayout mLlPinterestPalette;

  @NonNull
  public final LinearLayout mLlPrefecture;

  @NonNull
  public final LinearLayout mLlScan;

  @NonNull
  public final LinearLayout mLlSetting;

  @NonNull
  public final LinearLayout mLlSite;

  @NonNull
  public final LinearLayout mLlSubmitSite;

  @NonNull
  public final LinearLayout mLlTemu;

  @NonNull
  public final LinearLayout mLlTikTok;

  @NonNull
  public final LinearLayout mLlTikTokPrefecture;

  @NonNull
  public final LinearLayout mLlTitle;

  /**
   * Only bound here: nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRvPrefecture;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, so those views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group mTrialGroup;

  @NonNull
  public final IconFontTextView mTvEditHeader;

  @NonNull
  public final TextView mTvInsBindState;

  @NonNull
  public final TextView mTvInsToBind;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPinterestBindState;

  @NonNull
  public final TextView mTvPinterestToBind;

  @NonNull
  public final TextView mTvTrialLabel;

  @NonNull
  public final TextView mTvTrialRemainTime;

  @NonNull
  public final TextView mTvUpdateFormal;

  @NonNull
  public final TextView mTvUserDepartment;

  @NonNull
  public final TextView mTvUserType;

  @NonNull
  public final ImageView mViewBg;

  /**
   * Typed as plain View because bind looks it up as View, so no subclass-specific API is reachable
   * through this field.
   */
  @NonNull
  public final View mViewPadding;

  @NonNull
  public final View mViewTrialBg;

  @NonNull
  public final Space space;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private FragmentHomeMineBinding(@NonNull ScrollView rootView,
      @NonNull IconFontTextView itvInsNext, @NonNull IconFontTextView itvPNext,
      @NonNull ImageView ivTrialFore, @NonNull ConstraintLayout mClMineInfo,
      @NonNull YcCardView mCvMyBind, @NonNull YcCardView mCvMyMonitor, @NonNull YcCardView mCvOther,
      @NonNull YcCardView mCvPrefecture, @NonNull DropDownView mDpExpand,
      @NonNull ImageView mIvHeader, @NonNull ImageView mIvInsBind,
      @NonNull ImageView mIvPinterestBind, @NonNull LinearLayout mLl1688,
      @NonNull LinearLayout mLlAboutUs, @NonNull LinearLayout mLlAliExpress,
      @NonNull LinearLayout mLlAmazon, @NonNull LinearLayout mLlBIndIns,
      @NonNull LinearLayout mLlBindPinterest, @NonNull LinearLayout mLlContractUs,
      @NonNull LinearLayout mLlIns, @NonNull LinearLayout mLlMyBind,
      @NonNull LinearLayout mLlMyMonitor, @NonNull LinearLayout mLlPinterest,
      @NonNull LinearLayout mLlPinterestPalette, @NonNull LinearLayout mLlPrefecture,
      @NonNull LinearLayout mLlScan, @NonNull LinearLayout mLlSetting,
      @NonNull LinearLayout mLlSite, @NonNull LinearLayout mLlSubmitSite,
      @NonNull LinearLayout mLlTemu, @NonNull LinearLayout mLlTikTok,
      @NonNull LinearLayout mLlTikTokPrefecture, @NonNull LinearLayout mLlTitle,
      @NonNull RecyclerView mRvPrefecture, @NonNull Group mTrialGroup,
      @NonNull IconFontTextView mTvEditHeader, @NonNull TextView mTvInsBindState,
      @NonNull TextView mTvInsToBind, @NonNull TextView mTvName,
      @NonNull TextView mTvPinterestBindState, @NonNull TextView mTvPinterestToBind,
      @NonNull TextView mTvTrialLabel, @NonNull TextView mTvTrialRemainTime,
      @NonNull TextView mTvUpdateFormal, @NonNull TextView mTvUserDepartment,
      @NonNull TextView mTvUserType, @NonNull ImageView mViewBg, @NonNull View mViewPadding,
      @NonNull View mViewTrialBg, @NonNull Space space) {
    // Plain field assignments. No view is touched or configured here, so creating a binding
    // changes nothing in the tree.
    this.rootView = rootView;
    this.itvInsNext = itvInsNext;
    this.itvPNext = itvPNext;
    this.ivTrialFore = ivTrialFore;
    this.mClMineInfo = mClMineInfo;
    this.mCvMyBind = mCvMyBind;
    this.mCvMyMonitor = mCvMyMonitor;
    this.mCvOther = mCvOther;
    this.mCvPrefecture = mCvPrefecture;
    this.mDpExpand = mDpExpand;
    this.mIvHeader = mIvHeader;
    this.mIvInsBind = mIvInsBind;
    this.mIvPinterestBind = mIvPinterestBind;
    this.mLl1688 = mLl1688;
    this.mLlAboutUs = mLlAboutUs;
    this.mLlAliExpress = mLlAliExpress;
    this.mLlAmazon = mLlAmazon;
    this.mLlBIndIns = mLlBIndIns;
    this.mLlBindPinterest = mLlBindPinterest;
    this.mLlContractUs = mLlContractUs;
    this.mLlIns = mLlIns;
    this.mLlMyBind = mLlMyBind;
    this.mLlMyMonitor = mLlMyMonitor;
    this.mLlPinterest = mLlPinterest;
    this.mLlPinterestPalette = mLlPinterestPalette;
    this.mLlPrefecture = mLlPrefecture;
    this.mLlScan = mLlScan;
    this.mLlSetting = mLlSetting;
    this.mLlSite = mLlSite;
    this.mLlSubmitSite = mLlSubmitSite;
    this.mLlTemu = mLlTemu;
    this.mLlTikTok = mLlTikTok;
    this.mLlTikTokPrefecture = mLlTikTokPrefecture;
    this.mLlTitle = mLlTitle;
    this.mRvPrefecture = mRvPrefecture;
    this.mTrialGroup = mTrialGroup;
    this.mTvEditHeader = mTvEditHeader;
    this.mTvInsBindState = mTvInsBindState;
    this.mTvInsToBind = mTvInsToBind;
    this.mTvName = mTvName;
    this.mTvPinterestBindState = mTvPinterestBindState;
    this.mTvPinterestToBind = mTvPinterestToBind;
    this.mTvTrialLabel = mTvTrialLabel;
    this.mTvTrialRemainTime = mTvTrialRemainTime;
    this.mTvUpdateFormal = mTvUpdateFormal;
    this.mTvUserDepartment = mTvUserDepartment;
    this.mTvUserType = mTvUserType;
    this.mViewBg = mViewBg;
    this.mViewPadding = mViewPadding;
    this.mViewTrialBg = mViewTrialBg;
    this.space = space;
  }

  /**
   * Returns the ScrollView that bind received, which a fragment can hand back as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent the root's layout_* attributes have no
   * parent to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so the returned View is the layout root itself rather
    // than parent. The parent still supplies LayoutParams, and attaching is done by hand below
    // when requested.
    View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
    // When attachToParent is true, parent must be non-null; calling addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so lookups happen on the same root View whether or
    // not it was added to parent.
    return bind(root);
  }

  /**
   * Makes 50 child lookups against rootView, one per public field, before any object is created.
   */
  @NonNull
  public static FragmentHomeMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the error path can name that id.
    int id;
    // This labeled block acts as a forward jump. Each failed lookup breaks out of it, skips the
    // return, and falls through to the exception below; reaching the end of the block means every
    // view was found.
    missingId: {
      id = R.id.itvInsNext;
      // findChildViewById searches only the views below rootView and returns null when the id is
      // absent. Its result is cast to the local's declared type, so a view with this id but a
      // different class fails with ClassCastException instead of the missing-id error.
      IconFontTextView itvInsNext = ViewBindings.findChildViewById(rootView, id);
      if (itvInsNext == null) {
        break missingId;
      }

      id = R.id.itvPNext;
      IconFontTextView itvPNext = ViewBindings.findChildViewById(rootView, id);
      if (itvPNext == null) {
        break missingId;
      }

      id = R.id.ivTrialFore;
      ImageView ivTrialFore = ViewBindings.findChildViewById(rootView, id);
      if (ivTrialFore == null) {
        break missingId;
      }

      id = R.id.mClMineInfo;
      ConstraintLayout mClMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClMineInfo == null) {
        break missingId;
      }

      id = R.id.mCvMyBind;
      YcCardView mCvMyBind = ViewBindings.findChildViewById(rootView, id);
      if (mCvMyBind == null) {
        break missingId;
      }

      id = R.id.mCvMyMonitor;
      YcCardView mCvMyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mCvMyMonitor == null) {
        break missingId;
      }

      id = R.id.mCvOther;
      YcCardView mCvOther = ViewBindings.findChildViewById(rootView, id);
      if (mCvOther == null) {
        break missingId;
      }

      id = R.id.mCvPrefecture;
      YcCardView mCvPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (mCvPrefecture == null) {
        break missingId;
      }

      id = R.id.mDpExpand;
      DropDownView mDpExpand = ViewBindings.findChildViewById(rootView, id);
      if (mDpExpand == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mIvInsBind;
      ImageView mIvInsBind = ViewBindings.findChildViewById(rootView, id);
      if (mIvInsBind == null) {
        break missingId;
      }

      id = R.id.mIvPinterestBind;
      ImageView mIvPinterestBind = ViewBindings.findChildViewById(rootView, id);
      if (mIvPinterestBind == null) {
        break missingId;
      }

      // Lookups continue in declaration order, so a layout missing several ids reports only the
      // earliest one. For example, if both mLl1688 and mTvName are absent, the message names
      // mLl1688.
      id = R.id.mLl1688;
      LinearLayout mLl1688 = ViewBindings.findChildViewById(rootView, id);
      if (mLl1688 == null) {
        break missingId;
      }

      id = R.id.mLlAboutUs;
      LinearLayout mLlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mLlAboutUs == null) {
        break missingId;
      }

      id = R.id.mLlAliExpress;
      LinearLayout mLlAliExpress = ViewBindings.findChildViewById(rootView, id);
      if (mLlAliExpress == null) {
        break missingId;
      }

      id = R.id.mLlAmazon;
      LinearLayout mLlAmazon = ViewBindings.findChildViewById(rootView, id);
      if (mLlAmazon == null) {
        break missingId;
      }

      id = R.id.mLlBIndIns;
      LinearLayout mLlBIndIns = ViewBindings.findChildViewById(rootView, id);
      if (mLlBIndIns == null) {
        break missingId;
      }

      id = R.id.mLlBindPinterest;
      LinearLayout mLlBindPinterest = ViewBindings.findChildViewById(rootView, id);
      if (mLlBindPinterest == null) {
        break missingId;
      }

      id = R.id.mLlContractUs;
      LinearLayout mLlContractUs = ViewBindings.findChildViewById(rootView, id);
      if (mLlContractUs == null) {
        break missingId;
      }

      id = R.id.mLlIns;
      LinearLayout mLlIns = ViewBindings.findChildViewById(rootView, id);
      if (mLlIns == null) {
        break missingId;
      }

      id = R.id.mLlMyBind;
      LinearLayout mLlMyBind = ViewBindings.findChildViewById(rootView, id);
      if (mLlMyBind == null) {
        break missingId;
      }

      id = R.id.mLlMyMonitor;
      LinearLayout mLlMyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mLlMyMonitor == null) {
        break missingId;
      }

      id = R.id.mLlPinterest;
      LinearLayout mLlPinterest = ViewBindings.findChildViewById(rootView, id);
      if (mLlPinterest == null) {
        break missingId;
      }

      id = R.id.mLlPinterestPalette;
      LinearLayout mLlPinterestPalette = ViewBindings.findChildViewById(rootView, id);
      if (mLlPinterestPalette == null) {
        break missingId;
      }

      id = R.id.mLlPrefecture;
      LinearLayout mLlPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (mLlPrefecture == null) {
        break missingId;
      }

      id = R.id.mLlScan;
      LinearLayout mLlScan = ViewBindings.findChildViewById(rootView, id);
      if (mLlScan == null) {
        break missingId;
      }

      id = R.id.mLlSetting;
      LinearLayout mLlSetting = ViewBindings.findChildViewById(rootView, id);
      if (mLlSetting == null) {
        break missingId;
      }

      id = R.id.mLlSite;
      LinearLayout mLlSite = ViewBindings.findChildViewById(rootView, id);
      if (mLlSite == null) {
        break missingId;
      }

      id = R.id.mLlSubmitSite;
      LinearLayout mLlSubmitSite = ViewBindings.findChildViewById(rootView, id);
      if (mLlSubmitSite == null) {
        break missingId;
      }

      id = R.id.mLlTemu;
      LinearLayout mLlTemu = ViewBindings.findChildViewById(rootView, id);
      if (mLlTemu == null) {
        break missingId;
      }

      id = R.id.mLlTikTok;
      LinearLayout mLlTikTok = ViewBindings.findChildViewById(rootView, id);
      if (mLlTikTok == null) {
        break missingId;
      }

      id = R.id.mLlTikTokPrefecture;
      LinearLayout mLlTikTokPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (mLlTikTokPrefecture == null) {
        break missingId;
      }

      id = R.id.mLlTitle;
      LinearLayout mLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLlTitle == null) {
        break missingId;
      }

      id = R.id.mRvPrefecture;
      RecyclerView mRvPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (mRvPrefecture == null) {
        break missingId;
      }

      id = R.id.mTrialGroup;
      // A Group draws nothing but is still a View with an id in the tree, so it is found the same
      // way as the others.
      Group mTrialGroup = ViewBindings.findChildViewById(rootView, id);
      if (mTrialGroup == null) {
        break missingId;
      }

      id = R.id.mTvEditHeader;
      IconFontTextView mTvEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (mTvEditHeader == null) {
        break missingId;
      }

      id = R.id.mTvInsBindState;
      TextView mTvInsBindState = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsBindState == null) {
        break missingId;
      }

      id = R.id.mTvInsToBind;
      TextView mTvInsToBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvInsToBind == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPinterestBindState;
      TextView mTvPinterestBindState = ViewBindings.findChildViewById(rootView, id);
      if (mTvPinterestBindState == null) {
        break missingId;
      }

      id = R.id.mTvPinterestToBind;
      TextView mTvPinterestToBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvPinterestToBind == null) {
        break missingId;
      }

      id = R.id.mTvTrialLabel;
      TextView mTvTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvTrialLabel == null) {
        break missingId;
      }

      id = R.id.mTvTrialRemainTime;
      TextView mTvTrialRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTrialRemainTime == null) {
        break missingId;
      }

      id = R.id.mTvUpdateFormal;
      TextView mTvUpdateFormal = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdateFormal == null) {
        break missingId;
      }

      id = R.id.mTvUserDepartment;
      TextView mTvUserDepartment = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserDepartment == null) {
        break missingId;
      }

      id = R.id.mTvUserType;
      TextView mTvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserType == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      ImageView mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewPadding;
      View mViewPadding = ViewBindings.findChildViewById(rootView, id);
      if (mViewPadding == null) {
        break missingId;
      }

      id = R.id.mViewTrialBg;
      View mViewTrialBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTrialBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes the layout root is a
      // ScrollView and throws ClassCastException if bind is given any other root type.
      return new FragmentHomeMineBinding((ScrollView) rootView, itvInsNext, itvPNext, ivTrialFore,
          mClMineInfo, mCvMyBind, mCvMyMonitor, mCvOther, mCvPrefecture, mDpExpand, mIvHeader,
          mIvInsBind, mIvPinterestBind, mLl1688, mLlAboutUs, mLlAliExpress, mLlAmazon, mLlBIndIns,
          mLlBindPinterest, mLlContractUs, mLlIns, mLlMyBind, mLlMyMonitor, mLlPinterest,
          mLlPinterestPalette, mLlPrefecture, mLlScan, mLlSetting, mLlSite, mLlSubmitSite, mLlTemu,
          mLlTikTok, mLlTikTokPrefecture, mLlTitle, mRvPrefecture, mTrialGroup, mTvEditHeader,
          mTvInsBindState, mTvInsToBind, mTvName, mTvPinterestBindState, mTvPinterestToBind,
          mTvTrialLabel, mTvTrialRemainTime, mTvUpdateFormal, mTvUserDepartment, mTvUserType,
          mViewBg, mViewPadding, mViewTrialBg, space);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, a
    // missing mTvName yields com.talravel.crossborder:id/mTvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown straight out of bind, so inflate propagates it too. When attachToParent was true, the
    // root has already been added to parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

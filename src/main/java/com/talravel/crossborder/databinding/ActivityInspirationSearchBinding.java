/*
 * Binds the activity_inspiration_search layout to typed, non-null references, so callers reach
 * each child view through a field instead of repeated id lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. Bind looks up every required child in a fixed order and
 * then builds the binding through the private constructor, or throws on the first view it cannot
 * find. The included start layout is held as its own binding type rather than as a plain view, and
 * every field is final once construction finishes.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.FilterView;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * Holds one final reference per required child; the root stays private and is exposed only through
 * getRoot.
 */
public final class ActivityInspirationSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts whatever root it receives to this class, so a
   * root of any other class fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mClChangeType;

  @NonNull
  public final ConstraintLayout mClSearchEdit;

  @NonNull
  public final ConstraintLayout mClSingleSearch;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final FilterView mFilterView;

  @NonNull
  public final ImageView mIvSearch;

  /**
   * Held as a binding of the included layout rather than as a view, so its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutTaobaoSearchStartBinding mLayoutSearchStart;

  @NonNull
  public final CoordinatorLayout mLlSearchResult;

  @NonNull
  public final SlidingTabLayout mStlSearch;

  @NonNull
  public final SlidingTabLayout mStlSingleSearch;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSearchType;

  @NonNull
  public final ControlScrollViewPager mVpSearchResult;

  @NonNull
  public final ControlScrollViewPager mVpSearchSingleResult;

  @NonNull
  public final View viewEditBg;

  /**
   * Private so that bind is the only way to create an instance; it only stores references and
   * relies on bind having already rejected every null.
   */
  private ActivityInspirationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull ConstraintLayout mClChangeType,
      @NonNull ConstraintLayout mClSearchEdit, @NonNull ConstraintLayout mClSingleSearch,
      @NonNull CloseEditText mEtSearch, @NonNull FilterView mFilterView,
      @NonNull ImageView mIvSearch, @NonNull LayoutTaobaoSearchStartBinding mLayoutSearchStart,
      @NonNull CoordinatorLayout mLlSearchResult, @NonNull SlidingTabLayout mStlSearch,
      @NonNull SlidingTabLayout mStlSingleSearch, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvCancel, @NonNull TextView mTvSearch, @NonNull TextView mTvSearchType,
      @NonNull ControlScrollViewPager mVpSearchResult,
      @NonNull ControlScrollViewPager mVpSearchSingleResult, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mClChangeType = mClChangeType;
    this.mClSearchEdit = mClSearchEdit;
    this.mClSingleSearch = mClSingleSearch;
    this.mEtSearch = mEtSearch;
    this.mFilterView = mFilterView;
    this.mIvSearch = mIvSearch;
    this.mLayoutSearchStart = mLayoutSearchStart;
    this.mLlSearchResult = mLlSearchResult;
    this.mStlSearch = mStlSearch;
    this.mStlSingleSearch = mStlSingleSearch;
    this.mTvBack = mTvBack;
    this.mTvCancel = mTvCancel;
    this.mTvSearch = mTvSearch;
    this.mTvSearchType = mTvSearchType;
    this.mVpSearchResult = mVpSearchResult;
    this.mVpSearchSingleResult = mVpSearchSingleResult;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInspirationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so here the parent only
    // shapes the root's layout params, and only attachToParent decides whether it is added.
    View root = inflater.inflate(R.layout.activity_inspiration_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each step stores the id it is about to search before looking it up, so after a break the id
    // variable names exactly the view that failed; for example, if mAbl is found but mClChangeType
    // is not, id still holds R.id.mClChangeType at the throw.
    missingId: {
      id = R.id.mAbl;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches, which is the case each check below tests.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mClChangeType;
      ConstraintLayout mClChangeType = ViewBindings.findChildViewById(rootView, id);
      if (mClChangeType == null) {
        break missingId;
      }

      id = R.id.mClSearchEdit;
      ConstraintLayout mClSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mClSearchEdit == null) {
        break missingId;
      }

      id = R.id.mClSingleSearch;
      ConstraintLayout mClSingleSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSingleSearch == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFilterView;
      FilterView mFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterView == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mLayoutSearchStart;
      // The include's root is looked up as a plain View and then passed to the included layout's
      // bind, which builds the nested binding stored in mLayoutSearchStart.
      View mLayoutSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSearchStart == null) {
        break missingId;
      }
      LayoutTaobaoSearchStartBinding binding_mLayoutSearchStart = LayoutTaobaoSearchStartBinding.bind(mLayoutSearchStart);

      id = R.id.mLlSearchResult;
      CoordinatorLayout mLlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mLlSearchResult == null) {
        break missingId;
      }

      id = R.id.mStlSearch;
      SlidingTabLayout mStlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mStlSearch == null) {
        break missingId;
      }

      id = R.id.mStlSingleSearch;
      SlidingTabLayout mStlSingleSearch = ViewBindings.findChildViewById(rootView, id);
      if (mStlSingleSearch == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      // This id is read from a different package's R class than the imported one, so it must match
      // the id given to this view in the layout; using this module's R here would change which id
      // is searched.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSearchType;
      TextView mTvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearchType == null) {
        break missingId;
      }

      id = R.id.mVpSearchResult;
      ControlScrollViewPager mVpSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mVpSearchResult == null) {
        break missingId;
      }

      id = R.id.mVpSearchSingleResult;
      ControlScrollViewPager mVpSearchSingleResult = ViewBindings.findChildViewById(rootView, id);
      if (mVpSearchSingleResult == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ActivityInspirationSearchBinding((ConstraintLayout) rootView, mAbl,
          mClChangeType, mClSearchEdit, mClSingleSearch, mEtSearch, mFilterView, mIvSearch,
          binding_mLayoutSearchStart, mLlSearchResult, mStlSearch, mStlSingleSearch, mTvBack,
          mTvCancel, mTvSearch, mTvSearchType, mVpSearchResult, mVpSearchSingleResult, viewEditBg);
    }
    // Runs only after a break; getResourceName yields a full name of the form package:id/entry, so
    // the message ends in something like id/mClChangeType.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of producing a partial binding,
    // so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.activity_search. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up fifteen required views under that root and
 * wraps the included start layout in its own LayoutSearchStartBinding. Either every view is found
 * and the binding is built, or a NullPointerException names the first id that was not found. The
 * fields are final, so each binding keeps the views it found at bind time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the root that bind casts to ConstraintLayout. Callers reach it only through getRoot,
   * which returns the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClSearchEdit;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final ImageView mIvSearch;

  /**
   * This field holds a nested binding rather than a View, so the included layout's children are
   * reached through it. It is built from the view found under R.id.mLayoutSearchStart.
   */
  @NonNull
  public final LayoutSearchStartBinding mLayoutSearchStart;

  @NonNull
  public final LinearLayout mLlBloggerList;

  @NonNull
  public final CoordinatorLayout mLlSearchResult;

  @NonNull
  public final RecyclerView mRvBloggerList;

  @NonNull
  public final RecyclerView mRvSearchResult;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mStlSearch;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final ViewPager mVpSearchResult;

  @NonNull
  public final View viewEditBg;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSearchEdit, @NonNull CloseEditText mEtSearch,
      @NonNull IconFontTextView mIconCamera, @NonNull ImageView mIvSearch,
      @NonNull LayoutSearchStartBinding mLayoutSearchStart, @NonNull LinearLayout mLlBloggerList,
      @NonNull CoordinatorLayout mLlSearchResult, @NonNull RecyclerView mRvBloggerList,
      @NonNull RecyclerView mRvSearchResult, @NonNull HomeSelectSignSlidingTabLayout mStlSearch,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCancel, @NonNull TextView mTvSearch,
      @NonNull ViewPager mVpSearchResult, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mClSearchEdit = mClSearchEdit;
    this.mEtSearch = mEtSearch;
    this.mIconCamera = mIconCamera;
    this.mIvSearch = mIvSearch;
    this.mLayoutSearchStart = mLayoutSearchStart;
    this.mLlBloggerList = mLlBloggerList;
    this.mLlSearchResult = mLlSearchResult;
    this.mRvBloggerList = mRvBloggerList;
    this.mRvSearchResult = mRvSearchResult;
    this.mStlSearch = mStlSearch;
    this.mTvBack = mTvBack;
    this.mTvCancel = mTvCancel;
    this.mTvSearch = mTvSearch;
    this.mVpSearchResult = mVpSearchResult;
    this.viewEditBg = viewEditBg;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, which spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attaching. With a null parent the inflater has
   * nothing to build layout params from, so the root's own layout_ attributes take effect only
   * once it is added to a parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true, the inflater would
    // return the parent instead of the inflated root, and bind would search and cast the wrong
    // view. parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the failing resource id. The block returns only when every lookup succeeds.
    // Lookups run in this fixed order, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.mClSearchEdit;
      ConstraintLayout mClSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mClSearchEdit == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mLayoutSearchStart;
      // The included layout is fetched as a plain View and bound before the remaining lookups run.
      // Any exception from LayoutSearchStartBinding.bind leaves this method uncaught.
      View mLayoutSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSearchStart == null) {
        break missingId;
      }
      LayoutSearchStartBinding binding_mLayoutSearchStart = LayoutSearchStartBinding.bind(mLayoutSearchStart);

      id = R.id.mLlBloggerList;
      LinearLayout mLlBloggerList = ViewBindings.findChildViewById(rootView, id);
      if (mLlBloggerList == null) {
        break missingId;
      }

      id = R.id.mLlSearchResult;
      CoordinatorLayout mLlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mLlSearchResult == null) {
        break missingId;
      }

      id = R.id.mRvBloggerList;
      RecyclerView mRvBloggerList = ViewBindings.findChildViewById(rootView, id);
      if (mRvBloggerList == null) {
        break missingId;
      }

      id = R.id.mRvSearchResult;
      RecyclerView mRvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchResult == null) {
        break missingId;
      }

      id = R.id.mStlSearch;
      HomeSelectSignSlidingTabLayout mStlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mStlSearch == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mVpSearchResult;
      ViewPager mVpSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mVpSearchResult == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout; a different root type fails here
      // with a ClassCastException, after all lookups have passed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, mClSearchEdit, mEtSearch,
          mIconCamera, mIvSearch, binding_mLayoutSearchStart, mLlBloggerList, mLlSearchResult,
          mRvBloggerList, mRvSearchResult, mStlSearch, mTvBack, mTvCancel, mTvSearch, mVpSearchResult,
          viewEditBg);
    }
    // getResourceName returns the qualified package:type/entry form, for example one ending in
    // id/mTvSearch, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate ends in bind, so this exception can also come out of either inflate overload. The
    // views found before the failure are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_amazon_category_single_selector layout. Its children include the CloseEditText,
 * LeftRightButton, MiniProgramMenuView and RectShadowView widgets along with two RecyclerViews.
 * Either inflate overload builds the view tree and defers to bind, which resolves ten child IDs in
 * order, some from library R classes. The binding is constructed only when all are found, and it
 * keeps no state beyond these fixed references.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LeftRightButton;
import com.talravel.crossborder.widget.MiniProgramMenuView;
import com.talravel.crossborder.widget.RectShadowView;

public final class ActAmazonCategorySingleSelectorBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View mBottomBg;

  /**
   * The view with R.id.mEtSearch must be a CloseEditText or a subclass; any other view type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final LeftRightButton mLrBt;

  @NonNull
  public final MiniProgramMenuView mMenuView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvSearchList;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvNavigate;

  @NonNull
  public final RectShadowView mViewShadow;

  private ActAmazonCategorySingleSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull View mBottomBg, @NonNull CloseEditText mEtSearch,
      @NonNull LeftRightButton mLrBt, @NonNull MiniProgramMenuView mMenuView,
      @NonNull RecyclerView mRvList, @NonNull RecyclerView mRvSearchList,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvNavigate,
      @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.line = line;
    this.mBottomBg = mBottomBg;
    this.mEtSearch = mEtSearch;
    this.mLrBt = mLrBt;
    this.mMenuView = mMenuView;
    this.mRvList = mRvList;
    this.mRvSearchList = mRvSearchList;
    this.mTvBack = mTvBack;
    this.mTvNavigate = mTvNavigate;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAmazonCategorySingleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAmazonCategorySingleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so root is the layout's root view even when parent is given,
    // and parent only provides layout params. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.act_amazon_category_single_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAmazonCategorySingleSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break,
    // leaving id set to the ID that was not found.
    missingId: {
      // The line ID comes from the com.king.zxing R class rather than this app's, so the layout
      // must use that library's ID for this view.
      id = com.king.zxing.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mBottomBg;
      View mBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBg == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mLrBt;
      LeftRightButton mLrBt = ViewBindings.findChildViewById(rootView, id);
      if (mLrBt == null) {
        break missingId;
      }

      id = R.id.mMenuView;
      MiniProgramMenuView mMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mMenuView == null) {
        break missingId;
      }

      // mRvList uses the com.jalnobex.wafadapter R class, while mRvSearchList below uses this app's;
      // the two lists are told apart by these distinct IDs.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvSearchList;
      RecyclerView mRvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchList == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvNavigate;
      TextView mTvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (mTvNavigate == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even after all ten lookups pass.
      return new ActAmazonCategorySingleSelectorBinding((ConstraintLayout) rootView, line,
          mBottomBg, mEtSearch, mLrBt, mMenuView, mRvList, mRvSearchList, mTvBack, mTvNavigate,
          mViewShadow);
    }
    // Example: if only mViewShadow is absent, the nine earlier lookups succeed, id ends as
    // R.id.mViewShadow, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

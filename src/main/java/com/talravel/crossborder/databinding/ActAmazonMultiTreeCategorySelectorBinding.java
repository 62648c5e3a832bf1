/*
 * Wraps the category selector screen so callers get typed references to its views instead of
 * looking them up by id. inflate builds the view tree from the layout resource and hands the root
 * to bind. bind looks up seven required child views by id and stores them, with the root, in final
 * fields through the private constructor. Either entry point returns a fully populated binding or
 * throws, so no partly bound object ever escapes.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActAmazonMultiTreeCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RectShadowView mViewShadow;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActAmazonMultiTreeCategorySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseEditText mEtSearch, @NonNull LeftRightButton mLrBt,
      @NonNull MiniProgramMenuView mMenuView, @NonNull RecyclerView mRvList,
      @NonNull RecyclerView mRvSearchList, @NonNull IconFontTextView mTvBack,
      @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mLrBt = mLrBt;
    this.mMenuView = mMenuView;
    this.mRvList = mRvList;
    this.mRvSearchList = mRvSearchList;
    this.mTvBack = mTvBack;
    this.mViewShadow = mViewShadow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAmazonMultiTreeCategorySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAmazonMultiTreeCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout params
    // while the adding is done below; attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.act_amazon_multi_tree_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAmazonMultiTreeCategorySelectorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so that on a miss it still holds
      // the id that failed; only the first missing view is reported.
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

      // This id comes from another module's generated R class, so the layout must declare this
      // child with that module's id rather than this module's.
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

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new ActAmazonMultiTreeCategorySelectorBinding((ConstraintLayout) rootView, mEtSearch,
          mLrBt, mMenuView, mRvList, mRvSearchList, mTvBack, mViewShadow);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, ending in id/mLrBt if the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

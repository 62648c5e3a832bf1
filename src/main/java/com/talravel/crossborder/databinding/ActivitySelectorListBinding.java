/*
 * Gives typed access to the views of R.layout.activity_selector_list. inflate builds the tree and
 * passes its root to bind. bind finds seven required views under a ConstraintLayout root and
 * stores them in final fields, or throws a NullPointerException naming the first id it could not
 * find.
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
import com.talravel.crossborder.widget.LeftRightButton;
import com.talravel.crossborder.widget.RectShadowView;

public final class ActivitySelectorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mBottomBg;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final LeftRightButton mLrBt;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvSelectList;

  @NonNull
  public final RectShadowView mViewShadow;

  /**
   * The constructor is private, so a binding exists only after bind has found every view.
   */
  private ActivitySelectorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mBottomBg, @NonNull ConstraintLayout mClSearch,
      @NonNull CloseEditText mEtSearch, @NonNull LeftRightButton mLrBt,
      @NonNull RecyclerView mRvList, @NonNull RecyclerView mRvSelectList,
      @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.mBottomBg = mBottomBg;
    this.mClSearch = mClSearch;
    this.mEtSearch = mEtSearch;
    this.mLrBt = mLrBt;
    this.mRvList = mRvList;
    this.mRvSelectList = mRvSelectList;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true the inflater would return the
    // parent, not the inflated root. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_selector_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id set to the view just searched. Checks run from mBottomBg to
    // mViewShadow, so the earliest missing one is reported.
    missingId: {
      id = R.id.mBottomBg;
      View mBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBg == null) {
        break missingId;
      }

      id = R.id.mClSearch;
      ConstraintLayout mClSearch = ViewBindings.findChildViewById(rootView, id);
      if (mClSearch == null) {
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

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvSelectList;
      RecyclerView mRvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSelectList == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast still needs rootView to be
      // a ConstraintLayout, or it throws a ClassCastException.
      return new ActivitySelectorListBinding((ConstraintLayout) rootView, mBottomBg, mClSearch,
          mEtSearch, mLrBt, mRvList, mRvSelectList, mViewShadow);
    }
    // The integer id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_window_single_industry layout to typed fields. The layout holds a FrameLayout, two
 * inner ConstraintLayouts, a CloseEditText, two RecyclerViews, a TextView and a plain View.
 * inflate builds the tree and hands its root to bind. bind looks up the eight children by id in a
 * fixed order, aliases the root as mCl, and passes everything to the private constructor. The
 * first id that cannot be found stops bind with a NullPointerException carrying that id's resource
 * name, and no binding object is created.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class PopWindowSingleIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * This is the same object as rootView, because the root itself carries the mCl id.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final ConstraintLayout mCrossBorderView;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvSearchList;

  @NonNull
  public final TextView tvCancel;

  /**
   * This is typed as a plain View, so bind only checks that some view with this id exists.
   */
  @NonNull
  public final View viewBg;

  private PopWindowSingleIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClContent, @NonNull ConstraintLayout mCrossBorderView,
      @NonNull CloseEditText mEtSearch, @NonNull RecyclerView mRvList,
      @NonNull RecyclerView mRvSearchList, @NonNull TextView tvCancel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mCl = mCl;
    this.mClContent = mClContent;
    this.mCrossBorderView = mCrossBorderView;
    this.mEtSearch = mEtSearch;
    this.mRvList = mRvList;
    this.mRvSearchList = mRvSearchList;
    this.tvCancel = tvCancel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSingleIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSingleIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params without attaching
    // the view. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_window_single_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSingleIndustryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves id at the view
    // that failed. If several ids are absent, only the first in this order appears in the message.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because it is the mCl view. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mCrossBorderView;
      ConstraintLayout mCrossBorderView = ViewBindings.findChildViewById(rootView, id);
      if (mCrossBorderView == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      // mRvList is resolved from com.jalnobex.wafadapter.R, not this module's R, so the layout must
      // use that id for the lookup to succeed.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // This is the last required child. Once it passes, every value given to the constructor is
      // non-null, matching its @NonNull parameters.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PopWindowSingleIndustryBinding((ConstraintLayout) rootView, flContent, mCl,
          mClContent, mCrossBorderView, mEtSearch, mRvList, mRvSearchList, tvCancel, viewBg);
    }
    // This line is reached only through a break, so id is always the one whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

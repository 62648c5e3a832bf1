/*
 * Binds the pop_window_site_bound layout to typed fields. The layout holds an included loading
 * view, an inner ConstraintLayout, a CloseEditText, two RecyclerViews, a MaxHeightRecyclerView,
 * three TextViews and a background View. inflate builds the tree and calls bind. bind finds each
 * child by id, wraps the included loading view in its own LayoutLoadingViewBinding, aliases the
 * root as mCl, and passes everything to the private constructor. The first id it cannot find stops
 * bind with a NullPointerException, and no partial binding is returned.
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
import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

public final class PopWindowSiteBoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding rather than a View. The loading views are reached through this
   * binding's own fields and its getRoot.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadingView;

  /**
   * This is the same object as rootView, because the root carries the mCl id.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final RecyclerView mRvLeft;

  @NonNull
  public final MaxHeightRecyclerView mRvRight;

  @NonNull
  public final RecyclerView mRvSearchList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewBg;

  private PopWindowSiteBoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingViewBinding loadingView, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClContent, @NonNull CloseEditText mEtSearch,
      @NonNull RecyclerView mRvLeft, @NonNull MaxHeightRecyclerView mRvRight,
      @NonNull RecyclerView mRvSearchList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull View viewBg) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mCl = mCl;
    this.mClContent = mClContent;
    this.mEtSearch = mEtSearch;
    this.mRvLeft = mRvLeft;
    this.mRvRight = mRvRight;
    this.mRvSearchList = mRvSearchList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSiteBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSiteBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only contributes layout params. The addView below
    // attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_site_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSiteBoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. If
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included view is handed to LayoutLoadingViewBinding.bind immediately, before the later
      // lookups. That nested bind therefore runs even if a later id turns out to be missing.
      // Anything it throws leaves this method uncaught.
      LayoutLoadingViewBinding binding_loadingView = LayoutLoadingViewBinding.bind(loadingView);

      // The root is the mCl view, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mRvLeft;
      RecyclerView mRvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRvLeft == null) {
        break missingId;
      }

      id = R.id.mRvRight;
      MaxHeightRecyclerView mRvRight = ViewBindings.findChildViewById(rootView, id);
      if (mRvRight == null) {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // binding_loadingView is passed, not the raw loadingView, because the constructor and field
      // take the nested binding type.
      return new PopWindowSiteBoundBinding((ConstraintLayout) rootView, binding_loadingView, mCl,
          mClContent, mEtSearch, mRvLeft, mRvRight, mRvSearchList, tvCancel, tvConfirm, tvReset,
          viewBg);
    }
    // Reached only by a break, so id is the lookup that returned null. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

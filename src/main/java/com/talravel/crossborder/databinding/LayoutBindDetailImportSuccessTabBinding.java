/*
 * Holds the views of layout_bind_detail_import_success_tab: a Group, an ImageView, a RecyclerView,
 * a TextView and two plain Views. They sit under a ConstraintLayout root that is also exposed as
 * mTabLayout. inflate inflates the layout and passes its root to bind. bind resolves each child in
 * a fixed order, keeping the last id tried, and throws a NullPointerException naming the first
 * missing one instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutBindDetailImportSuccessTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group mGroupBatch;

  @NonNull
  public final ImageView mIvBatch;

  @NonNull
  public final RecyclerView mRvTab;

  /**
   * Same object as rootView; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout mTabLayout;

  @NonNull
  public final TextView mTvBatch;

  @NonNull
  public final View mVLine;

  @NonNull
  public final View mViewBatch;

  private LayoutBindDetailImportSuccessTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupBatch, @NonNull ImageView mIvBatch, @NonNull RecyclerView mRvTab,
      @NonNull ConstraintLayout mTabLayout, @NonNull TextView mTvBatch, @NonNull View mVLine,
      @NonNull View mViewBatch) {
    this.rootView = rootView;
    this.mGroupBatch = mGroupBatch;
    this.mIvBatch = mIvBatch;
    this.mRvTab = mRvTab;
    this.mTabLayout = mTabLayout;
    this.mTvBatch = mTvBatch;
    this.mVLine = mVLine;
    this.mViewBatch = mViewBatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindDetailImportSuccessTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only. When attachToParent is true, addView
   * attaches the root afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LayoutBindDetailImportSuccessTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bind_detail_import_success_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindDetailImportSuccessTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order mGroupBatch, mIvBatch, mRvTab, mTvBatch, mVLine, mViewBatch, and
    // the error names the first of these that is missing.
    missingId: {
      id = R.id.mGroupBatch;
      Group mGroupBatch = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBatch == null) {
        break missingId;
      }

      id = R.id.mIvBatch;
      ImageView mIvBatch = ViewBindings.findChildViewById(rootView, id);
      if (mIvBatch == null) {
        break missingId;
      }

      id = R.id.mRvTab;
      RecyclerView mRvTab = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged. For example, if mTvBatch is
      // missing next, id holds R.id.mTvBatch and that is the name reported.
      ConstraintLayout mTabLayout = (ConstraintLayout) rootView;

      id = R.id.mTvBatch;
      TextView mTvBatch = ViewBindings.findChildViewById(rootView, id);
      if (mTvBatch == null) {
        break missingId;
      }

      id = R.id.mVLine;
      View mVLine = ViewBindings.findChildViewById(rootView, id);
      if (mVLine == null) {
        break missingId;
      }

      id = R.id.mViewBatch;
      View mViewBatch = ViewBindings.findChildViewById(rootView, id);
      if (mViewBatch == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field; both casts act on the same
      // object.
      return new LayoutBindDetailImportSuccessTabBinding((ConstraintLayout) rootView, mGroupBatch,
          mIvBatch, mRvTab, mTabLayout, mTvBatch, mVLine, mViewBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

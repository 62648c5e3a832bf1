/*
 * Binds the header_pic_search_design_item layout, whose top view is itself mClDesign, plus three
 * child views: a list, a show-all text and a title. inflate builds the tree unattached and calls
 * bind. bind takes the root as mClDesign and then looks up the children in order, throwing a
 * NullPointerException that names the first missing one.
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

import com.talravel.crossborder.R;

public final class HeaderPicSearchDesignItemBinding implements ViewBinding {
  /**
   * The top view, the same object as mClDesign, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClDesign;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvShowAll;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only way to get an instance, and only with every child present.
   */
  private HeaderPicSearchDesignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClDesign, @NonNull RecyclerView mRvList,
      @NonNull TextView mTvShowAll, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClDesign = mClDesign;
    this.mRvList = mRvList;
    this.mTvShowAll = mTvShowAll;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPicSearchDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPicSearchDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is this layout's top view. With attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.header_pic_search_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPicSearchDesignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any view is checked for being missing.
      ConstraintLayout mClDesign = (ConstraintLayout) rootView;

      // mRvList and mTvTitle use ids from com.jalnobex.wafadapter.R, while mTvShowAll uses this
      // module's R.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // Unlike the lookups before and after it, this id comes from this module's R class.
      id = R.id.mTvShowAll;
      TextView mTvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvShowAll == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is passed twice, as both rootView and mClDesign.
      return new HeaderPicSearchDesignItemBinding((ConstraintLayout) rootView, mClDesign, mRvList,
          mTvShowAll, mTvTitle);
    }
    // Example: if mRvList is found but mTvShowAll is not, id equals R.id.mTvShowAll and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds filter_item_title_3_columns: a ConstraintLayout root with an included title, a main
 * RecyclerView, a disable mask and a shadow view. Its expandable area is built from a
 * ConstraintLayout, a CardView, a Group and two ScrollSubRecyclerViews. inflate builds the tree
 * and bind resolves nine children in declaration order, wrapping the included title in a
 * FilterItemTitleBinding the moment it is found. The first lookup that returns null stops bind and
 * the thrown message names that id, so callers get either a fully populated binding or an
 * exception.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.RectShadowView;
import com.talravel.crossborder.widget.ScrollSubRecyclerView;

public final class FilterItemTitle3ColumnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClExpand;

  /**
   * Nested binding; its children are reached as mClTitle.mTvTitle and the like, and the included
   * root as mClTitle.getRoot().
   */
  @NonNull
  public final FilterItemTitleBinding mClTitle;

  @NonNull
  public final CardView mCvExpand;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mDisableMask;

  /**
   * A Group is not drawn itself; it changes the visibility of all the views it references
   * together.
   */
  @NonNull
  public final Group mGroupExpand;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ScrollSubRecyclerView mRvExpand;

  @NonNull
  public final ScrollSubRecyclerView mRvFirstExpand;

  @NonNull
  public final RectShadowView mViewShadow;

  private FilterItemTitle3ColumnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClExpand, @NonNull FilterItemTitleBinding mClTitle,
      @NonNull CardView mCvExpand, @NonNull View mDisableMask, @NonNull Group mGroupExpand,
      @NonNull RecyclerView mRv, @NonNull ScrollSubRecyclerView mRvExpand,
      @NonNull ScrollSubRecyclerView mRvFirstExpand, @NonNull RectShadowView mViewShadow) {
    this.rootView = rootView;
    this.mClExpand = mClExpand;
    this.mClTitle = mClTitle;
    this.mCvExpand = mCvExpand;
    this.mDisableMask = mDisableMask;
    this.mGroupExpand = mGroupExpand;
    this.mRv = mRv;
    this.mRvExpand = mRvExpand;
    this.mRvFirstExpand = mRvFirstExpand;
    this.mViewShadow = mViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTitle3ColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTitle3ColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.filter_item_title_3_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTitle3ColumnsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mClExpand;
      ConstraintLayout mClExpand = ViewBindings.findChildViewById(rootView, id);
      if (mClExpand == null) {
        break missingId;
      }

      // Looked up second, right after mClExpand, so a missing mClExpand is reported before the
      // title is checked.
      id = R.id.mClTitle;
      View mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }
      // FilterItemTitleBinding.bind throws its own NullPointerException for a missing title child.
      // Such a failure names an id inside the include and skips every lookup after this one.
      FilterItemTitleBinding binding_mClTitle = FilterItemTitleBinding.bind(mClTitle);

      id = R.id.mCvExpand;
      CardView mCvExpand = ViewBindings.findChildViewById(rootView, id);
      if (mCvExpand == null) {
        break missingId;
      }

      id = R.id.mDisableMask;
      View mDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (mDisableMask == null) {
        break missingId;
      }

      id = R.id.mGroupExpand;
      Group mGroupExpand = ViewBindings.findChildViewById(rootView, id);
      if (mGroupExpand == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mRvExpand;
      ScrollSubRecyclerView mRvExpand = ViewBindings.findChildViewById(rootView, id);
      if (mRvExpand == null) {
        break missingId;
      }

      id = R.id.mRvFirstExpand;
      ScrollSubRecyclerView mRvFirstExpand = ViewBindings.findChildViewById(rootView, id);
      if (mRvFirstExpand == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-id message.
      return new FilterItemTitle3ColumnsBinding((ConstraintLayout) rootView, mClExpand,
          binding_mClTitle, mCvExpand, mDisableMask, mGroupExpand, mRv, mRvExpand, mRvFirstExpand,
          mViewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

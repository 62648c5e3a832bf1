/*
 * Binds filter_home_recommend_title: a ConstraintLayout root with a quick-filter list, a tab list,
 * a shadow view and an included title layout. bind finds each child in a fixed order. It wraps the
 * included title's view in a LayoutHomeTitleBinding, so callers reach its children through
 * mViewTitle. The first missing id aborts with a NullPointerException naming it.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.RectShadowView;

public final class FilterHomeRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the cast root here, so this field and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout mFliterContainer;

  @NonNull
  public final RecyclerView mRvQuickFilter;

  @NonNull
  public final RecyclerView mRvTab;

  @NonNull
  public final RectShadowView mViewShadow;

  /**
   * Holds a nested binding, not a view; use mViewTitle.getRoot() for the included view itself.
   */
  @NonNull
  public final LayoutHomeTitleBinding mViewTitle;

  private FilterHomeRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mFliterContainer, @NonNull RecyclerView mRvQuickFilter,
      @NonNull RecyclerView mRvTab, @NonNull RectShadowView mViewShadow,
      @NonNull LayoutHomeTitleBinding mViewTitle) {
    this.rootView = rootView;
    this.mFliterContainer = mFliterContainer;
    this.mRvQuickFilter = mRvQuickFilter;
    this.mRvTab = mRvTab;
    this.mViewShadow = mViewShadow;
    this.mViewTitle = mViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHomeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHomeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.filter_home_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHomeRecommendTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    ConstraintLayout mFliterContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mRvQuickFilter;
      RecyclerView mRvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuickFilter == null) {
        break missingId;
      }

      id = R.id.mRvTab;
      RecyclerView mRvTab = ViewBindings.findChildViewById(rootView, id);
      if (mRvTab == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      // The included title is looked up last. If it is missing, the list and shadow views found
      // above are discarded and the error names mViewTitle.
      id = R.id.mViewTitle;
      View mViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mViewTitle == null) {
        break missingId;
      }
      // Runs only after the include itself is found. Exceptions from the nested bind are not
      // caught here and leave this binding unbuilt.
      LayoutHomeTitleBinding binding_mViewTitle = LayoutHomeTitleBinding.bind(mViewTitle);

      return new FilterHomeRecommendTitleBinding((ConstraintLayout) rootView, mFliterContainer,
          mRvQuickFilter, mRvTab, mViewShadow, binding_mViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

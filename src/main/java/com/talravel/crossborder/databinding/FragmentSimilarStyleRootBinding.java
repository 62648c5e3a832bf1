/*
 * Binds fragment_similar_style_root, whose root is a NestedScrolledLinearLayout holding a
 * HomeSelectSignSlidingTabLayout and a ViewPager. The root itself doubles as the mClRoot field, so
 * bind searches by id only for the tab layout and the pager. inflate inflates the layout
 * unattached, optionally adds the view to parent and then calls bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragmentSimilarStyleRootBinding implements ViewBinding {
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  /**
   * The same object as rootView and the value of getRoot.
   */
  @NonNull
  public final NestedScrolledLinearLayout mClRoot;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mGoodsTabLayout;

  @NonNull
  public final ViewPager mVp;

  private FragmentSimilarStyleRootBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull NestedScrolledLinearLayout mClRoot,
      @NonNull HomeSelectSignSlidingTabLayout mGoodsTabLayout, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mClRoot = mClRoot;
    this.mGoodsTabLayout = mGoodsTabLayout;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarStyleRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarStyleRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_similar_style_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarStyleRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, and it is cast before any child
      // lookup. A root of another type therefore fails with ClassCastException even if children
      // are also missing.
      NestedScrolledLinearLayout clRoot = (NestedScrolledLinearLayout) rootView;

      // id is first assigned here, ahead of the first break, so it always holds an id when the
      // message is built.
      id = R.id.mGoodsTabLayout;
      HomeSelectSignSlidingTabLayout mGoodsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsTabLayout == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      return new FragmentSimilarStyleRootBinding((NestedScrolledLinearLayout) rootView, clRoot,
          mGoodsTabLayout, mVp);
    }
    // Names the first absent child; mGoodsTabLayout is checked before mVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_social_media_title, a ConstraintLayout holding a sort icon, a sliding tab layout,
 * a mask view and a ViewPager. inflate creates the tree and passes its root to bind. bind finds
 * each child by id in turn and builds the immutable binding, or throws NullPointerException naming
 * the first id it could not find.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;
import com.talravel.crossborder.widget.IconFontTextView;

public final class FragmentSocialMediaTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconSort;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mTabLayout;

  /**
   * mViewMask is typed as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View mViewMask;

  @NonNull
  public final ViewPager mVp;

  private FragmentSocialMediaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconSort, @NonNull HomeSelectSignSlidingTabLayout mTabLayout,
      @NonNull View mViewMask, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mIconSort = mIconSort;
    this.mTabLayout = mTabLayout;
    this.mViewMask = mViewMask;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMediaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root for bind's ConstraintLayout cast.
    // parent is used only for layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_social_media_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMediaTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIconSort;
      IconFontTextView mIconSort = ViewBindings.findChildViewById(rootView, id);
      if (mIconSort == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      HomeSelectSignSlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewMask;
      View mViewMask = ViewBindings.findChildViewById(rootView, id);
      if (mViewMask == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentSocialMediaTitleBinding((ConstraintLayout) rootView, mIconSort, mTabLayout,
          mViewMask, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

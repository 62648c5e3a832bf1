/*
 * Wraps the fragment_goods_picture layout: a ConstraintLayout root holding a ViewPager, named
 * mPicViewPager, and two TextViews, named mTvIndicator and mTvOriginPic. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the three children in that order and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

public final class FragmentGoodsPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager mPicViewPager;

  @NonNull
  public final TextView mTvIndicator;

  @NonNull
  public final TextView mTvOriginPic;

  private FragmentGoodsPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager mPicViewPager, @NonNull TextView mTvIndicator,
      @NonNull TextView mTvOriginPic) {
    this.rootView = rootView;
    this.mPicViewPager = mPicViewPager;
    this.mTvIndicator = mTvIndicator;
    this.mTvOriginPic = mTvOriginPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching by hand below keeps root as the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.fragment_goods_picture, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsPictureBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves id naming the view that was not
      // found.
      id = R.id.mPicViewPager;
      ViewPager mPicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mPicViewPager == null) {
        break missingId;
      }

      id = R.id.mTvIndicator;
      TextView mTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mTvIndicator == null) {
        break missingId;
      }

      id = R.id.mTvOriginPic;
      TextView mTvOriginPic = ViewBindings.findChildViewById(rootView, id);
      if (mTvOriginPic == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root class throws ClassCastException
      // at this cast.
      return new FragmentGoodsPictureBinding((ConstraintLayout) rootView, mPicViewPager,
          mTvIndicator, mTvOriginPic);
    }
    // Resolves the id to a package:id/entry name for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

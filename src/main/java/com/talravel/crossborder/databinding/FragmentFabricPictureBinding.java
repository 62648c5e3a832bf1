/*
 * Wraps the fragment_fabric_picture layout: a ConstraintLayout root holding a ViewPager, named
 * mPicViewPager, and two TextViews, named mTvIndicator and mTvTip. The inflate overloads inflate
 * the layout and pass it to bind. bind resolves the three children in order and fails on the first
 * missing one with a NullPointerException carrying its resource name.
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

public final class FragmentFabricPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager mPicViewPager;

  @NonNull
  public final TextView mTvIndicator;

  @NonNull
  public final TextView mTvTip;

  private FragmentFabricPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager mPicViewPager, @NonNull TextView mTvIndicator, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mPicViewPager = mPicViewPager;
    this.mTvIndicator = mTvIndicator;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFabricPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fabric_picture, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFabricPictureBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that failed when the block is
      // left early.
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

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException.
      return new FragmentFabricPictureBinding((ConstraintLayout) rootView, mPicViewPager,
          mTvIndicator, mTvTip);
    }
    // Gives a package:id/entry name for the message; an id unknown to these Resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

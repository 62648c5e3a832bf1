/*
 * Binds the fragment_picture_detail_page layout, whose root is itself a ViewPager exposed both
 * through getRoot and as mVpPicture. With no children to find, bind only checks for null and
 * casts.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talravel.crossborder.R;

public final class FragmentPictureDetailPageBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager mVpPicture;

  private FragmentPictureDetailPageBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager mVpPicture) {
    this.rootView = rootView;
    this.mVpPicture = mVpPicture;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureDetailPageBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; without this check a null root would yield a
    // binding with null fields. Here it throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and mVpPicture are the same ViewPager instance.
    ViewPager mVpPicture = (ViewPager) rootView;

    return new FragmentPictureDetailPageBinding((ViewPager) rootView, mVpPicture);
  }
}

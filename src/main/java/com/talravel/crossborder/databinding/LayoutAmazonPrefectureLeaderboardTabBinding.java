/*
 * Binds a layout holding a single HomeSelectSignSlidingTabLayout, inflated straight into a parent
 * the caller supplies, which then serves as the binding root. inflate requires that parent and
 * always attaches to it. bind fails with a NullPointerException naming mAmazonTabLayout if that
 * view is not among the root's descendants.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout;

public final class LayoutAmazonPrefectureLeaderboardTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeSelectSignSlidingTabLayout mAmazonTabLayout;

  private LayoutAmazonPrefectureLeaderboardTabBinding(@NonNull View rootView,
      @NonNull HomeSelectSignSlidingTabLayout mAmazonTabLayout) {
    this.rootView = rootView;
    this.mAmazonTabLayout = mAmazonTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmazonPrefectureLeaderboardTabBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly, since the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, so bind receives parent rather
    // than an inflated view.
    inflater.inflate(R.layout.layout_amazon_prefecture_leaderboard_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAmazonPrefectureLeaderboardTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mAmazonTabLayout;
      HomeSelectSignSlidingTabLayout mAmazonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAmazonTabLayout == null) {
        break missingId;
      }

      return new LayoutAmazonPrefectureLeaderboardTabBinding(rootView, mAmazonTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

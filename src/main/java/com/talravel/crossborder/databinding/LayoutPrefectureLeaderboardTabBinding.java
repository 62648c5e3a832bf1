/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent, so the parent
 * becomes the binding's root and the tab layout is found among its children.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.SlideTabLayout;

public final class LayoutPrefectureLeaderboardTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SlideTabLayout mTabLayout;

  private LayoutPrefectureLeaderboardTabBinding(@NonNull View rootView,
      @NonNull SlideTabLayout mTabLayout) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check gives a
    // NullPointerException naming the parameter instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind receives parent rather than
    // the inflated result, since that is where the content now lives.
    inflater.inflate(R.layout.layout_prefecture_leaderboard_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPrefectureLeaderboardTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      SlideTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new LayoutPrefectureLeaderboardTabBinding(rootView, mTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

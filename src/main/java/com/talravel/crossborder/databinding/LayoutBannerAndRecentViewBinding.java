/*
 * Wraps layout_banner_and_recent_view in an object with four public views under a ConstraintLayout
 * root. inflate always goes through bind. bind resolves three ids from this module's R and the
 * list's id from the com.jalnobex.wafadapter R, and it throws a NullPointerException naming the
 * first view not found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.RadiusBanner;

public final class LayoutBannerAndRecentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references; bind
   * still requires it to be present like any other child.
   */
  @NonNull
  public final Group groupBanner;

  /**
   * Typed as a LinearLayout, not a Group, so visibility set on it affects only it and its own
   * children.
   */
  @NonNull
  public final LinearLayout groupRecent;

  @NonNull
  public final RadiusBanner mBanner;

  @NonNull
  public final RecyclerView mRvList;

  private LayoutBannerAndRecentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBanner, @NonNull LinearLayout groupRecent,
      @NonNull RadiusBanner mBanner, @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.groupBanner = groupBanner;
    this.groupRecent = groupRecent;
    this.mBanner = mBanner;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAndRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAndRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_and_recent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a root that was not inflated here, provided it is a ConstraintLayout whose
   * descendants carry all four ids. findChildViewById returns null for a root that is not a
   * ViewGroup, which ends in the missing-view error.
   */
  @NonNull
  public static LayoutBannerAndRecentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupBanner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.groupRecent;
      LinearLayout groupRecent = ViewBindings.findChildViewById(rootView, id);
      if (groupRecent == null) {
        break missingId;
      }

      id = R.id.mBanner;
      RadiusBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class and not from this module's R, so the
      // layout must use that library's mRvList id or the lookup returns null.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      return new LayoutBannerAndRecentViewBinding((ConstraintLayout) rootView, groupBanner,
          groupRecent, mBanner, mRvList);
    }
    // id is whichever lookup failed, which may be the wafadapter mRvList id; getResourceName
    // resolves it through rootView's resources in either case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

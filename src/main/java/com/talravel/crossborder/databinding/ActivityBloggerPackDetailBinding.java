/*
 * Holds typed references to a ConstraintLayout-rooted screen with a content frame, a TitleBar and
 * a title text. Both inflate overloads end in bind, which checks the three ids in order and breaks
 * to the throw at the first missing one. Otherwise it builds the binding, and the private
 * constructor makes bind the only way to create one.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisafen.titlebar.support.widget.TitleBar;
import com.talravel.crossborder.R;

public final class ActivityBloggerPackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFlContent;

  /**
   * TitleBar comes from another package; the view under its id must be that class or a subclass,
   * since the lookup result is cast to it on assignment.
   */
  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mTvTitle;

  private ActivityBloggerPackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mFlContent, @NonNull TitleBar mTitleBar, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mFlContent = mFlContent;
    this.mTitleBar = mTitleBar;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloggerPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloggerPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root even when a parent is given, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_blogger_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloggerPackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mFlContent;
      FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlContent == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The id comes from com.jalnobex.wafadapter.R while the other two come from this package's R.
      // This lookup breaks if that class drops mTvTitle.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      // Checked last, so reaching the throw with this id means mFlContent and mTitleBar were both
      // found.
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ActivityBloggerPackDetailBinding((ConstraintLayout) rootView, mFlContent,
          mTitleBar, mTvTitle);
    }
    // The message carries the resource name of the failed id, for example the entry for mTitleBar
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

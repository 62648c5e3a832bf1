/*
 * Holds typed references to the views of the activity_ins_bind_detail layout: the root
 * ConstraintLayout plus six children found by ID. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind fetches every required child in a fixed order and either
 * returns a binding with all fields set or throws, naming the first ID it could not find. A
 * binding is immutable once built, and getRoot returns the same root view that bind was given.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActivityInsBindDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final IconFontTextView mIvMenu;

  @NonNull
  public final ImageView mIvTitleHead;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvTitleUserName;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityInsBindDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull IconFontTextView mIvMenu,
      @NonNull ImageView mIvTitleHead, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvTitleUserName, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mIvMenu = mIvMenu;
    this.mIvTitleHead = mIvTitleHead;
    this.mTvBack = mTvBack;
    this.mTvTitleUserName = mTvTitleUserName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params, so the
    // layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent is still
    // used to build layout params; attaching happens just below. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ins_bind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsBindDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mIvTitleHead;
      ImageView mIvTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitleHead == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvTitleUserName;
      TextView mTvTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ActivityInsBindDetailBinding((ConstraintLayout) rootView, flContent, mIvMenu,
          mIvTitleHead, mTvBack, mTvTitleUserName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_filter layout, whose root is a FrameLayout, to an inner
 * ConstraintLayout, a RecyclerView, an IconFontTextView close control and a title TextView.
 * inflate hands the new tree to bind. bind looks up mCl, mRvFliter, mTvClose and mTvTitle in that
 * order and constructs the binding only once all four are found. A missing view halts the lookups
 * and raises a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogBottomFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final RecyclerView mRvFliter;

  /**
   * Declared as the IconFontTextView from com.talravel.crossborder.widget, so the view under
   * R.id.mTvClose must be that class or a subclass.
   */
  @NonNull
  public final IconFontTextView mTvClose;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so only bind builds instances, after checking that each view is non-null.
   */
  private DialogBottomFilterBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout mCl,
      @NonNull RecyclerView mRvFliter, @NonNull IconFontTextView mTvClose,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mRvFliter = mRvFliter;
    this.mTvClose = mTvClose;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets LayoutInflater give the root layout params; the root is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.dialog_bottom_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mRvFliter;
      RecyclerView mRvFliter = ViewBindings.findChildViewById(rootView, id);
      if (mRvFliter == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      IconFontTextView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      // The title id is taken from com.jalnobex.wafadapter.R, not this app's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException after all four
      // lookups succeed.
      return new DialogBottomFilterBinding((FrameLayout) rootView, mCl, mRvFliter, mTvClose,
          mTvTitle);
    }
    // Example: if both mCl and mTvTitle are missing, the break at mCl means only mCl is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mark_history layout: a ConstraintLayout root with a nested ConstraintLayout,
 * three text views, a CircleView and three plain views. bind checks the eight children one at a
 * time in a fixed order and breaks out at the first missing id, which then names the failure in a
 * NullPointerException. Only when all eight are found does it cast the root and build the binding.
 * inflate is the usual entry point, and bind serves a root that is already inflated.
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

import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;

public final class ItemMarkHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the mClSign id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout mClSign;

  @NonNull
  public final TextView mTvMarkedDate;

  @NonNull
  public final TextView mTvMarkedName;

  @NonNull
  public final TextView mTvMarkedUserName;

  /**
   * CircleView comes from com.talravel.aidata.common.widget. The generic lookup casts to it on
   * assignment, so a view of another class under mViewCircle fails there.
   */
  @NonNull
  public final CircleView mViewCircle;

  /**
   * Held only as View, so the concrete class in the layout is not checked.
   */
  @NonNull
  public final View mViewLineBottom;

  @NonNull
  public final View mViewLineTop;

  @NonNull
  public final View mViewSign;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ItemMarkHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSign, @NonNull TextView mTvMarkedDate,
      @NonNull TextView mTvMarkedName, @NonNull TextView mTvMarkedUserName,
      @NonNull CircleView mViewCircle, @NonNull View mViewLineBottom, @NonNull View mViewLineTop,
      @NonNull View mViewSign) {
    this.rootView = rootView;
    this.mClSign = mClSign;
    this.mTvMarkedDate = mTvMarkedDate;
    this.mTvMarkedName = mTvMarkedName;
    this.mTvMarkedUserName = mTvMarkedUserName;
    this.mViewCircle = mViewCircle;
    this.mViewLineBottom = mViewLineBottom;
    this.mViewLineTop = mViewLineTop;
    this.mViewSign = mViewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment is left to the step below, so the returned
    // view is always the item root.
    View root = inflater.inflate(R.layout.item_mark_history, parent, false);
    // true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order. If mClSign and mTvMarkedDate are present but mTvMarkedName
      // is absent, the block exits at the third check with id still holding R.id.mTvMarkedName,
      // and the five views after it are never searched.
      id = R.id.mClSign;
      ConstraintLayout mClSign = ViewBindings.findChildViewById(rootView, id);
      if (mClSign == null) {
        break missingId;
      }

      id = R.id.mTvMarkedDate;
      TextView mTvMarkedDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedDate == null) {
        break missingId;
      }

      id = R.id.mTvMarkedName;
      TextView mTvMarkedName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedName == null) {
        break missingId;
      }

      id = R.id.mTvMarkedUserName;
      TextView mTvMarkedUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedUserName == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      CircleView mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      // These three plain-View lookups only require the id to exist, since View accepts any view
      // class.
      id = R.id.mViewLineBottom;
      View mViewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineBottom == null) {
        break missingId;
      }

      id = R.id.mViewLineTop;
      View mViewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineTop == null) {
        break missingId;
      }

      id = R.id.mViewSign;
      View mViewSign = ViewBindings.findChildViewById(rootView, id);
      if (mViewSign == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast then throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMarkHistoryBinding((ConstraintLayout) rootView, mClSign, mTvMarkedDate,
          mTvMarkedName, mTvMarkedUserName, mViewCircle, mViewLineBottom, mViewLineTop, mViewSign);
    }
    // getResourceName gives package:type/entry, so the message ends with something like
    // ":id/mViewSign" for the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

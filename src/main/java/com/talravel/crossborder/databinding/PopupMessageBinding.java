/*
 * Binds the popup_message layout, whose root ConstraintLayout holds a LinearLayout, a SquareView
 * and a TextView, to typed fields. inflate creates the tree and calls bind. bind aliases the root
 * as mClBg, finds the three children by id, and builds the binding through the private
 * constructor. The first missing child ends bind with a NullPointerException carrying its resource
 * name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.SquareView;
import com.talravel.crossborder.R;

public final class PopupMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the root carries the mClBg id.
   */
  @NonNull
  public final ConstraintLayout mClBg;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final SquareView mSvDown;

  @NonNull
  public final TextView mTvContent;

  private PopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClBg, @NonNull LinearLayout mLl, @NonNull SquareView mSvDown,
      @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mClBg = mClBg;
    this.mLl = mLl;
    this.mSvDown = mSvDown;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent only supplies layout params. The addView below
    // does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first and sets no id. Every break below follows an assignment to id,
      // so the reported id is always a child lookup. A root of another type throws
      // ClassCastException here.
      ConstraintLayout mClBg = (ConstraintLayout) rootView;

      id = R.id.mLl;
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mSvDown;
      SquareView mSvDown = ViewBindings.findChildViewById(rootView, id);
      if (mSvDown == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mClBg, so both fields refer to the
      // same view.
      return new PopupMessageBinding((ConstraintLayout) rootView, mClBg, mLl, mSvDown, mTvContent);
    }
    // Reached only through a break, so id is the child whose lookup returned null. Its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

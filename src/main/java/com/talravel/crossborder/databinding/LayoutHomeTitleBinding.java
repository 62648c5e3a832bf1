/*
 * Binds the home title layout to eight typed view fields, among them a Group over the right-hand
 * function views, several images and a text label. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves each id in a fixed order and throws at the first missing
 * one, so all fields of a returned instance are set. The root is kept only as the private value
 * returned by getRoot and must be a ConstraintLayout, because bind casts it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper; changing its visibility changes every view the layout assigns to
   * it.
   */
  @NonNull
  public final Group groupRightFunction;

  /**
   * An icon-font text view rather than an image, even though its neighbours are ImageViews.
   */
  @NonNull
  public final IconFontTextView ivMore;

  @NonNull
  public final ImageView ivPrefectUpdateDot;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Both this and mViewMore are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View leftTipView;

  @NonNull
  public final View mViewMore;

  @NonNull
  public final TextView tvMore;

  private LayoutHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRightFunction, @NonNull IconFontTextView ivMore,
      @NonNull ImageView ivPrefectUpdateDot, @NonNull ImageView ivTip, @NonNull ImageView ivTitle,
      @NonNull View leftTipView, @NonNull View mViewMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.groupRightFunction = groupRightFunction;
    this.ivMore = ivMore;
    this.ivPrefectUpdateDot = ivPrefectUpdateDot;
    this.ivTip = ivTip;
    this.ivTitle = ivTitle;
    this.leftTipView = leftTipView;
    this.mViewMore = mViewMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached title view; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view; when attachToParent is true,
    // parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.layout_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is assigned before each lookup so a break still holds the failing id; when several
      // views are missing, the one earliest in this order is reported, for example ivTip before
      // tvMore.
      id = R.id.groupRightFunction;
      Group groupRightFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupRightFunction == null) {
        break missingId;
      }

      id = R.id.ivMore;
      IconFontTextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPrefectUpdateDot;
      ImageView ivPrefectUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefectUpdateDot == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.leftTipView;
      View leftTipView = ViewBindings.findChildViewById(rootView, id);
      if (leftTipView == null) {
        break missingId;
      }

      id = R.id.mViewMore;
      View mViewMore = ViewBindings.findChildViewById(rootView, id);
      if (mViewMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root of another type throws
      // ClassCastException here.
      return new LayoutHomeTitleBinding((ConstraintLayout) rootView, groupRightFunction, ivMore,
          ivPrefectUpdateDot, ivTip, ivTitle, leftTipView, mViewMore, tvMore);
    }
    // Reached only through a break out of the labelled block; turns the failing id into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException naming that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

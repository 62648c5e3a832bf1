/*
 * Wraps a layout rooted at a LinearLayout and holds ten required descendants, including two
 * ConstraintLayout containers and a CloseEditText. The inflate overloads build the view tree and
 * hand its root to bind. bind resolves each id in turn and builds the holder only when all ten are
 * present.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class LayoutInsBindBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Both ConstraintLayout fields are containers found by id below the root. The lookup searches
   * descendants, so they need not be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout mClPinterest;

  @NonNull
  public final ConstraintLayout mClTop;

  /**
   * The generic lookup result is assigned to CloseEditText, so a different widget under mEtLink
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final CloseEditText mEtLink;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvPinBind;

  @NonNull
  public final TextView mTvPinBindAndMonitor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * Private; bind has already checked every argument for null.
   */
  private LayoutInsBindBeforeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mClPinterest, @NonNull ConstraintLayout mClTop,
      @NonNull CloseEditText mEtLink, @NonNull TextView mTvConfirm, @NonNull TextView mTvPinBind,
      @NonNull TextView mTvPinBindAndMonitor, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.mClPinterest = mClPinterest;
    this.mClTop = mClTop;
    this.mEtLink = mEtLink;
    this.mTvConfirm = mTvConfirm;
    this.mTvPinBind = mTvPinBind;
    this.mTvPinBindAndMonitor = mTvPinBindAndMonitor;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsBindBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsBindBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root. Attaching is done
    // afterwards, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_ins_bind_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsBindBeforeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is named in the exception.
    int id;
    // Ten lookups run in field order, and the first null breaks out with id still set to that
    // view. For example, with iv_logo and mClPinterest found but mClTop absent, the message names
    // mClTop.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mClPinterest;
      ConstraintLayout mClPinterest = ViewBindings.findChildViewById(rootView, id);
      if (mClPinterest == null) {
        break missingId;
      }

      id = R.id.mClTop;
      ConstraintLayout mClTop = ViewBindings.findChildViewById(rootView, id);
      if (mClTop == null) {
        break missingId;
      }

      id = R.id.mEtLink;
      CloseEditText mEtLink = ViewBindings.findChildViewById(rootView, id);
      if (mEtLink == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvPinBind;
      TextView mTvPinBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvPinBind == null) {
        break missingId;
      }

      id = R.id.mTvPinBindAndMonitor;
      TextView mTvPinBindAndMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvPinBindAndMonitor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The title id is taken from the com.jalnobex.wafadapter R class while the other ids come from
      // this module, so renaming tv_title in this module alone would break the lookup.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Casts to LinearLayout, so calling bind on a view of another type throws ClassCastException
      // after the lookups.
      return new LayoutInsBindBeforeBinding((LinearLayout) rootView, ivLogo, mClPinterest, mClTop,
          mEtLink, mTvConfirm, mTvPinBind, mTvPinBindAndMonitor, tvDesc, tvTitle, viewSpace);
    }
    // Reached only by a break; the id maps to a package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

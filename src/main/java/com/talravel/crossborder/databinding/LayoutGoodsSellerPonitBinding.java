/*
 * Binds the views of the goods seller point layout to typed public fields, with the root exposed
 * both through getRoot and through mClSellerPoint. Either inflate overload builds the tree and
 * passes its root to bind. bind checks each required id in a fixed order and stops with an
 * exception at the first one missing. A returned instance therefore never holds a null field. One
 * id, for the line view, is taken from the R class of the com.king.zxing package instead of the
 * app's own R, so that view is found only if the layout uses an id with that constant's value.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutGoodsSellerPonitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvExpandMore;

  /**
   * Found through the com.king.zxing R constant, not through the app's R like every other field
   * here.
   */
  @NonNull
  public final View line;

  /**
   * The same object as rootView, taken from the root by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout mClSellerPoint;

  /**
   * A ConstraintLayout helper; setting its visibility applies to every view the layout assigns to
   * it.
   */
  @NonNull
  public final Group mExpandMoreGroup;

  @NonNull
  public final View mExpandMoreView;

  @NonNull
  public final TextView mFtvMore;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvExpandMore;

  @NonNull
  public final TextView mTvPropertyTitle;

  @NonNull
  public final Space space;

  private LayoutGoodsSellerPonitBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvExpandMore, @NonNull View line,
      @NonNull ConstraintLayout mClSellerPoint, @NonNull Group mExpandMoreGroup,
      @NonNull View mExpandMoreView, @NonNull TextView mFtvMore, @NonNull TextView mTvContent,
      @NonNull TextView mTvExpandMore, @NonNull TextView mTvPropertyTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.itvExpandMore = itvExpandMore;
    this.line = line;
    this.mClSellerPoint = mClSellerPoint;
    this.mExpandMoreGroup = mExpandMoreGroup;
    this.mExpandMoreView = mExpandMoreView;
    this.mFtvMore = mFtvMore;
    this.mTvContent = mTvContent;
    this.mTvExpandMore = mTvExpandMore;
    this.mTvPropertyTitle = mTvPropertyTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSellerPonitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSellerPonitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view; the next step adds
    // it only when asked. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_seller_ponit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSellerPonitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place; when
      // several views are missing, the earliest in this order is the one reported.
      id = R.id.itvExpandMore;
      IconFontTextView itvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (itvExpandMore == null) {
        break missingId;
      }

      // This constant belongs to another package's R class; the lookup succeeds only if the
      // inflated layout carries a view with exactly that id value.
      id = com.king.zxing.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast rather than found by id, because the root is not one of its own children; a root of
      // another type throws ClassCastException here.
      ConstraintLayout mClSellerPoint = (ConstraintLayout) rootView;

      id = R.id.mExpandMoreGroup;
      Group mExpandMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (mExpandMoreGroup == null) {
        break missingId;
      }

      id = R.id.mExpandMoreView;
      View mExpandMoreView = ViewBindings.findChildViewById(rootView, id);
      if (mExpandMoreView == null) {
        break missingId;
      }

      id = R.id.mFtvMore;
      TextView mFtvMore = ViewBindings.findChildViewById(rootView, id);
      if (mFtvMore == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvExpandMore;
      TextView mTvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpandMore == null) {
        break missingId;
      }

      id = R.id.mTvPropertyTitle;
      TextView mTvPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPropertyTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new LayoutGoodsSellerPonitBinding((ConstraintLayout) rootView, itvExpandMore, line,
          mClSellerPoint, mExpandMoreGroup, mExpandMoreView, mFtvMore, mTvContent, mTvExpandMore,
          mTvPropertyTitle, space);
    }
    // Runs only after a break; the id left from the last assignment is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying that name, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the goods property layout to typed public fields, so callers use fields
 * instead of their own id lookups. Callers get an instance in one of two ways: through an inflate
 * overload, which builds the view tree and passes its root to bind, or by calling bind on a tree
 * that is already inflated. bind looks up each required id in a fixed order and wraps the included
 * header view in its own nested binding. It throws as soon as one id is missing, so every field of
 * a returned instance is non-null. The root must be a ConstraintLayout, because bind casts it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class LayoutGoodsPropertyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in
   * mClGoodsProperty.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvExpandMore;

  /**
   * This is the root view itself, not a child found by id, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mClGoodsProperty;

  /**
   * A ConstraintLayout helper: changing its visibility changes the views the layout lists as its
   * members.
   */
  @NonNull
  public final Group mExpandMoreGroup;

  @NonNull
  public final View mExpandMoreView;

  @NonNull
  public final TextView mFtvMore;

  @NonNull
  public final TextView mFtvProperty;

  /**
   * Held as the stub itself; nothing here inflates it, so the views it would supply are not
   * reachable through this binding.
   */
  @NonNull
  public final ViewStub mOtherGoodInfoStub;

  /**
   * A nested binding built from the included header view rather than the raw view, so the header's
   * own children are reached through its fields.
   */
  @NonNull
  public final HeaderTitleAndSelectorBinding mPropertyHeader;

  @NonNull
  public final TextView mTvExpandMore;

  @NonNull
  public final TextView mTvPropertyTitle;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final Space space;

  private LayoutGoodsPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvExpandMore, @NonNull ConstraintLayout mClGoodsProperty,
      @NonNull Group mExpandMoreGroup, @NonNull View mExpandMoreView, @NonNull TextView mFtvMore,
      @NonNull TextView mFtvProperty, @NonNull ViewStub mOtherGoodInfoStub,
      @NonNull HeaderTitleAndSelectorBinding mPropertyHeader, @NonNull TextView mTvExpandMore,
      @NonNull TextView mTvPropertyTitle, @NonNull View mViewBg, @NonNull Space space) {
    this.rootView = rootView;
    this.itvExpandMore = itvExpandMore;
    this.mClGoodsProperty = mClGoodsProperty;
    this.mExpandMoreGroup = mExpandMoreGroup;
    this.mExpandMoreView = mExpandMoreView;
    this.mFtvMore = mFtvMore;
    this.mFtvProperty = mFtvProperty;
    this.mOtherGoodInfoStub = mOtherGoodInfoStub;
    this.mPropertyHeader = mPropertyHeader;
    this.mTvExpandMore = mTvExpandMore;
    this.mTvPropertyTitle = mTvPropertyTitle;
    this.mViewBg = mViewBg;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot stays false so the view is added only by the next step. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_goods_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if both mFtvMore and space were absent, only mFtvMore would be reported,
      // because the checks run in this order.
      id = R.id.itvExpandMore;
      IconFontTextView itvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (itvExpandMore == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because the lookup helper searches
      // below the root; the cast fails with ClassCastException if the inflated root is another
      // type.
      ConstraintLayout mClGoodsProperty = (ConstraintLayout) rootView;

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

      id = R.id.mFtvProperty;
      TextView mFtvProperty = ViewBindings.findChildViewById(rootView, id);
      if (mFtvProperty == null) {
        break missingId;
      }

      id = R.id.mOtherGoodInfoStub;
      ViewStub mOtherGoodInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (mOtherGoodInfoStub == null) {
        break missingId;
      }

      id = R.id.mPropertyHeader;
      View mPropertyHeader = ViewBindings.findChildViewById(rootView, id);
      if (mPropertyHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null view; any failure
      // after this point comes from the header binding's own checks.
      HeaderTitleAndSelectorBinding binding_mPropertyHeader = HeaderTitleAndSelectorBinding.bind(mPropertyHeader);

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

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new LayoutGoodsPropertyBinding((ConstraintLayout) rootView, itvExpandMore,
          mClGoodsProperty, mExpandMoreGroup, mExpandMoreView, mFtvMore, mFtvProperty,
          mOtherGoodInfoStub, binding_mPropertyHeader, mTvExpandMore, mTvPropertyTitle, mViewBg,
          space);
    }
    // Reached only by a break out of the labelled block; converts the failing numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a broken layout must catch NullPointerException, whose message
    // names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_select_box_shape layout, whose root is a SelectBoxView. The binding keeps that
 * view both as the root and as mCl, along with two IconFontTextViews, a TextView and three plain
 * Views. inflate creates the tree and hands its root to bind. bind casts the root first, then
 * resolves the six child ids in order. It throws a NullPointerException with the first missing
 * id's resource name, or constructs the binding with all seven references.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.SelectBoxView;

public final class ItemSelectBoxShapeBinding implements ViewBinding {
  @NonNull
  private final SelectBoxView rootView;

  /**
   * The same object as rootView, because bind takes it from the root cast rather than from an id
   * search.
   */
  @NonNull
  public final SelectBoxView mCl;

  @NonNull
  public final IconFontTextView mIconDelete;

  @NonNull
  public final IconFontTextView mIconSize;

  @NonNull
  public final TextView mTvNum;

  /**
   * Typed only as View, so a view of any class with this id in the layout fits.
   */
  @NonNull
  public final View mViewBackGround;

  @NonNull
  public final View mViewDelete;

  @NonNull
  public final View mViewWhiteLine;

  private ItemSelectBoxShapeBinding(@NonNull SelectBoxView rootView, @NonNull SelectBoxView mCl,
      @NonNull IconFontTextView mIconDelete, @NonNull IconFontTextView mIconSize,
      @NonNull TextView mTvNum, @NonNull View mViewBackGround, @NonNull View mViewDelete,
      @NonNull View mViewWhiteLine) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIconDelete = mIconDelete;
    this.mIconSize = mIconSize;
    this.mTvNum = mTvNum;
    this.mViewBackGround = mViewBackGround;
    this.mViewDelete = mViewDelete;
    this.mViewWhiteLine = mViewWhiteLine;
  }

  @Override
  @NonNull
  public SelectBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBoxShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBoxShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_box_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBoxShapeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a SelectBoxView throws
      // ClassCastException rather than the missing-view NullPointerException. id is still
      // unassigned here, but every path that breaks out of the block sets it first, so the read
      // after the block is defined.
      SelectBoxView mCl = (SelectBoxView) rootView;

      id = R.id.mIconDelete;
      IconFontTextView mIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIconDelete == null) {
        break missingId;
      }

      id = R.id.mIconSize;
      IconFontTextView mIconSize = ViewBindings.findChildViewById(rootView, id);
      if (mIconSize == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mViewBackGround;
      View mViewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (mViewBackGround == null) {
        break missingId;
      }

      id = R.id.mViewDelete;
      View mViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (mViewDelete == null) {
        break missingId;
      }

      // This is the last lookup. If only mViewWhiteLine is missing, the five earlier views were
      // found and id is R.id.mViewWhiteLine at the break.
      id = R.id.mViewWhiteLine;
      View mViewWhiteLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewWhiteLine == null) {
        break missingId;
      }

      return new ItemSelectBoxShapeBinding((SelectBoxView) rootView, mCl, mIconDelete, mIconSize,
          mTvNum, mViewBackGround, mViewDelete, mViewWhiteLine);
    }
    // The message shows the resource name of id, which is whichever child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

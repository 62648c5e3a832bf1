/*
 * Binds the item_dialog_top_select layout, a ConstraintLayout root with a title TextView and a
 * View under the mViewLine id, to final fields. inflate returns the layout root to bind. bind
 * resolves mTvTitle and then mViewLine and builds the instance only when both exist; getRoot
 * returns the ConstraintLayout.
 */
package com.talravel.aidata.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.R;

public final class ItemDialogTopSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Declared as View rather than a widget type, so the lookup accepts any view carrying this id.
   */
  @NonNull
  public final View mViewLine;

  private ItemDialogTopSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given with false, the inflater uses parent only to create the root's layout
    // params. The root keeps its declared width and height and is not yet a child of parent.
    View root = inflater.inflate(R.layout.item_dialog_top_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTopSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      return new ItemDialogTopSelectBinding((ConstraintLayout) rootView, mTvTitle, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

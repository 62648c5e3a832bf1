/*
 * Holds the eight child views of dialog_meinian_long_click_picture: a RecyclerView, six text views
 * and a plain view under a ConstraintLayout root. Dialog code can set text, list content and click
 * handling on them directly. Every instance is created through bind, either directly with an
 * existing view or through inflate. bind checks all eight children and only then calls the private
 * constructor, so an instance never holds a null field.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogMeinianLongClickPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvComfirm;

  @NonNull
  public final TextView mTvMarkedTitle;

  @NonNull
  public final TextView mTvPicDelete;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvSingleButton;

  @NonNull
  public final View mViewEnd;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private DialogMeinianLongClickPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvList, @NonNull TextView mTvCancel, @NonNull TextView mTvComfirm,
      @NonNull TextView mTvMarkedTitle, @NonNull TextView mTvPicDelete,
      @NonNull TextView mTvRefuse, @NonNull TextView mTvSingleButton, @NonNull View mViewEnd) {
    this.rootView = rootView;
    this.mRvList = mRvList;
    this.mTvCancel = mTvCancel;
    this.mTvComfirm = mTvComfirm;
    this.mTvMarkedTitle = mTvMarkedTitle;
    this.mTvPicDelete = mTvPicDelete;
    this.mTvRefuse = mTvRefuse;
    this.mTvSingleButton = mTvSingleButton;
    this.mViewEnd = mViewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeinianLongClickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the root is created detached
    // and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeinianLongClickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the root's layout parameters match the
    // parent's type, yet still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_meinian_long_click_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeinianLongClickPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight lookups in sequence, a layout missing both mTvRefuse and mViewEnd reports only
    // mTvRefuse. The block exits at the first null, and id still holds R.id.mTvRefuse.
    missingId: {
      id = R.id.mRvList;
      // The result is cast to RecyclerView at this assignment, so a view of another class carrying
      // this id fails with ClassCastException here.
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvComfirm;
      TextView mTvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvComfirm == null) {
        break missingId;
      }

      id = R.id.mTvMarkedTitle;
      TextView mTvMarkedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedTitle == null) {
        break missingId;
      }

      id = R.id.mTvPicDelete;
      TextView mTvPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvPicDelete == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvSingleButton;
      TextView mTvSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvSingleButton == null) {
        break missingId;
      }

      id = R.id.mViewEnd;
      // mViewEnd is looked up as a plain View, so any view type carrying this id satisfies the
      // check.
      View mViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (mViewEnd == null) {
        break missingId;
      }

      return new DialogMeinianLongClickPictureBinding((ConstraintLayout) rootView, mRvList,
          mTvCancel, mTvComfirm, mTvMarkedTitle, mTvPicDelete, mTvRefuse, mTvSingleButton, mViewEnd);
    }
    // Reached only by a break; the successful path returns inside the block, so no binding is ever
    // built with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

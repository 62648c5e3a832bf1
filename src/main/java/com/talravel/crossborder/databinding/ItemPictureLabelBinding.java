/*
 * Binds a LinearLayout row. The root doubles as the mLl field and holds a TextView and a plain
 * View, both found by id. inflate builds the root and bind checks the two children in order. It
 * returns a binding whose four final fields include the root twice, once as rootView and once as
 * mLl. A missing child ends in a NullPointerException naming its resource id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemPictureLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvLabelName;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mViewCircle;

  private ItemPictureLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLl,
      @NonNull TextView mTvLabelName, @NonNull View mViewCircle) {
    this.rootView = rootView;
    this.mLl = mLl;
    this.mTvLabelName = mTvLabelName;
    this.mViewCircle = mViewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attachToRoot false, so it only decides layout params.
   * addView does the attaching.
   */
  @NonNull
  public static ItemPictureLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureLabelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before a missing child could be reported.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.mTvLabelName;
      TextView mTvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLabelName == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      View mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      // At this point mLl and the cast rootView are the same object, passed twice.
      return new ItemPictureLabelBinding((LinearLayout) rootView, mLl, mTvLabelName, mViewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

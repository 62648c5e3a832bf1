/*
 * Binds the item_camera_history layout, whose ConstraintLayout root holds a RecyclerView and a
 * TextView, into an object with typed fields for those two children. Either inflate overload
 * creates the tree and passes it to bind, which looks both children up by id and builds the
 * instance only if both exist; otherwise it throws with the missing id's name.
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

public final class ItemCameraHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvDate;

  /**
   * Private so that only bind, after finding both children, can create an instance.
   */
  private ItemCameraHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvList, @NonNull TextView mTvDate) {
    this.rootView = rootView;
    this.mRvList = mRvList;
    this.mTvDate = mTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand below; when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_camera_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.mRvList;
      // mRvList is checked before mTvDate, so if both are missing the message names mRvList.
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCameraHistoryBinding((ConstraintLayout) rootView, mRvList, mTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the item_dialog_pic_info layout onto a holder with eight named child views under a
 * ConstraintLayout root. Callers either inflate the layout, which always finishes in bind, or pass
 * an existing root to bind directly. bind checks the children one at a time in a fixed order and
 * throws on the first missing one, so any binding it returns has all eight fields filled.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;

public final class ItemDialogPicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClSign;

  @NonNull
  public final TextView mTvMarkedDate;

  @NonNull
  public final TextView mTvMarkedName;

  @NonNull
  public final TextView mTvMarkedUserName;

  @NonNull
  public final CircleView mViewCircle;

  @NonNull
  public final View mViewLineBottom;

  @NonNull
  public final View mViewLineTop;

  @NonNull
  public final View mViewSign;

  /**
   * Private, so bind is the only caller in this class and passes only views it has already checked
   * for null.
   */
  private ItemDialogPicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSign, @NonNull TextView mTvMarkedDate,
      @NonNull TextView mTvMarkedName, @NonNull TextView mTvMarkedUserName,
      @NonNull CircleView mViewCircle, @NonNull View mViewLineBottom, @NonNull View mViewLineTop,
      @NonNull View mViewSign) {
    this.rootView = rootView;
    this.mClSign = mClSign;
    this.mTvMarkedDate = mTvMarkedDate;
    this.mTvMarkedName = mTvMarkedName;
    this.mTvMarkedUserName = mTvMarkedUserName;
    this.mViewCircle = mViewCircle;
    this.mViewLineBottom = mViewLineBottom;
    this.mViewLineTop = mViewLineTop;
    this.mViewSign = mViewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params, but attachment happens by hand so root remains the
    // inflated view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_pic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPicInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it names the culprit when a break leaves the
    // block.
    int id;
    missingId: {
      id = R.id.mClSign;
      ConstraintLayout mClSign = ViewBindings.findChildViewById(rootView, id);
      if (mClSign == null) {
        break missingId;
      }

      // Example: if mClSign is found but this lookup returns null, the break skips the remaining
      // six lookups and id is still R.id.mTvMarkedDate for the message.
      id = R.id.mTvMarkedDate;
      TextView mTvMarkedDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedDate == null) {
        break missingId;
      }

      id = R.id.mTvMarkedName;
      TextView mTvMarkedName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedName == null) {
        break missingId;
      }

      id = R.id.mTvMarkedUserName;
      TextView mTvMarkedUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMarkedUserName == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      CircleView mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      id = R.id.mViewLineBottom;
      View mViewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineBottom == null) {
        break missingId;
      }

      id = R.id.mViewLineTop;
      View mViewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewLineTop == null) {
        break missingId;
      }

      id = R.id.mViewSign;
      View mViewSign = ViewBindings.findChildViewById(rootView, id);
      if (mViewSign == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even when every child was found.
      return new ItemDialogPicInfoBinding((ConstraintLayout) rootView, mClSign, mTvMarkedDate,
          mTvMarkedName, mTvMarkedUserName, mViewCircle, mViewLineBottom, mViewLineTop, mViewSign);
    }
    // Reached only through a break, so id holds an ID whose lookup returned null; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

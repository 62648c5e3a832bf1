/*
 * Binds dialog_pic_info, exposing an IconFontTextView mIconClose, a RecyclerView mRvList and a
 * TextView mTvTitle over a ConstraintLayout root. bind resolves them in that order and returns a
 * binding only when all three are present.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogPicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView mTvTitle;

  private DialogPicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconClose, @NonNull RecyclerView mRvList,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIconClose = mIconClose;
    this.mRvList = mRvList;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogPicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view, so root is always the layout's own top element,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.dialog_pic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After the first null, the remaining lookups are skipped: a missing mIconClose means mRvList
    // and mTvTitle are never searched.
    missingId: {
      id = R.id.mIconClose;
      // The IconFontTextView type is enforced by this assignment, so a different view class with
      // this id throws ClassCastException instead.
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new DialogPicInfoBinding((ConstraintLayout) rootView, mIconClose, mRvList, mTvTitle);
    }
    // The resource name replaces the raw int in the message, so the failing id can be matched to
    // an entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search bar at the top of a list screen: a ConstraintLayout root holding an edit field,
 * camera and search icons, back and cancel controls, and a background view. Both inflate overloads
 * build the view and pass it to bind. bind looks up six required children in a fixed order and
 * returns a binding only when every one of them is found. Callers then use the public final
 * fields, which are set once in the constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutListSearchTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child. bind assigns the root itself here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout mClSearchEdit;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final IconFontTextView mIconCamera;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final View viewEditBg;

  private LayoutListSearchTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClSearchEdit, @NonNull CloseEditText mEtSearch,
      @NonNull IconFontTextView mIconCamera, @NonNull ImageView mIvSearch,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvCancel, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.mClSearchEdit = mClSearchEdit;
    this.mEtSearch = mEtSearch;
    this.mIconCamera = mIconCamera;
    this.mIvSearch = mIvSearch;
    this.mTvBack = mTvBack;
    this.mTvCancel = mTvCancel;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSearchTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSearchTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_list_search_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSearchTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout mClSearchEdit = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress. If the block is left early, this is the first child
    // that could not be found.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Reaching the return inside
    // the block means all six views were found.
    missingId: {
      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, R.id.mEtSearch);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIconCamera;
      IconFontTextView mIconCamera = ViewBindings.findChildViewById(rootView, R.id.mIconCamera);
      if (mIconCamera == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, R.id.mIvSearch);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, R.id.mTvBack);
      if (mTvBack == null) {
        break missingId;
      }

      // mTvCancel resolves through com.jalnobex.wafadapter.R rather than this module's R; renaming
      // it in either place breaks binding.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvCancel);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, R.id.viewEditBg);
      if (viewEditBg == null) {
        break missingId;
      }

      // rootView is cast once for the root field, and mClSearchEdit is the same object, so both
      // fields point to one ConstraintLayout.
      return new LayoutListSearchTopViewBinding((ConstraintLayout) rootView, mClSearchEdit, mEtSearch,
          mIconCamera, mIvSearch, mTvBack, mTvCancel, viewEditBg);
    }
    // The name has the form package:id/entry. For example, if the first three lookups succeed and
    // mTvBack is missing, the message ends in id/mTvBack.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

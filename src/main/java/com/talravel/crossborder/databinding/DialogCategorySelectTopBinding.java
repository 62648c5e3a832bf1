package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.MaxHeightRecyclerView;
import com.talravel.crossborder.R;

public final class DialogCategorySelectTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind reuses the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final MaxHeightRecyclerView mRvList;

  @NonNull
  public final View viewBg;

  private DialogCategorySelectTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull MaxHeightRecyclerView mRvList, @NonNull View viewBg) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mRvList = mRvList;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorySelectTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorySelectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; it is added to parent by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_category_select_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorySelectTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root, so it needs no null check; the cast throws if the root is
      // another type.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      // The mRvList id comes from com.jalnobex.wafadapter.R, while viewBg uses this module's R.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      MaxHeightRecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogCategorySelectTopBinding((ConstraintLayout) rootView, mCl, mRvList, viewBg);
    }
    // id still holds the value set by the step that broke out, so with mRvList present and viewBg
    // absent the message names viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_multi_manager_view_count layout: inflate builds the view tree, and bind resolves
 * mTvCount, mTvValue and mViewCircle by id and keeps them with the ConstraintLayout root in final
 * fields. Callers read the public fields directly instead of searching the tree each time. A
 * layout missing any of the three ids makes bind throw rather than return a partly filled binding.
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

public final class ItemMultiManagerViewCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvValue;

  @NonNull
  public final CircleView mViewCircle;

  private ItemMultiManagerViewCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCount, @NonNull TextView mTvValue, @NonNull CircleView mViewCircle) {
    this.rootView = rootView;
    this.mTvCount = mTvCount;
    this.mTvValue = mTvValue;
    this.mViewCircle = mViewCircle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiManagerViewCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiManagerViewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_manager_view_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiManagerViewCountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path; because id is assigned
    // just before each lookup, it still holds the id that came back null. For example, if mTvCount
    // and mTvValue are found but mViewCircle is not, the message is built from R.id.mViewCircle.
    missingId: {
      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      CircleView mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      return new ItemMultiManagerViewCountBinding((ConstraintLayout) rootView, mTvCount, mTvValue,
          mViewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_label_design layout: a ConstraintLayout root with a RecyclerView list, a
 * TagFlowLayout and a label text. bind resolves them in the order list, tag flow, label name,
 * leaves at the first miss and reports that id's resource name in a NullPointerException. Callers
 * go through inflate, or call bind directly on a root that is already inflated. Either way the
 * fields are final and stay fixed for the life of the binding.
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
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class ItemLabelDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TagFlowLayout mTflTag;

  @NonNull
  public final TextView mTvLabelName;

  private ItemLabelDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvList, @NonNull TagFlowLayout mTflTag,
      @NonNull TextView mTvLabelName) {
    this.rootView = rootView;
    this.mRvList = mRvList;
    this.mTflTag = mTflTag;
    this.mTvLabelName = mTvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated item view is returned instead of the parent, and parent still
    // decides its layout params.
    View root = inflater.inflate(R.layout.item_label_design, parent, false);
    // A null parent combined with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelDesignBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The list id is read from com.jalnobex.wafadapter's R class, while the other two come from
      // this package's R.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mTflTag;
      // findChildViewById returns a generic type, so the cast to TagFlowLayout happens at this
      // assignment, and a view of another class under this id fails with ClassCastException.
      TagFlowLayout mTflTag = ViewBindings.findChildViewById(rootView, id);
      if (mTflTag == null) {
        break missingId;
      }

      id = R.id.mTvLabelName;
      TextView mTvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLabelName == null) {
        break missingId;
      }

      // The root cast happens last, after every child is found, so a wrong root type surfaces only
      // once the lookups pass.
      return new ItemLabelDesignBinding((ConstraintLayout) rootView, mRvList, mTflTag,
          mTvLabelName);
    }
    // If, say, the tag flow is missing, id still holds R.id.mTflTag, and the label-name lookup is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_pattern_feature layout: a ConstraintLayout root holding tflTag, tvDate and
 * tvLabelName. inflate creates the tree, attaches it to the parent only when asked, and forwards
 * the root to bind, which resolves the three children by id in that order. The binding is created
 * only when all three are present; otherwise the first missing id is reported in the exception.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class ItemPatternFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabelName;

  private ItemPatternFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout tflTag, @NonNull TextView tvDate, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tflTag = tflTag;
    this.tvDate = tvDate;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot is false, so the call returns the
    // inflated root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.item_pattern_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tflTag;
      // findChildViewById returns the view as whatever type the assignment asks for, so a view
      // with this id but another class fails with ClassCastException here.
      TagFlowLayout tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new ItemPatternFeatureBinding((ConstraintLayout) rootView, tflTag, tvDate,
          tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

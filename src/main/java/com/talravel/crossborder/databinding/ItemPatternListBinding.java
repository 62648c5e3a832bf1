/*
 * Binds the item_pattern_list layout, whose ConstraintLayout root contains two ImageViews, two
 * TagFlowLayouts and three TextViews. inflate builds the tree detached, adds it to the parent only
 * when attachToParent is true, and passes the root to bind. bind resolves the seven children one
 * after another by id and constructs the binding only after all of them are found, otherwise
 * throwing a NullPointerException that names the first missing id. tflColorTag and tflTag share a
 * type, so they are told apart only by their ids.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class ItemPatternListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final TagFlowLayout tflColorTag;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvDataInfoTwo;

  @NonNull
  public final TextView tvDate;

  /**
   * Private constructor: bind is the only place that creates instances, after checking every
   * argument is non-null.
   */
  private ItemPatternListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMultiple, @NonNull TagFlowLayout tflColorTag,
      @NonNull TagFlowLayout tflTag, @NonNull TextView tvDataInfo, @NonNull TextView tvDataInfoTwo,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMultiple = ivMultiple;
    this.tflColorTag = tflColorTag;
    this.tflTag = tflTag;
    this.tvDataInfo = tvDataInfo;
    this.tvDataInfoTwo = tvDataInfoTwo;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pattern_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still identifies the failing
      // view; with ivCover and ivMultiple found but tflColorTag missing, the message is built from
      // R.id.tflColorTag and the remaining four ids are not checked.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMultiple;
      ImageView ivMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.id.tflColorTag;
      TagFlowLayout tflColorTag = ViewBindings.findChildViewById(rootView, id);
      if (tflColorTag == null) {
        break missingId;
      }

      id = R.id.tflTag;
      TagFlowLayout tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tvDataInfo;
      TextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tvDataInfoTwo;
      TextView tvDataInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfoTwo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups succeed, so a root of the wrong
      // type throws ClassCastException rather than the missing-view error.
      return new ItemPatternListBinding((ConstraintLayout) rootView, ivCover, ivMultiple,
          tflColorTag, tflTag, tvDataInfo, tvDataInfoTwo, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

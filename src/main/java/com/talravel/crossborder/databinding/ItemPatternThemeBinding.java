/*
 * Binds the item_pattern_theme layout: a ConstraintLayout root with a CardView, two Guidelines,
 * three ImageViews and one TextView. inflate builds the tree without attaching, optionally adds it
 * to the parent, and then calls bind. bind looks up the seven children in a fixed order, stops at
 * the first one that is absent and reports its id by name, and otherwise stores every reference in
 * a final field that callers read directly.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemPatternThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvPatternName;

  private ItemPatternThemeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImg,
      @NonNull Guideline guideLineCenter, @NonNull Guideline guideLineLeft,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull TextView tvPatternName) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.guideLineCenter = guideLineCenter;
    this.guideLineLeft = guideLineLeft;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvPatternName = tvPatternName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the returned view is the layout root, which
    // bind requires, while the parent still supplies layout params; passing true for
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pattern_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternThemeBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves the block with id set to the last id tried, for example R.id.ivThree when
    // cvImg, both Guidelines and ivOne were found but ivThree was not; ivTwo and tvPatternName are
    // then never looked up.
    missingId: {
      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tvPatternName;
      TextView tvPatternName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternName == null) {
        break missingId;
      }

      return new ItemPatternThemeBinding((ConstraintLayout) rootView, cvImg, guideLineCenter,
          guideLineLeft, ivOne, ivThree, ivTwo, tvPatternName);
    }
    // getResourceName gives the id's full package:type/entry name for the message, so the
    // exception points at the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

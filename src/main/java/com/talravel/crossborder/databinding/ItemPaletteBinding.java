/*
 * Binds the item_palette layout, which holds a CardView, two Guidelines, four ImageViews and four
 * TextViews under a ConstraintLayout root. inflate builds the tree without attaching it first,
 * optionally adds it to the parent, and hands the root to bind. bind looks up all eleven children
 * in a fixed order and constructs the binding only once every one is found; the first missing id
 * stops the search and is reported by name in a NullPointerException.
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

public final class ItemPaletteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final ImageView ivBlogger;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvBloggerName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaletteName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPaletteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImg,
      @NonNull Guideline guideLineCenter, @NonNull Guideline guideLineLeft,
      @NonNull ImageView ivBlogger, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull TextView tvBloggerName, @NonNull TextView tvCategory,
      @NonNull TextView tvDate, @NonNull TextView tvPaletteName) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.guideLineCenter = guideLineCenter;
    this.guideLineLeft = guideLineLeft;
    this.ivBlogger = ivBlogger;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvBloggerName = tvBloggerName;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvPaletteName = tvPaletteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly; the
   * single-argument overload passes null and false, so its root is left unattached.
   */
  @NonNull
  public static ItemPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaletteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one overwrites id first; a break therefore leaves
    // id naming the view that was not found, and the views after it are never checked. If cvImg
    // through ivTwo resolve but tvBloggerName does not, the exception names tvBloggerName even if
    // tvDate is also missing.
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

      id = R.id.ivBlogger;
      ImageView ivBlogger = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogger == null) {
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

      id = R.id.tvBloggerName;
      TextView tvBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaletteName;
      TextView tvPaletteName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaletteName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException after all children were found.
      return new ItemPaletteBinding((ConstraintLayout) rootView, cvImg, guideLineCenter,
          guideLineLeft, ivBlogger, ivOne, ivThree, ivTwo, tvBloggerName, tvCategory, tvDate,
          tvPaletteName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

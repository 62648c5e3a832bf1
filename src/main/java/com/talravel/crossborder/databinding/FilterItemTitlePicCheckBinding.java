/*
 * Binds the filter_item_title_pic_check layout: a title TextView, a check ImageView and two plain
 * Views on a ConstraintLayout root. Inflation goes through bind, which checks the four children in
 * order and throws for the first one it cannot find.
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

public final class FilterItemTitlePicCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mDisableMask;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMaskCheck;

  private FilterItemTitlePicCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mDisableMask, @NonNull ImageView mIvCheck, @NonNull TextView tvTitle,
      @NonNull View viewMaskCheck) {
    this.rootView = rootView;
    this.mDisableMask = mDisableMask;
    this.mIvCheck = mIvCheck;
    this.tvTitle = tvTitle;
    this.viewMaskCheck = viewMaskCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTitlePicCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false. When the flag is true, the inflated root
   * is added to parent afterwards by addView, not by the inflater.
   */
  @NonNull
  public static FilterItemTitlePicCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_title_pic_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTitlePicCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. If both mDisableMask and viewMaskCheck
      // are absent, the message reports mDisableMask, because the block exits at the first null.
      id = R.id.mDisableMask;
      View mDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (mDisableMask == null) {
        break missingId;
      }

      id = R.id.mIvCheck;
      ImageView mIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (mIvCheck == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class, not the app's own. Renaming it there
      // breaks this lookup at runtime, not at compile time.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMaskCheck;
      View viewMaskCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskCheck == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast here, so it must be
      // a ConstraintLayout.
      return new FilterItemTitlePicCheckBinding((ConstraintLayout) rootView, mDisableMask, mIvCheck,
          tvTitle, viewMaskCheck);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

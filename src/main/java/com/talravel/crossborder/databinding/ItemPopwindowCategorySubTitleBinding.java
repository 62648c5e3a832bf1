/*
 * Binds a ConstraintLayout root holding one TextView found by id. inflate creates the root and
 * passes it to bind. bind either returns a binding with two final, non-null fields or throws
 * naming the id it could not find.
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

public final class ItemPopwindowCategorySubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemPopwindowCategorySubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowCategorySubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is left to addView.
   */
  @NonNull
  public static ItemPopwindowCategorySubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popwindow_category_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup means the only reported missing id is the title's. A root that is not a
   * ConstraintLayout throws ClassCastException at construction, and only after the title is found.
   */
  @NonNull
  public static ItemPopwindowCategorySubTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id constant comes from an R class in another package rather than this module's R. The
      // layout's title view must carry that id for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopwindowCategorySubTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

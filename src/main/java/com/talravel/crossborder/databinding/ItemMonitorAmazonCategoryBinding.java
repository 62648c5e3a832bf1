/*
 * Binds the item_monitor_amazon_category layout: a ConstraintLayout root with a LoadingButton and
 * two text views. inflate builds the tree and passes it to bind, which resolves the button, the
 * category text and the English text in that order. The first id not found stops the lookups and
 * is reported by resource name in a NullPointerException. Otherwise the root is cast and the three
 * children are stored in final fields.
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
import com.talravel.crossborder.widget.LoadingButton;

public final class ItemMonitorAmazonCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LoadingButton from the widget package, so the view under the mTvSubscribe id must be
   * of that class or the lookup's cast fails.
   */
  @NonNull
  public final LoadingButton mTvSubscribe;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEnglish;

  private ItemMonitorAmazonCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton mTvSubscribe, @NonNull TextView tvCategory,
      @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.mTvSubscribe = mTvSubscribe;
    this.tvCategory = tvCategory;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorAmazonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorAmazonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the row root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.item_monitor_amazon_category, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorAmazonCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The button is checked first. If it is missing, id stays R.id.mTvSubscribe, and neither
      // text view is searched.
      id = R.id.mTvSubscribe;
      LoadingButton mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means all three ids resolved.
      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // lookups.
      return new ItemMonitorAmazonCategoryBinding((ConstraintLayout) rootView, mTvSubscribe,
          tvCategory, tvEnglish);
    }
    // getResourceName yields package:type/entry, so a missing English text gives a message ending
    // in ":id/tvEnglish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

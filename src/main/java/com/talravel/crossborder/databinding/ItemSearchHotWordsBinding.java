/*
 * Binds the item_search_hot_words layout, holding its root ConstraintLayout, a plain TextView and
 * a PriceTextView from the shared widget package. inflate produces the view tree and passes the
 * root to bind. bind searches for the two ids in order and builds the binding only when both are
 * present. Otherwise it throws a NullPointerException with the resource name of the id that
 * failed.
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

import com.talravel.aidata.common.widget.PriceTextView;
import com.talravel.crossborder.R;

public final class ItemSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHotWords;

  /**
   * Typed as PriceTextView, so the view with id tvNum in the layout must be that class or a
   * subclass; otherwise a ClassCastException is thrown in bind.
   */
  @NonNull
  public final PriceTextView tvNum;

  private ItemSearchHotWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHotWords, @NonNull PriceTextView tvNum) {
    this.rootView = rootView;
    this.tvHotWords = tvHotWords;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If tvHotWords is missing, tvNum is never searched, and id is R.id.tvHotWords when control
    // leaves the block.
    missingId: {
      id = R.id.tvHotWords;
      TextView tvHotWords = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWords == null) {
        break missingId;
      }

      id = R.id.tvNum;
      PriceTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Both children have been found at this point, but the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemSearchHotWordsBinding((ConstraintLayout) rootView, tvHotWords, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_total_search_hot_words layout, which holds a single InnerTextView under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which fails fast when that one
 * view is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.InnerTextView;

public final class ItemTotalSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerTextView tvWords;

  private ItemTotalSearchHotWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerTextView tvWords) {
    this.rootView = rootView;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is a separate addView guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_total_search_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalSearchHotWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only mean tv_words was not found, and the throw below reports
    // that id.
    missingId: {
      id = R.id.tv_words;
      // If the view under tv_words is not an InnerTextView, the generic lookup's cast throws
      // ClassCastException here.
      InnerTextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemTotalSearchHotWordsBinding((ConstraintLayout) rootView, tvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

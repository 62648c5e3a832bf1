/*
 * Binds a single-text-view layout. The root is a ConstraintLayout that holds one TextView found by
 * id. inflate produces the root and hands it to bind. bind either returns a binding whose two
 * final fields point at the root and the text view, or throws naming the missing id.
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

public final class ItemPicTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvTags;

  private ItemPicTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvTags) {
    this.rootView = rootView;
    this.mTvTags = mTvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater itself, so parent only supplies layout params,
   * and the explicit addView does the attaching.
   */
  @NonNull
  public static ItemPicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is one lookup, so the only NullPointerException this can throw names mTvTags. If the
   * child is present but the root is not a ConstraintLayout, the cast below throws
   * ClassCastException instead.
   */
  @NonNull
  public static ItemPicTagBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvTags;
      TextView mTvTags = ViewBindings.findChildViewById(rootView, id);
      if (mTvTags == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds.
      return new ItemPicTagBinding((ConstraintLayout) rootView, mTvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

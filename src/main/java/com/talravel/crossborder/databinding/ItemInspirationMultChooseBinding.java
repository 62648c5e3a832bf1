/*
 * Binds item_inspiration_mult_choose: a ConstraintLayout root with a required IconFontTextView and
 * a required TextView. inflate builds the tree and hands the root to bind. bind checks
 * mIconSelected and then mTvContent, and throws a NullPointerException naming the first one that
 * is missing.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class ItemInspirationMultChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An IconFontTextView here, whereas the field of the same name in the list item binding is an
   * ImageView, so code shared between the two bindings cannot treat them alike.
   */
  @NonNull
  public final IconFontTextView mIconSelected;

  @NonNull
  public final TextView mTvContent;

  private ItemInspirationMultChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconSelected, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIconSelected = mIconSelected;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationMultChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationMultChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_inspiration_mult_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationMultChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names mIconSelected.
      IconFontTextView mIconSelected = ViewBindings.findChildViewById(rootView, R.id.mIconSelected);
      if (mIconSelected == null) {
        id = R.id.mIconSelected;
        break missingId;
      }

      TextView mTvContent = ViewBindings.findChildViewById(rootView, R.id.mTvContent);
      if (mTvContent == null) {
        id = R.id.mTvContent;
        break missingId;
      }

      // The root is cast after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children are present.
      return new ItemInspirationMultChooseBinding((ConstraintLayout) rootView, mIconSelected,
          mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_address_index layout, a ConstraintLayout root holding an androidx.legacy Space
 * and a TextView. inflate creates the tree and bind resolves both children by ID, mSpaceTop first.
 * It throws naming the first ID that is not found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemAddressIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as androidx.legacy.widget.Space, so a layout using android.widget.Space at this ID would
   * fail the cast on assignment.
   */
  @NonNull
  public final Space mSpaceTop;

  @NonNull
  public final TextView tvIndex;

  private ItemAddressIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Space mSpaceTop,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.mSpaceTop = mSpaceTop;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_address_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressIndexBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message names the first missing view; if mSpaceTop is
    // absent, tvIndex is never searched.
    int id;
    missingId: {
      id = R.id.mSpaceTop;
      Space mSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (mSpaceTop == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast requires a ConstraintLayout top
      // element.
      return new ItemAddressIndexBinding((ConstraintLayout) rootView, mSpaceTop, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

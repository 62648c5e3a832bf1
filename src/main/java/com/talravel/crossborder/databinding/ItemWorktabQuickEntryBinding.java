/*
 * Binds the item_worktab_quick_entry layout to an icon, a number label and an entry label inside a
 * ConstraintLayout root. inflate builds the views and sends the root through bind. bind resolves
 * the three children in order and fails with the first absent id. The result owns no state beyond
 * these view references: getRoot returns the top layout, and the public fields reach its children.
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

public final class ItemWorktabQuickEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvQuickEntry;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvQuickEntry;

  private ItemWorktabQuickEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvQuickEntry, @NonNull TextView mTvNum,
      @NonNull TextView mTvQuickEntry) {
    this.rootView = rootView;
    this.mIvQuickEntry = mIvQuickEntry;
    this.mTvNum = mTvNum;
    this.mTvQuickEntry = mTvQuickEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktabQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktabQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root this method returns is always
    // the inflated layout. When the flag is set, the parent cannot be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_worktab_quick_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktabQuickEntryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The labelled block acts as an early exit: a break skips the return and goes to the throw
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.mIvQuickEntry;
      ImageView mIvQuickEntry = ViewBindings.findChildViewById(rootView, id);
      if (mIvQuickEntry == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      // mTvNum and mTvQuickEntry are both TextViews. Only their ids tell them apart, and the type
      // check below cannot catch a layout that swaps them.
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvQuickEntry;
      TextView mTvQuickEntry = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuickEntry == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The root cast will throw if the layout's top
      // element is not a ConstraintLayout.
      return new ItemWorktabQuickEntryBinding((ConstraintLayout) rootView, mIvQuickEntry, mTvNum,
          mTvQuickEntry);
    }
    // Builds the message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

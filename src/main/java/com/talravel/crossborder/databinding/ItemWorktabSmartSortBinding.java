/*
 * Binds the item_worktab_smart_sort layout, whose root is a CardView holding a colour
 * ConstraintLayout, a colour label, an AutoFitTextView title and a CircleView. inflate builds the
 * tree and passes it to bind. bind looks up four children by id and takes mCv straight from the
 * root. Because the root is both returned by getRoot and stored as mCv, code that changes either
 * changes the same card.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.AutoFitTextView;
import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;

public final class ItemWorktabSmartSortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout mClColor;

  /**
   * Holds the same CardView as rootView. It is exposed under its own name, but it is not a
   * separate view.
   */
  @NonNull
  public final CardView mCv;

  @NonNull
  public final TextView mTvColor;

  @NonNull
  public final AutoFitTextView mTvTitle;

  @NonNull
  public final CircleView mViewCircle;

  private ItemWorktabSmartSortBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout mClColor, @NonNull CardView mCv, @NonNull TextView mTvColor,
      @NonNull AutoFitTextView mTvTitle, @NonNull CircleView mViewCircle) {
    this.rootView = rootView;
    this.mClColor = mClColor;
    this.mCv = mCv;
    this.mTvColor = mTvColor;
    this.mTvTitle = mTvTitle;
    this.mViewCircle = mViewCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktabSmartSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktabSmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so the binding's root is always the
    // card rather than the parent.
    View root = inflater.inflate(R.layout.item_worktab_smart_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktabSmartSortBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The first null lookup breaks out with id still naming that view, and later lookups are
    // skipped.
    missingId: {
      id = R.id.mClColor;
      ConstraintLayout mClColor = ViewBindings.findChildViewById(rootView, id);
      if (mClColor == null) {
        break missingId;
      }

      // There is no lookup and no id change here, because the root is the card. A root that is not
      // a CardView throws ClassCastException rather than the missing-view error.
      CardView mCv = (CardView) rootView;

      id = R.id.mTvColor;
      TextView mTvColor = ViewBindings.findChildViewById(rootView, id);
      if (mTvColor == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      // The custom widget type is checked only through the cast at this assignment. A plain
      // TextView under this id would throw ClassCastException, not the missing-view exception.
      AutoFitTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      CircleView mViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (mViewCircle == null) {
        break missingId;
      }

      // rootView and mCv are the same object, passed twice.
      return new ItemWorktabSmartSortBinding((CardView) rootView, mClColor, mCv, mTvColor, mTvTitle,
          mViewCircle);
    }
    // Only reachable through a break, so id is always one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

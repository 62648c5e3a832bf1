/*
 * Keeps direct references to the views of the item_inspiration_rank layout, so callers can use
 * them without searching the tree again. The inflate overloads build the view tree and pass it to
 * bind, which looks up the single title child by id and throws a NullPointerException naming that
 * id if it is absent. The root ConstraintLayout is exposed twice, through getRoot and as mClTitle.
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

public final class ItemInspirationRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final TextView mTvTitle;

  private ItemInspirationRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // returned view as the item root, since with true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_inspiration_rank, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationRankBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the title is searched for.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;

      // The id constant is read from the R class of com.jalnobex.wafadapter, so the layout's child
      // must carry that same id value for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemInspirationRankBinding((ConstraintLayout) rootView, mClTitle, mTvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/mTvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

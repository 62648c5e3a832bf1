/*
 * Wraps the item_home_team layout so callers reach its title row, title text, disable-mask view
 * and sign view through fields instead of repeated id lookups. inflate builds the view tree and
 * passes the root to bind, and bind can also be called on a root that is already inflated. bind
 * checks the required children in a fixed order and throws naming the first absent one, so a
 * binding it returns never has a null field.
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

public final class ItemHomeTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to this field rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewDisableMask;

  @NonNull
  public final View mViewSign;

  private ItemHomeTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mClTitle,
      @NonNull TextView mTvTitle, @NonNull View mViewDisableMask, @NonNull View mViewSign) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mTvTitle = mTvTitle;
    this.mViewDisableMask = mViewDisableMask;
    this.mViewSign = mViewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it; attaching
    // happens through addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout mClTitle = (ConstraintLayout) rootView;
      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewDisableMask;
      View mViewDisableMask = ViewBindings.findChildViewById(rootView, R.id.mViewDisableMask);
      if (mViewDisableMask == null) {
        break missingId;
      }

      id = R.id.mViewSign;
      View mViewSign = ViewBindings.findChildViewById(rootView, R.id.mViewSign);
      if (mViewSign == null) {
        break missingId;
      }

      return new ItemHomeTeamBinding((ConstraintLayout) rootView, mClTitle, mTvTitle, mViewDisableMask,
          mViewSign);
    }
    // Reached only through a break, so id holds the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

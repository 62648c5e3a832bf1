/*
 * Wraps the dialog_style_duplicate layout, a ConstraintLayout root holding an IconFontTextView, a
 * RecyclerView and a TextView, as final references. inflate builds the tree and defers to bind.
 * bind finds itvClose, mRvList and tvTitle in that order and creates the binding only when all are
 * present; a missing child raises an exception instead of a partial result.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogStyleDuplicateBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvClose;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final TextView tvTitle;

  private DialogStyleDuplicateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvClose, @NonNull RecyclerView mRvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itvClose = itvClose;
    this.mRvList = mRvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it; the add is left to the
    // next lines so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_style_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleDuplicateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.itvClose;
      IconFontTextView itvClose = ViewBindings.findChildViewById(rootView, id);
      if (itvClose == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogStyleDuplicateBinding((ConstraintLayout) rootView, itvClose, mRvList,
          tvTitle);
    }
    // id was set just before the failed lookup, so with tvTitle missing and the others present the
    // message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

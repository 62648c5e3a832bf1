/*
 * Binds the dialog_fragment_mine layout: a CardView, a FrameLayout and a plain View inside a
 * ConstraintLayout root. The inflate overloads produce the root and call bind, which finds the
 * three children by id. bind either returns the binding or throws NullPointerException naming the
 * first id not found.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the view with this id must be a CardView; any other class fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View viewBg;

  private DialogFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull CardView content,
      @NonNull FrameLayout flContent, @NonNull View viewBg) {
    this.rootView = rootView;
    this.content = content;
    this.flContent = flContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is dereferenced at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = com.king.zxing.R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new DialogFragmentMineBinding((ConstraintLayout) rootView, content, flContent, viewBg);
    }
    // Builds the error text from the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

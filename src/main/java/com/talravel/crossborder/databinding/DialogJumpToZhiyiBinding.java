/*
 * Wraps the views of the dialog_jump_to_zhiyi layout in one object, so callers reach ivTop, lrBt
 * and tvMessage as typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which finds each required child and fails fast if one is
 * absent.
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
import com.talravel.crossborder.widget.LeftRightButton;

public final class DialogJumpToZhiyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LeftRightButton lrBt;

  @NonNull
  public final TextView tvMessage;

  private DialogJumpToZhiyiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull LeftRightButton lrBt, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.lrBt = lrBt;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpToZhiyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpToZhiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is always done separately below, so attachToParent must be false when parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_jump_to_zhiyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpToZhiyiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id names the first view not
    // found. If ivTop and lrBt exist but tvMessage does not, id ends as R.id.tvMessage.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lrBt;
      LeftRightButton lrBt = ViewBindings.findChildViewById(rootView, id);
      if (lrBt == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogJumpToZhiyiBinding((ConstraintLayout) rootView, ivTop, lrBt, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

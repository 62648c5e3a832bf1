/*
 * Binds the dialog_bind_detail_tip_bottom layout to an ImageView, an IconFontTextView from
 * com.talravel.crossborder.widget and two TextViews, under a ConstraintLayout root. inflate
 * produces the tree and delegates to bind. bind resolves the four ids in order and builds the
 * binding only after every one is found; otherwise it throws a NullPointerException naming the
 * first absent id.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogBindDetailTipBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIv;

  /**
   * Declared as IconFontTextView rather than TextView, so the view under R.id.mTvBack must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvMessage;

  private DialogBindDetailTipBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIv,
      @NonNull IconFontTextView mTvBack, @NonNull TextView mTvConfirm, @NonNull TextView mTvMessage) {
    this.rootView = rootView;
    this.mIv = mIv;
    this.mTvBack = mTvBack;
    this.mTvConfirm = mTvConfirm;
    this.mTvMessage = mTvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindDetailTipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindDetailTipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; it is never attached during
    // inflation.
    View root = inflater.inflate(R.layout.dialog_bind_detail_tip_bottom, parent, false);
    // Calls addView directly, so attachToParent true with a null parent is not a valid
    // combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindDetailTipBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // All four ids in this binding come from the app's own R; none are taken from
      // com.jalnobex.wafadapter.R.
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvMessage;
      TextView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new DialogBindDetailTipBottomBinding((ConstraintLayout) rootView, mIv, mTvBack,
          mTvConfirm, mTvMessage);
    }
    // Example: if mIv is missing, the break happens before any other lookup, so the message names
    // mIv even when mTvMessage is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

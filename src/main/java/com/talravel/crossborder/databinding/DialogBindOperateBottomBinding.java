/*
 * Binds the dialog_bind_operate_bottom layout, rooted in a LinearLayout, to three TextViews.
 * inflate creates the tree and hands it to bind. bind resolves mTvCancel first, from
 * com.jalnobex.wafadapter.R, then mTvReBind and mTvUnBind from the app's R. It returns a binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogBindOperateBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvReBind;

  @NonNull
  public final TextView mTvUnBind;

  /**
   * Private, so instances exist only through bind, which has already verified all three views.
   */
  private DialogBindOperateBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvReBind, @NonNull TextView mTvUnBind) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvReBind = mTvReBind;
    this.mTvUnBind = mTvUnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindOperateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindOperateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent only to build layout params for the root; attachToRoot is false
    // so attaching is controlled below.
    View root = inflater.inflate(R.layout.dialog_bind_operate_bottom, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindOperateBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cancel id is resolved from com.jalnobex.wafadapter.R, not from this app's R.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvReBind;
      TextView mTvReBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvReBind == null) {
        break missingId;
      }

      id = R.id.mTvUnBind;
      TextView mTvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnBind == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogBindOperateBottomBinding((LinearLayout) rootView, mTvCancel, mTvReBind,
          mTvUnBind);
    }
    // Because mTvCancel is checked first, a layout missing it reports the wafadapter module's
    // resource name, not one from the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

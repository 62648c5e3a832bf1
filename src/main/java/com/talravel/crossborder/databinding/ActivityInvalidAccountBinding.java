/*
 * Binds the activity_invalid_account layout. The inflate overloads build the view tree and pass
 * its root to bind, which finds an image, four text views and an included toolbar by id and
 * returns them as one immutable object. Lookups run in a fixed order, and the first missing view
 * aborts binding with an exception that names it.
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

public final class ActivityInvalidAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoPermission;

  /**
   * The included toolbar is wrapped in its own binding rather than stored as a plain view.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvButtonCall;

  @NonNull
  public final TextView tvButtonPreview;

  @NonNull
  public final TextView tvPersmissionTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityInvalidAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoPermission, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvButtonCall, @NonNull TextView tvButtonPreview,
      @NonNull TextView tvPersmissionTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoPermission = ivNoPermission;
    this.toolbar = toolbar;
    this.tvButtonCall = tvButtonCall;
    this.tvButtonPreview = tvButtonPreview;
    this.tvPersmissionTip = tvPersmissionTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invalid_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_no_permission;
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      // The toolbar and title ids are read from another package's R class, not the imported one,
      // so they must match the ids declared in the layout.
      id = com.jalnobex.wafadapter.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups, so the
      // nested toolbar binding is built even if a later view turns out to be missing.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvButtonCall;
      TextView tvButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCall == null) {
        break missingId;
      }

      id = R.id.tv_button_preview;
      TextView tvButtonPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPreview == null) {
        break missingId;
      }

      id = R.id.tv_persmission_tip;
      TextView tvPersmissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPersmissionTip == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityInvalidAccountBinding((ConstraintLayout) rootView, ivNoPermission,
          binding_toolbar, tvButtonCall, tvButtonPreview, tvPersmissionTip, tvTitle);
    }
    // The id variable still holds the last id assigned before the break, so the message names the
    // first view not found; for example, it names tv_button_preview if that is the only view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

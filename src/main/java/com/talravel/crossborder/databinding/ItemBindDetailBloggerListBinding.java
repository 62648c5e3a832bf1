/*
 * Binds a list-item layout for one entry to seven typed child references. Both inflate methods
 * create or receive the layout and delegate to bind. bind checks every child by id in declaration
 * order and throws, naming the first one that is missing; otherwise it builds the unchanging
 * holder through the private constructor.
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
import com.talravel.crossborder.widget.LoadingButton;

public final class ItemBindDetailBloggerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final IconFontTextView mIconDown;

  @NonNull
  public final ImageView mSwitch;

  @NonNull
  public final TextView mTvCollecting;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * bind checks the found view against this widget type when assigning it, so a view of another
   * class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LoadingButton tvSubscribe;

  private ItemBindDetailBloggerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull IconFontTextView mIconDown, @NonNull ImageView mSwitch,
      @NonNull TextView mTvCollecting, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull LoadingButton tvSubscribe) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mIconDown = mIconDown;
    this.mSwitch = mSwitch;
    this.mTvCollecting = mTvCollecting;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindDetailBloggerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindDetailBloggerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. Attaching
    // happens below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bind_detail_blogger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindDetailBloggerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so the lines after it run only when a lookup
    // found nothing.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mIconDown;
      IconFontTextView mIconDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconDown == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      ImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTvCollecting;
      TextView mTvCollecting = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollecting == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tvSubscribe is missing, the six earlier lookups succeed, id ends as
      // R.id.tvSubscribe, and the message names that id.
      id = R.id.tvSubscribe;
      LoadingButton tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemBindDetailBloggerListBinding((ConstraintLayout) rootView, ivHead, mIconDown,
          mSwitch, mTvCollecting, tvDate, tvName, tvSubscribe);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

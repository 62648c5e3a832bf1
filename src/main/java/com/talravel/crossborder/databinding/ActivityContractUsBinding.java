/*
 * Holds references to the root ConstraintLayout and ten child views of the activity_contract_us
 * layout, so callers read fields instead of looking views up by id. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that is already inflated. bind resolves
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so an instance exists only when every view was found. All fields are final and set
 * once, by the private constructor, which only bind calls.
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

public final class ActivityContractUsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires; its type
   * must match the layout's top element because bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWechatQR;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPictureTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatValue;

  @NonNull
  public final View viewTopBg;

  /**
   * Private so that instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private ActivityContractUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWechatQR, @NonNull TextView tvCallTips, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPictureTips,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatValue, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivWechatQR = ivWechatQR;
    this.tvCallTips = tvCallTips;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPictureTips = tvPictureTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatValue = tvWechatValue;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it without attaching; attaching happens separately below. A true flag with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_contract_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the throw
    // below, with id still holding the id whose lookup just returned null.
    missingId: {
      id = R.id.ivWechatQR;
      ImageView ivWechatQR = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatQR == null) {
        break missingId;
      }

      id = R.id.tvCallTips;
      TextView tvCallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPictureTips;
      TextView tvPictureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTips == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatValue;
      TextView tvWechatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatValue == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example when bind is handed the root of another layout.
      return new ActivityContractUsBinding((ConstraintLayout) rootView, ivWechatQR, tvCallTips,
          tvPhone, tvPhoneNumber, tvPictureTips, tvSubTitle, tvTitle, tvWechat, tvWechatValue,
          viewTopBg);
    }
    // Lookups stop at the first miss, so only one id is reported: if tvPhone and tvTitle were both
    // absent, id equals R.id.tvPhone and the message ends with its full resource name, of the form
    // package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

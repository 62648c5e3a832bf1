/*
 * Keeps typed references to the views of the acivity_account layout. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up six child views by ID in a fixed order and
 * hands them, with the root, to the private constructor. A binding is built only when every lookup
 * succeeds, so no field is null afterwards.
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
import com.talravel.crossborder.widget.IconFontTextView;

public final class AcivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final IconFontTextView tvIconRight;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private AcivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull IconFontTextView tvIconRight,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvPhoneNumberValue,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.tvIconRight = tvIconRight;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root comes back rather than parent.
    // parent only supplies layout params, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.acivity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.tv_icon_right;
      IconFontTextView tvIconRight = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRight == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_value;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      // The title ID comes from the com.jalnobex.wafadapter R class, not this app's, so the layout
      // must use that library's ID for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AcivityAccountBinding((ConstraintLayout) rootView, clPhone, tvIconRight,
          tvPhoneNumberTitle, tvPhoneNumberValue, tvTitle, viewLine);
    }
    // Example: if cl_phone is found but tv_icon_right is missing, id stays at R.id.tv_icon_right,
    // and getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

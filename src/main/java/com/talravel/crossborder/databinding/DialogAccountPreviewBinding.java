/*
 * Binds the dialog_account_preview layout: a ConstraintLayout root holding an IconFontTextView,
 * four TextViews and a plain View. inflate creates the view tree and passes its root to bind. bind
 * looks up the six children by id in a fixed order and stops at the first one not found, reporting
 * its resource name in a NullPointerException. Only when every lookup succeeds do the views reach
 * the private constructor, so a constructed binding holds all six children non-null.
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

public final class DialogAccountPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final IconFontTextView tvDialogClose;

  @NonNull
  public final TextView tvPhoneNumberTip;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Typed as plain View, so a view of any class under view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private DialogAccountPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallTip, @NonNull TextView tvCallTitle,
      @NonNull IconFontTextView tvDialogClose, @NonNull TextView tvPhoneNumberTip,
      @NonNull TextView tvPhoneNumberTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvCallTip = tvCallTip;
    this.tvCallTitle = tvCallTitle;
    this.tvDialogClose = tvDialogClose;
    this.tvPhoneNumberTip = tvPhoneNumberTip;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs; attachment, if requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountPreviewBinding bind(@NonNull View rootView) {
    // On the first missing child, id names it in the thrown exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both tv_call_tip and view_bg absent, the
      // exception names tv_call_tip, because the break happens at the first miss.
      id = R.id.tv_call_tip;
      TextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_close;
      IconFontTextView tvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_tip;
      TextView tvPhoneNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout, even though all six
      // children were found.
      return new DialogAccountPreviewBinding((ConstraintLayout) rootView, tvCallTip, tvCallTitle,
          tvDialogClose, tvPhoneNumberTip, tvPhoneNumberTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

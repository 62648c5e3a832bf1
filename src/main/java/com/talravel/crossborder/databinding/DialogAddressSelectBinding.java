/*
 * Connects the views of the dialog_address_select layout, including an AddressPicker, to typed,
 * final fields. inflate creates the layout and forwards its root to bind, which checks each
 * required child by id and throws a NullPointerException naming the first one missing. The root
 * ConstraintLayout is stored twice: as the private root and as the public mClRoot.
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
import com.talravel.crossborder.widget.address_picker.AddressPicker;

public final class DialogAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final AddressPicker mAddressPicker;

  /**
   * The same object that getRoot returns, since bind assigns the root view to this field.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final View mViewSpace;

  @NonNull
  public final TextView tvTitle;

  private DialogAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView ivClose, @NonNull AddressPicker mAddressPicker,
      @NonNull ConstraintLayout mClRoot, @NonNull View mViewBg, @NonNull View mViewSpace,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mAddressPicker = mAddressPicker;
    this.mClRoot = mClRoot;
    this.mViewBg = mViewBg;
    this.mViewSpace = mViewSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_address_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mAddressPicker;
      AddressPicker mAddressPicker = ViewBindings.findChildViewById(rootView, id);
      if (mAddressPicker == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only descendants and
      // would not find the root itself; the cast throws a ClassCastException if the root is some
      // other type.
      ConstraintLayout mClRoot = (ConstraintLayout) rootView;

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewSpace;
      View mViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (mViewSpace == null) {
        break missingId;
      }

      // tv_title is taken from com.jalnobex.wafadapter.R, so the layout must use that shared id.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when ivClose, mAddressPicker, mViewBg, mViewSpace and tvTitle were all found.
      return new DialogAddressSelectBinding((ConstraintLayout) rootView, ivClose, mAddressPicker,
          mClRoot, mViewBg, mViewSpace, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_attr_extra_info layout to a close icon and a RecyclerView under a
 * LinearLayout root. inflate hands the new tree to bind. bind finds iconClose by the app's R id
 * and mRvList by the id from com.jalnobex.wafadapter.R, and builds the binding only when both
 * exist. The first missing one is named in a NullPointerException.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class DialogBottomAttrExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialogBottomGoodsExtraInfoBinding uses the same id name with the crossborder widget class, so
   * each layout's close view must match the import of its own binding.
   */
  @NonNull
  public final IconFontTextView iconClose;

  @NonNull
  public final RecyclerView mRvList;

  private DialogBottomAttrExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconClose, @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAttrExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAttrExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root here; attaching is done in the next step.
    View root = inflater.inflate(R.layout.dialog_bottom_attr_extra_info, parent, false);
    // addView is called on parent without a check, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAttrExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This IconFontTextView comes from com.talravel.aidata.common.widget, so the layout's close
      // icon must be that class.
      id = R.id.iconClose;
      IconFontTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // The list id comes from com.jalnobex.wafadapter.R.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogBottomAttrExtraInfoBinding((LinearLayout) rootView, iconClose, mRvList);
    }
    // Example: if only mRvList is missing, iconClose passes, id then holds the wafadapter list id,
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

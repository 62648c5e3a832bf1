/*
 * Binds the dialog_bottom_goods_extra_info layout to a close icon and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind resolves iconClose from
 * the app's R and mRvList from com.jalnobex.wafadapter.R, and creates the binding only when both
 * views exist. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogBottomGoodsExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the crossborder widget IconFontTextView, while DialogBottomAttrExtraInfoBinding's field
   * of the same name uses the aidata common widget class.
   */
  @NonNull
  public final IconFontTextView iconClose;

  @NonNull
  public final RecyclerView mRvList;

  private DialogBottomGoodsExtraInfoBinding(@NonNull LinearLayout rootView,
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
  public static DialogBottomGoodsExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGoodsExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the root gets layout params; nothing is attached at this point.
    View root = inflater.inflate(R.layout.dialog_bottom_goods_extra_info, parent, false);
    // Calls addView on parent without a check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGoodsExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This IconFontTextView is the one from com.talravel.crossborder.widget, so the layout's
      // close icon must be that class.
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
      return new DialogBottomGoodsExtraInfoBinding((LinearLayout) rootView, iconClose, mRvList);
    }
    // Reached only after a break; id then holds iconClose's id if that lookup failed, or mRvList's
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

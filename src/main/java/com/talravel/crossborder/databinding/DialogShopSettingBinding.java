/*
 * Wraps the dialog_shop_setting layout, a LinearLayout root with three TextViews, as an object of
 * final view references. inflate builds the tree and calls bind, which checks mTvCancel,
 * mTvCancelMonitor and mTvShopSetting in that order. bind returns a binding only if all three
 * exist; otherwise it throws, naming the first missing one.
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

public final class DialogShopSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the passed view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvCancelMonitor;

  @NonNull
  public final TextView mTvShopSetting;

  private DialogShopSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvCancelMonitor, @NonNull TextView mTvShopSetting) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvCancelMonitor = mTvCancelMonitor;
    this.mTvShopSetting = mTvShopSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, which holds because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.dialog_shop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the throw, skipping the
    // return.
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCancelMonitor;
      TextView mTvCancelMonitor = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancelMonitor == null) {
        break missingId;
      }

      id = R.id.mTvShopSetting;
      TextView mTvShopSetting = ViewBindings.findChildViewById(rootView, id);
      if (mTvShopSetting == null) {
        break missingId;
      }

      return new DialogShopSettingBinding((LinearLayout) rootView, mTvCancel, mTvCancelMonitor,
          mTvShopSetting);
    }
    // getResourceName gives the package-qualified name for id, such as package:id/mTvCancelMonitor
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

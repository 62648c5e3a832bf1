/*
 * Binds layout adapter_shop_address, a ConstraintLayout root whose children mix custom widgets, a
 * Guideline, two plain Views and a TextView. The inflate overloads build the tree and delegate to
 * bind. bind resolves the six children in a fixed order, taking tvTitle's ID from another
 * package's R, and constructs the binding only when every lookup succeeds. A NullPointerException
 * names the first child that is missing.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.TriStateCheckBox;

public final class AdapterShopAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TriStateCheckBox cb;

  /**
   * A Guideline is a layout helper rather than a visible child, yet it is still required here; a
   * layout without it fails to bind.
   */
  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final IconFontTextView iconNext;

  /**
   * Typed only as View, so callers get no widget-specific methods on this or mSelectView.
   */
  @NonNull
  public final View mNextView;

  @NonNull
  public final View mSelectView;

  @NonNull
  public final TextView tvTitle;

  private AdapterShopAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriStateCheckBox cb, @NonNull Guideline halfLine, @NonNull IconFontTextView iconNext,
      @NonNull View mNextView, @NonNull View mSelectView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.halfLine = halfLine;
    this.iconNext = iconNext;
    this.mNextView = mNextView;
    this.mSelectView = mSelectView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards by addView. A true attachToParent with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order: cb, halfLine, iconNext, mNextView, mSelectView, tvTitle. id is set before each
    // lookup, so a break leaves the earliest missing ID in it.
    missingId: {
      id = R.id.cb;
      // The element with this ID must really be a TriStateCheckBox, or the assignment throws
      // ClassCastException; iconNext likewise must be an IconFontTextView.
      TriStateCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.halfLine;
      Guideline halfLine = ViewBindings.findChildViewById(rootView, id);
      if (halfLine == null) {
        break missingId;
      }

      id = R.id.iconNext;
      IconFontTextView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.mNextView;
      View mNextView = ViewBindings.findChildViewById(rootView, id);
      if (mNextView == null) {
        break missingId;
      }

      id = R.id.mSelectView;
      View mSelectView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectView == null) {
        break missingId;
      }

      // This ID comes from com.jalnobex.wafadapter.R rather than this package's R.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new AdapterShopAddressBinding((ConstraintLayout) rootView, cb, halfLine, iconNext,
          mNextView, mSelectView, tvTitle);
    }
    // If only tvTitle is absent, id holds the other package's constant, and its name is looked up
    // through rootView's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_fabric_shop_detail_info, a ConstraintLayout root with the text views tvInfoTitle and
 * tvInfoValue. Both inflate overloads end in bind, which finds the two children by ID and throws
 * naming the first one it cannot find.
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

public final class ItemFabricShopDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  private ItemFabricShopDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoValue) {
    this.rootView = rootView;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabricShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabricShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView below attaches by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fabric_shop_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabricShopDetailInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoValue;
      TextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemFabricShopDetailInfoBinding((ConstraintLayout) rootView, tvInfoTitle,
          tvInfoValue);
    }
    // Example: with tvInfoTitle present and tvInfoValue absent, id is R.id.tvInfoValue and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

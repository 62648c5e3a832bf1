/*
 * Binds the item_including_ali_1688_shop layout: a ConstraintLayout root with five required
 * TextView children. inflate creates the tree and delegates to bind. bind looks each child up in
 * field order and either returns an instance with every field set or throws naming the missing id.
 * The fields are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was bound to.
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

public final class ItemIncludingAli1688ShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReSubmit;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvUrl;

  private ItemIncludingAli1688ShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvReSubmit, @NonNull TextView tvShopStatus,
      @NonNull TextView tvSubmitDate, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReSubmit = tvReSubmit;
    this.tvShopStatus = tvShopStatus;
    this.tvSubmitDate = tvSubmitDate;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludingAli1688ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludingAli1688ShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false goes to the inflater so parent only supplies layout params; the
    // explicit addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_including_ali_1688_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludingAli1688ShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup returns null the block is left with id
      // already naming that child. For example, if tvShopStatus is missing while tvCancel and
      // tvReSubmit exist, the message names tvShopStatus and tvSubmitDate and tvUrl are never
      // searched.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReSubmit;
      TextView tvReSubmit = ViewBindings.findChildViewById(rootView, R.id.tvReSubmit);
      if (tvReSubmit == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, R.id.tvShopStatus);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitDate;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, R.id.tvSubmitDate);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, R.id.tvUrl);
      if (tvUrl == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ItemIncludingAli1688ShopBinding((ConstraintLayout) rootView, tvCancel, tvReSubmit,
          tvShopStatus, tvSubmitDate, tvUrl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

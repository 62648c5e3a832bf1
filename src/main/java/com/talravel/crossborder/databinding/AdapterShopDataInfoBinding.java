/*
 * Binds the views of the adapter_shop_data_info layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds six required children by id in a fixed order and stops at the first one that is
 * missing. bind can also wrap a root that was inflated elsewhere. The binding holds only view
 * references and no other state.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.PriceTextView;
import com.talravel.crossborder.R;

public final class AdapterShopDataInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout only after every child is found,
   * so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group groupDataRatio;

  @NonNull
  public final TextView ptvChainRatio;

  @NonNull
  public final PriceTextView stvData;

  @NonNull
  public final TextView tvChainLabel;

  @NonNull
  public final TextView tvDataSign;

  @NonNull
  public final TextView tvName;

  private AdapterShopDataInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDataRatio, @NonNull TextView ptvChainRatio,
      @NonNull PriceTextView stvData, @NonNull TextView tvChainLabel, @NonNull TextView tvDataSign,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupDataRatio = groupDataRatio;
    this.ptvChainRatio = ptvChainRatio;
    this.stvData = stvData;
    this.tvChainLabel = tvChainLabel;
    this.tvDataSign = tvDataSign;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root gets layout params
    // built for it, and attaching is done separately below. If attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_shop_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopDataInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.groupDataRatio;
      Group groupDataRatio = ViewBindings.findChildViewById(rootView, id);
      if (groupDataRatio == null) {
        break missingId;
      }

      id = R.id.ptvChainRatio;
      TextView ptvChainRatio = ViewBindings.findChildViewById(rootView, id);
      if (ptvChainRatio == null) {
        break missingId;
      }

      id = R.id.stvData;
      PriceTextView stvData = ViewBindings.findChildViewById(rootView, id);
      if (stvData == null) {
        break missingId;
      }

      id = R.id.tvChainLabel;
      TextView tvChainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChainLabel == null) {
        break missingId;
      }

      id = R.id.tvDataSign;
      TextView tvDataSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSign == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterShopDataInfoBinding((ConstraintLayout) rootView, groupDataRatio,
          ptvChainRatio, stvData, tvChainLabel, tvDataSign, tvName);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

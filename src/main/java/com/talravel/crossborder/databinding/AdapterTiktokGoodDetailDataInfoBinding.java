/*
 * Holds direct references to five child views of one list-item layout and to its ConstraintLayout
 * root, so callers read fields instead of searching the view tree. Both inflate overloads build
 * the tree and pass it to bind. bind looks up each child by id and calls the private constructor
 * only when every lookup succeeds, and it can also wrap a tree inflated elsewhere. A missing child
 * makes bind throw, so a returned instance never holds a null field.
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

import com.talravel.aidata.common.widget.PriceTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterTiktokGoodDetailDataInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView iconNext;

  @NonNull
  public final TextView ptvChainRatio;

  @NonNull
  public final PriceTextView stvData;

  @NonNull
  public final TextView tvChainLabel;

  @NonNull
  public final TextView tvName;

  private AdapterTiktokGoodDetailDataInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iconNext, @NonNull TextView ptvChainRatio,
      @NonNull PriceTextView stvData, @NonNull TextView tvChainLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.ptvChainRatio = ptvChainRatio;
    this.stvData = stvData;
    this.tvChainLabel = tvChainLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTiktokGoodDetailDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokGoodDetailDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching. Passing parent still lets the root's
    // XML layout params be built for that container, and adding the view by hand below keeps root
    // as the inflated layout instead of the parent that LayoutInflater would return.
    View root = inflater.inflate(R.layout.adapter_tiktok_good_detail_data_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokGoodDetailDataInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconNext;
      IconFontTextView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterTiktokGoodDetailDataInfoBinding((ConstraintLayout) rootView, iconNext,
          ptvChainRatio, stvData, tvChainLabel, tvName);
    }
    // Example: with tvChainLabel absent, the first three lookups succeed and id holds
    // R.id.tvChainLabel at the break, so the message names it in package:id/tvChainLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated list-item layout and keeps typed references to its five child views and its
 * ConstraintLayout root, so callers can fill them without repeated lookups. The inflate overloads
 * create the view tree and hand it to bind. bind resolves each child by id in a fixed order and
 * builds the instance through the private constructor only after all of them are found. Any
 * missing child aborts with an exception instead of producing a partly filled binding.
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

public final class AdapterTiktokHostDetailDataInfoBinding implements ViewBinding {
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

  private AdapterTiktokHostDetailDataInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterTiktokHostDetailDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params.
    // Use the three-argument overload when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokHostDetailDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tiktok_host_detail_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokHostDetailDataInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconNext;
      // findChildViewById hands back whatever type the assignment asks for, so a view with this id
      // but of another class fails here with a ClassCastException rather than returning null.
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

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails here, after every child lookup has already passed.
      return new AdapterTiktokHostDetailDataInfoBinding((ConstraintLayout) rootView, iconNext,
          ptvChainRatio, stvData, tvChainLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

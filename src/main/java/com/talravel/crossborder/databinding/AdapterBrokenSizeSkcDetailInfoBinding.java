/*
 * Gives typed access to a ConstraintLayout row of one Space and five TextViews. inflate loads the
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing, so only a complete set
 * reaches the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterBrokenSizeSkcDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAllYestertodayBrokenSize;

  @NonNull
  public final TextView tvAllYestertodaySize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYestodayBrokenSize;

  @NonNull
  public final TextView tvYestodaySaleSize;

  private AdapterBrokenSizeSkcDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space space, @NonNull TextView tvAllYestertodayBrokenSize,
      @NonNull TextView tvAllYestertodaySize, @NonNull TextView tvName,
      @NonNull TextView tvYestodayBrokenSize, @NonNull TextView tvYestodaySaleSize) {
    this.rootView = rootView;
    this.space = space;
    this.tvAllYestertodayBrokenSize = tvAllYestertodayBrokenSize;
    this.tvAllYestertodaySize = tvAllYestertodaySize;
    this.tvName = tvName;
    this.tvYestodayBrokenSize = tvYestodayBrokenSize;
    this.tvYestodaySaleSize = tvYestodaySaleSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrokenSizeSkcDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrokenSizeSkcDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams during inflation. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_broken_size_skc_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrokenSizeSkcDetailInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.space;
      // The Space is looked up and checked like the text views, so removing it from the layout
      // makes bind throw too.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Several ids here use underscores while the fields use camelCase. The error message uses
      // the resource name, e.g. package:id/tv_all_yestertoday_size, not the field name
      // tvAllYestertodaySize.
      id = R.id.tv_all_yestertoday_broken_size;
      TextView tvAllYestertodayBrokenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllYestertodayBrokenSize == null) {
        break missingId;
      }

      id = R.id.tv_all_yestertoday_size;
      TextView tvAllYestertodaySize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllYestertodaySize == null) {
        break missingId;
      }

      // tvName uses a camelCase id, unlike its neighbours, so both naming styles must match the
      // layout exactly.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yestoday_broken_size;
      TextView tvYestodayBrokenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvYestodayBrokenSize == null) {
        break missingId;
      }

      id = R.id.tv_yestoday_sale_size;
      TextView tvYestodaySaleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvYestodaySaleSize == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterBrokenSizeSkcDetailInfoBinding((ConstraintLayout) rootView, space,
          tvAllYestertodayBrokenSize, tvAllYestertodaySize, tvName, tvYestodayBrokenSize,
          tvYestodaySaleSize);
    }
    // id still holds the value set just before the failing lookup. For a missing
    // tv_yestoday_sale_size, for example, every other view was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the twelve child views of the adapter_goods_support_rank_change
 * layout, so a caller can fill in a row without looking views up again. Both inflate overloads
 * build the layout's view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent. When every lookup succeeds, bind casts
 * the root to ConstraintLayout and hands all the views to the private constructor, so an instance
 * exists only with every field set.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterGoodsSupportRankChangeBinding implements ViewBinding {
  /**
   * The inflated layout's own root, returned by getRoot; every public field is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itvCamera;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final IconFontTextView ivRankChange;

  @NonNull
  public final LinearLayout llDataInfoTwo;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvDataInfoTwo;

  @NonNull
  public final TextView tvDataInfoTwoValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishName;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSkcCount;

  private AdapterGoodsSupportRankChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itvCamera, @NonNull ImageView ivCover,
      @NonNull IconFontTextView ivRankChange, @NonNull LinearLayout llDataInfoTwo,
      @NonNull TextView tvDataInfo, @NonNull TextView tvDataInfoTwo,
      @NonNull TextView tvDataInfoTwoValue, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPublishName, @NonNull TextView tvSiteName, @NonNull TextView tvSkcCount) {
    this.rootView = rootView;
    this.itvCamera = itvCamera;
    this.ivCover = ivCover;
    this.ivRankChange = ivRankChange;
    this.llDataInfoTwo = llDataInfoTwo;
    this.tvDataInfo = tvDataInfo;
    this.tvDataInfoTwo = tvDataInfoTwo;
    this.tvDataInfoTwoValue = tvDataInfoTwoValue;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublishName = tvPublishName;
    this.tvSiteName = tvSiteName;
    this.tvSkcCount = tvSkcCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no LayoutParams from a parent, and nothing is attached
   * anywhere.
   */
  @NonNull
  public static AdapterGoodsSupportRankChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsSupportRankChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent; a
    // parent that is given still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.adapter_goods_support_rank_change, parent, false);
    // Attaching after inflation keeps root pointing at the layout itself; parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere; the root must
   * be a ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static AdapterGoodsSupportRankChangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This id is read from com.talravel.album.R rather than this module's R class, and the
      // layout's camera view must carry it.
      id = com.talravel.album.R.id.itvCamera;
      // findChildViewById searches only beneath rootView, so a view carrying this id on the root
      // itself is not matched.
      ImageView itvCamera = ViewBindings.findChildViewById(rootView, id);
      if (itvCamera == null) {
        break missingId;
      }

      // Lookups run in field order; if both tvName and tvPrice are absent, the exception names
      // only tvName, because the block is left at the first null.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRankChange;
      IconFontTextView ivRankChange = ViewBindings.findChildViewById(rootView, id);
      if (ivRankChange == null) {
        break missingId;
      }

      id = R.id.llDataInfoTwo;
      LinearLayout llDataInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDataInfoTwo == null) {
        break missingId;
      }

      id = R.id.tvDataInfo;
      TextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tvDataInfoTwo;
      TextView tvDataInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfoTwo == null) {
        break missingId;
      }

      id = R.id.tvDataInfoTwoValue;
      TextView tvDataInfoTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfoTwoValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPublishName;
      TextView tvPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishName == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSkcCount;
      TextView tvSkcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkcCount == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a missing child is reported before
      // a wrong root type.
      return new AdapterGoodsSupportRankChangeBinding((ConstraintLayout) rootView, itvCamera,
          ivCover, ivRankChange, llDataInfoTwo, tvDataInfo, tvDataInfoTwo, tvDataInfoTwoValue,
          tvName, tvPrice, tvPublishName, tvSiteName, tvSkcCount);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in
    // id/tvSkcCount; an id with no resource entry makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a popup layout made of a drop-down, a search box with icon, four lists and confirm and
 * reset buttons, all under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind. bind casts the root, resolves ten children by id in declaration order and
 * builds an immutable holder. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a binding with null fields is never returned.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.DropDownView;

public final class LayoutPopwindowZxhIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final DropDownView dvIndustry;

  @NonNull
  public final CloseEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private LayoutPopwindowZxhIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clSearch,
      @NonNull DropDownView dvIndustry, @NonNull CloseEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvIndustry,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSecond,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cl = cl;
    this.clSearch = clSearch;
    this.dvIndustry = dvIndustry;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvFirst = rvFirst;
    this.rvIndustry = rvIndustry;
    this.rvSearchResult = rvSearchResult;
    this.rvSecond = rvSecond;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowZxhIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowZxhIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_popwindow_zxh_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowZxhIndustryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The same cast is repeated in the constructor call below; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.clSearch;
      // findChildViewById searches the root's descendants and not the root itself, which is why
      // the root-level cl needs no lookup.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.dvIndustry;
      DropDownView dvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (dvIndustry == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CloseEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvFirst;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rvIndustry;
      RecyclerView rvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustry == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rvSecond;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; reordering either silently
      // swaps same-typed views such as the four RecyclerViews.
      return new LayoutPopwindowZxhIndustryBinding((ConstraintLayout) rootView, cl, clSearch,
          dvIndustry, etSearch, ivSearch, rvFirst, rvIndustry, rvSearchResult, rvSecond, tvConfirm,
          tvReset);
    }
    // Example: if only tvReset is absent, the nine earlier lookups succeed, id ends as
    // R.id.tvReset, and the exception text ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

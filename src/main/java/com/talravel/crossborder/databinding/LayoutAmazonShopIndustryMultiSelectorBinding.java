/*
 * Binds the views of layout_amazon_shop_industry_multi_selector to typed fields, so callers can
 * reach them without their own lookups. Both inflate overloads end in bind. bind checks each
 * required id in a fixed order and either builds one instance holding every view or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and it is stored twice, as rootView and as mCl.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class LayoutAmazonShopIndustryMultiSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this field has
   * no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRvFirst;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutAmazonShopIndustryMultiSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClContent, @NonNull LinearLayout mLlContent,
      @NonNull RecyclerView mRvFirst, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mCl = mCl;
    this.mClContent = mClContent;
    this.mLlContent = mLlContent;
    this.mRvFirst = mRvFirst;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmazonShopIndustryMultiSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * params, and addView does the attaching afterwards. Passing true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static LayoutAmazonShopIndustryMultiSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_amazon_shop_industry_multi_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmazonShopIndustryMultiSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. The lines after the block turn that id into a resource name for the error message.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below the root and would
      // not match the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClContent;
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRvFirst;
      RecyclerView mRvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mRvFirst == null) {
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

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new LayoutAmazonShopIndustryMultiSelectorBinding((ConstraintLayout) rootView, flContent,
          mCl, mClContent, mLlContent, mRvFirst, tvConfirm, tvReset, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

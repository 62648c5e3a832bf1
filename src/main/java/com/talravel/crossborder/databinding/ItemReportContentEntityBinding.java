/*
 * Binds the item_report_content_entity layout, exposing a YcCardView, a cover image, three text
 * views and a plain view by field. The inflate overloads build the view tree and route it through
 * bind, the only place a binding is constructed since the constructor is private. bind resolves
 * six ids in fixed order and returns a binding only when all six are found; otherwise it throws
 * naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.zyp.cardview.YcCardView;

public final class ItemReportContentEntityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YcCardView mCvGuessInterest;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final TextView mTvItemType;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final View mViewSlip;

  private ItemReportContentEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YcCardView mCvGuessInterest, @NonNull ImageView mIvCover,
      @NonNull TextView mTvItemType, @NonNull TextView mTvTitle, @NonNull TextView mTvType,
      @NonNull View mViewSlip) {
    this.rootView = rootView;
    this.mCvGuessInterest = mCvGuessInterest;
    this.mIvCover = mIvCover;
    this.mTvItemType = mTvItemType;
    this.mTvTitle = mTvTitle;
    this.mTvType = mTvType;
    this.mViewSlip = mViewSlip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContentEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContentEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, since a true value would make inflate
    // return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_report_content_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContentEntityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card view is looked up first; if it is absent, no other id is searched.
      id = R.id.mCvGuessInterest;
      YcCardView mCvGuessInterest = ViewBindings.findChildViewById(rootView, id);
      if (mCvGuessInterest == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mTvItemType;
      TextView mTvItemType = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemType == null) {
        break missingId;
      }

      // This id comes from a different R class than the others; the lookup compares plain int ids,
      // so the layout's title view must carry this same value to be found.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.mViewSlip;
      View mViewSlip = ViewBindings.findChildViewById(rootView, id);
      if (mViewSlip == null) {
        break missingId;
      }

      return new ItemReportContentEntityBinding((ConstraintLayout) rootView, mCvGuessInterest,
          mIvCover, mTvItemType, mTvTitle, mTvType, mViewSlip);
    }
    // getResourceName resolves the int id through the root's Resources; an id unknown there makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

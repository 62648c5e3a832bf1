/*
 * Binds the item_item_sku layout: a ConstraintLayout root holding an image, a title text and a
 * plain view. inflate creates the tree and passes it to bind, which looks up each child in a fixed
 * order (picture, title, view) and stops at the first one missing. The id of the failed lookup is
 * then turned into its resource name for the exception, so only the first absent view is reported.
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

public final class ItemItemSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvPicture;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as plain View, so whatever view class the layout puts under this id is accepted.
   */
  @NonNull
  public final View mView;

  private ItemItemSkuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvPicture,
      @NonNull TextView mTvTitle, @NonNull View mView) {
    this.rootView = rootView;
    this.mIvPicture = mIvPicture;
    this.mTvTitle = mTvTitle;
    this.mView = mView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done separately below, so the
    // binding's root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.item_item_sku, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSkuBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds exactly the id that
      // failed.
      id = R.id.mIvPicture;
      ImageView mIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (mIvPicture == null) {
        break missingId;
      }

      // This id is taken from the R class of com.jalnobex.wafadapter, while the picture and view
      // ids come from this package's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException, not with the missing-view message.
      return new ItemItemSkuBinding((ConstraintLayout) rootView, mIvPicture, mTvTitle, mView);
    }
    // For example, if only mView is absent, id still holds R.id.mView here and the message ends
    // with its id/mView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

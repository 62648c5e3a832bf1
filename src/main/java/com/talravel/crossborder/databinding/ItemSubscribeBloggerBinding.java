/*
 * Binds the item_subscribe_blogger layout to final typed fields: a ConstraintLayout root holding
 * an icon, an image, three text views and a LoadingButton. The inflate overloads create the view
 * tree and hand it to bind. bind is also the entry point for a tree that already exists. It
 * resolves all six children before constructing the binding, so a binding object is only created
 * with every field non-null.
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
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LoadingButton;

public final class ItemSubscribeBloggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconDown;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final LoadingButton mTvSubscribe;

  @NonNull
  public final TextView tvSiteStatus;

  private ItemSubscribeBloggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconDown, @NonNull ImageView mIvHead, @NonNull TextView mTvDate,
      @NonNull TextView mTvName, @NonNull LoadingButton mTvSubscribe,
      @NonNull TextView tvSiteStatus) {
    this.rootView = rootView;
    this.mIconDown = mIconDown;
    this.mIvHead = mIvHead;
    this.mTvDate = mTvDate;
    this.mTvName = mTvName;
    this.mTvSubscribe = mTvSubscribe;
    this.tvSiteStatus = tvSiteStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params. attachToParent
    // is applied afterwards, which means parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_subscribe_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeBloggerBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so when a lookup misses, the break leaves it
    // pointing at the first missing view. For example, a layout lacking mTvDate exits with id =
    // R.id.mTvDate after mIconDown and mIvHead were found.
    int id;
    missingId: {
      id = R.id.mIconDown;
      IconFontTextView mIconDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconDown == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSubscribe;
      // LoadingButton is looked up generically, so a view with this id but a different class would
      // fail at the assignment's implicit cast rather than at the null check.
      LoadingButton mTvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSiteStatus;
      TextView tvSiteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteStatus == null) {
        break missingId;
      }

      return new ItemSubscribeBloggerBinding((ConstraintLayout) rootView, mIconDown, mIvHead,
          mTvDate, mTvName, mTvSubscribe, tvSiteStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

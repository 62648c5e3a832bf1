/*
 * Turns an inflated SKU-info layout, whose root is a NestedScrollView, into typed references to
 * its child views. Both inflate overloads end in bind, and bind can also be called on a root that
 * is already inflated. bind looks up every child id below the root. If all are found, it hands
 * them to the private constructor; otherwise it throws a NullPointerException that names the first
 * id it could not find. Every public field is final and set once, so a built instance never holds
 * a null child, and getRoot hands back the scroll view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.FolderTextView;
import com.talravel.crossborder.R;

public final class FragmentInspirationPictureDetailSkuInfoBinding implements ViewBinding {
  /**
   * The scroll view that bind received. It is kept private and reached only through getRoot,
   * unlike the child fields, which are public.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The child fields are declared in the same order that bind looks them up. Each one is assigned
   * exactly once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout mClDesignInspiration;

  @NonNull
  public final ConstraintLayout mClEInspiration;

  @NonNull
  public final ConstraintLayout mClSkuInfo;

  @NonNull
  public final ConstraintLayout mClTag;

  @NonNull
  public final ImageView mIvCover;

  @NonNull
  public final LinearLayout mLlDes;

  @NonNull
  public final LinearLayout mLlSkuDes;

  @NonNull
  public final RecyclerView mRvMaterial;

  @NonNull
  public final RecyclerView mRvTag;

  /**
   * mTvDes and mTvSkuDes are typed FolderTextView. The layout must declare that class, or a
   * subclass of it, at these ids, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FolderTextView mTvDes;

  @NonNull
  public final TextView mTvDesignTitle;

  @NonNull
  public final TextView mTvEInspirationTitle;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final FolderTextView mTvSkuDes;

  @NonNull
  public final TextView mTvSkuTitle;

  @NonNull
  public final TextView mTvTagTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so an instance only exists after bind has found every child. The arguments are stored
   * as given, with no further checks.
   */
  private FragmentInspirationPictureDetailSkuInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout mClDesignInspiration, @NonNull ConstraintLayout mClEInspiration,
      @NonNull ConstraintLayout mClSkuInfo, @NonNull ConstraintLayout mClTag,
      @NonNull ImageView mIvCover, @NonNull LinearLayout mLlDes, @NonNull LinearLayout mLlSkuDes,
      @NonNull RecyclerView mRvMaterial, @NonNull RecyclerView mRvTag,
      @NonNull FolderTextView mTvDes, @NonNull TextView mTvDesignTitle,
      @NonNull TextView mTvEInspirationTitle, @NonNull TextView mTvPrice,
      @NonNull FolderTextView mTvSkuDes, @NonNull TextView mTvSkuTitle,
      @NonNull TextView mTvTagTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mClDesignInspiration = mClDesignInspiration;
    this.mClEInspiration = mClEInspiration;
    this.mClSkuInfo = mClSkuInfo;
    this.mClTag = mClTag;
    this.mIvCover = mIvCover;
    this.mLlDes = mLlDes;
    this.mLlSkuDes = mLlSkuDes;
    this.mRvMaterial = mRvMaterial;
    this.mRvTag = mRvTag;
    this.mTvDes = mTvDes;
    this.mTvDesignTitle = mTvDesignTitle;
    this.mTvEInspirationTitle = mTvEInspirationTitle;
    this.mTvPrice = mTvPrice;
    this.mTvSkuDes = mTvSkuDes;
    this.mTvSkuTitle = mTvSkuTitle;
    this.mTvTagTitle = mTvTagTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentInspirationPictureDetailSkuInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationPictureDetailSkuInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout params.
    // Attaching is done by hand below, so inflate returns the new root rather than the parent, and
    // bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_inspiration_picture_detail_sku_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationPictureDetailSkuInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each break missingId skips the return and lands on the throw below, with id still holding
    // the lookup that just failed. For example, if both mClTag and mTvPrice are absent, bind stops
    // at mClTag and only that name is reported.
    missingId: {
      id = R.id.mClDesignInspiration;
      // findChildViewById searches the root's children and their descendants, but never the root
      // itself, and returns null when nothing matches. The found view is cast to the declared type
      // when it is assigned.
      ConstraintLayout mClDesignInspiration = ViewBindings.findChildViewById(rootView, id);
      if (mClDesignInspiration == null) {
        break missingId;
      }

      id = R.id.mClEInspiration;
      ConstraintLayout mClEInspiration = ViewBindings.findChildViewById(rootView, id);
      if (mClEInspiration == null) {
        break missingId;
      }

      id = R.id.mClSkuInfo;
      ConstraintLayout mClSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (mClSkuInfo == null) {
        break missingId;
      }

      id = R.id.mClTag;
      ConstraintLayout mClTag = ViewBindings.findChildViewById(rootView, id);
      if (mClTag == null) {
        break missingId;
      }

      id = R.id.mIvCover;
      ImageView mIvCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvCover == null) {
        break missingId;
      }

      id = R.id.mLlDes;
      LinearLayout mLlDes = ViewBindings.findChildViewById(rootView, id);
      if (mLlDes == null) {
        break missingId;
      }

      id = R.id.mLlSkuDes;
      LinearLayout mLlSkuDes = ViewBindings.findChildViewById(rootView, id);
      if (mLlSkuDes == null) {
        break missingId;
      }

      id = R.id.mRvMaterial;
      RecyclerView mRvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (mRvMaterial == null) {
        break missingId;
      }

      id = R.id.mRvTag;
      RecyclerView mRvTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvTag == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      FolderTextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDesignTitle;
      TextView mTvDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesignTitle == null) {
        break missingId;
      }

      id = R.id.mTvEInspirationTitle;
      TextView mTvEInspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvEInspirationTitle == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvSkuDes;
      FolderTextView mTvSkuDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkuDes == null) {
        break missingId;
      }

      id = R.id.mTvSkuTitle;
      TextView mTvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkuTitle == null) {
        break missingId;
      }

      id = R.id.mTvTagTitle;
      TextView mTvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagTitle == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class rather than this module's, so the
      // layout must use that library's mTvTitle id for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a NestedScrollView. Any other root type throws
      // a ClassCastException here, even after every child has been found.
      return new FragmentInspirationPictureDetailSkuInfoBinding((NestedScrollView) rootView,
          mClDesignInspiration, mClEInspiration, mClSkuInfo, mClTag, mIvCover, mLlDes, mLlSkuDes,
          mRvMaterial, mRvTag, mTvDes, mTvDesignTitle, mTvEInspirationTitle, mTvPrice, mTvSkuDes,
          mTvSkuTitle, mTvTagTitle, mTvTitle);
    }
    // getResourceName returns the full package:id/name form, so the message ends in something like
    // id/mClTag. An id these resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

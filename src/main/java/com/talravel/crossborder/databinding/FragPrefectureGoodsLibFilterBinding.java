/*
 * Binds the frag_prefecture_goods_lib_filter layout to typed references for its
 * NestedScrolledLinearLayout root and five child views found by ID. Both inflate overloads build
 * the view tree and pass its root to bind, which can also be called on a tree inflated elsewhere.
 * bind looks the children up in a fixed order and stops at the first ID it cannot find, so any
 * instance it returns holds only non-null references.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.CornerImageView;
import com.talravel.crossborder.widget.NestedScrolledLinearLayout;

public final class FragPrefectureGoodsLibFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the layout's own root class rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrolledLinearLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  /**
   * Holds the stub object itself; once a ViewStub is inflated it removes itself from its parent,
   * so this reference then points outside the live hierarchy.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  @NonNull
  public final CornerImageView mIvTop;

  @NonNull
  public final ImageView mIvTopText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragPrefectureGoodsLibFilterBinding(@NonNull NestedScrolledLinearLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ViewStub mFilterViewStub,
      @NonNull FrameLayout mFlFilterLayerContent, @NonNull CornerImageView mIvTop,
      @NonNull ImageView mIvTopText) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mIvTop = mIvTop;
    this.mIvTopText = mIvTopText;
  }

  @Override
  @NonNull
  public NestedScrolledLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPrefectureGoodsLibFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPrefectureGoodsLibFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_prefecture_goods_lib_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPrefectureGoodsLibFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was absent; for
    // example, if mCl is found but mFilterViewStub is not, id equals R.id.mFilterViewStub.
    missingId: {
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      CornerImageView mIvTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mIvTopText;
      ImageView mIvTopText = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrolledLinearLayout.
      return new FragPrefectureGoodsLibFilterBinding((NestedScrolledLinearLayout) rootView, mCl,
          mFilterViewStub, mFlFilterLayerContent, mIvTop, mIvTopText);
    }
    // Turns the numeric ID into its resource name, so the message names the layout ID instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the two filter views of the fragment_prefecture_shop_lib_filter
 * layout. Both inflate overloads inflate that layout and pass its root to bind, which looks up
 * mFilterViewStub and then mFlFilterLayerContent. The instance is built only when both are found;
 * otherwise a NullPointerException names the first absent id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentPrefectureShopLibFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  private FragmentPrefectureShopLibFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent) {
    this.rootView = rootView;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrefectureShopLibFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrefectureShopLibFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so that bind receives the layout's own root; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_prefecture_shop_lib_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrefectureShopLibFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        // Leaves the block with id still holding R.id.mFilterViewStub, so mFlFilterLayerContent is
        // never checked.
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new FragmentPrefectureShopLibFilterBinding((LinearLayout) rootView, mFilterViewStub,
          mFlFilterLayerContent);
    }
    // For example, if only mFlFilterLayerContent is absent, this resolves its id and the message
    // ends in id/mFlFilterLayerContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

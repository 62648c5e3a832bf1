/*
 * Binds the adapter_home_banner layout, whose ConstraintLayout root also serves as the mCl field
 * and whose only looked-up child is mIv. inflate builds the tree, and bind checks for mIv,
 * throwing with its resource name if it is absent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root itself here rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ImageView mIv;

  private AdapterHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its root; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      // mIv is the only required child; if it is missing, id still holds R.id.mIv when the block
      // is left, and the message names it.
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      return new AdapterHomeBannerBinding((ConstraintLayout) rootView, mCl, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

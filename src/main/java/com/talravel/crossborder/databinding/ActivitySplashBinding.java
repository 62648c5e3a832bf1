/*
 * Binds the activity_splash layout, whose only required child is the mIvLogo image under a
 * ConstraintLayout root. inflate loads the layout and passes the root to bind. bind finds the
 * image by id or throws a NullPointerException that names the missing id.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvLogo;

  /**
   * Private; only bind creates instances, once the logo view has been found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvLogo) {
    this.rootView = rootView;
    this.mIvLogo = mIvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If mIvLogo is absent, id still holds R.id.mIvLogo after the break, and the error below
      // names it.
      id = R.id.mIvLogo;
      ImageView mIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the splash layout's root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, mIvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

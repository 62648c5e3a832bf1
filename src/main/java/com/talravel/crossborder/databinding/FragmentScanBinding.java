/*
 * Binds the camera scan screen layout into one object with a typed field for each required view.
 * Both inflate overloads build the tree from R.layout.fragment_scan and pass the root to bind.
 * bind checks nine ids in order and throws on the first absent one, naming that id. It then casts
 * the root to FrameLayout and returns a binding whose fields are all non-null.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.talravel.crossborder.R;

/**
 * Instances come only from bind, and each one holds views from a single inflated tree.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScanRect;

  @NonNull
  public final ConstraintLayout mClCamera;

  /**
   * Though named like the ConstraintLayout fields, this view is looked up as a LinearLayout, so
   * the layout must declare it with that type.
   */
  @NonNull
  public final LinearLayout mClNoAuth;

  @NonNull
  public final TextView mTvPermissionRequest;

  @NonNull
  public final View mViewBottomMask;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Typed with the ViewfinderView class from the com.king.zxing library, so that view in the
   * layout must be this class or a subclass of it.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivScanRect,
      @NonNull ConstraintLayout mClCamera, @NonNull LinearLayout mClNoAuth,
      @NonNull TextView mTvPermissionRequest, @NonNull View mViewBottomMask,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivScanRect = ivScanRect;
    this.mClCamera = mClCamera;
    this.mClNoAuth = mClNoAuth;
    this.mTvPermissionRequest = mTvPermissionRequest;
    this.mViewBottomMask = mViewBottomMask;
    this.surfaceView = surfaceView;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here, so the returned root is the layout's own
    // FrameLayout, which bind can cast. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    // With attachToParent true the root is added to the parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id, so after a break it names the view that could not be
    // found.
    int id;
    // Any null lookup jumps past the constructor call to the throw below, and the lookups after it
    // are not tried.
    missingId: {
      id = R.id.iv_scan_rect;
      ImageView ivScanRect = ViewBindings.findChildViewById(rootView, id);
      if (ivScanRect == null) {
        break missingId;
      }

      id = R.id.mClCamera;
      ConstraintLayout mClCamera = ViewBindings.findChildViewById(rootView, id);
      if (mClCamera == null) {
        break missingId;
      }

      id = R.id.mClNoAuth;
      LinearLayout mClNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (mClNoAuth == null) {
        break missingId;
      }

      id = R.id.mTvPermissionRequest;
      TextView mTvPermissionRequest = ViewBindings.findChildViewById(rootView, id);
      if (mTvPermissionRequest == null) {
        break missingId;
      }

      id = R.id.mViewBottomMask;
      View mViewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottomMask == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with a ClassCastException if bind is given a root of another
      // type.
      return new FragmentScanBinding((FrameLayout) rootView, ivScanRect, mClCamera, mClNoAuth,
          mTvPermissionRequest, mViewBottomMask, surfaceView, tvTip1, tvTip2, viewfinderView);
    }
    // The failing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

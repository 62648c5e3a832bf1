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

import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogCameraResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mClDialog;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvBgBottom;

  @NonNull
  public final IconFontTextView mTvDialogBack;

  @NonNull
  public final ControlScrollViewPager mVp;

  /**
   * Reachable only from bind, so every field is set to a view that was actually found.
   */
  private DialogCameraResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClDialog, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvBgBottom, @NonNull IconFontTextView mTvDialogBack,
      @NonNull ControlScrollViewPager mVp) {
    this.rootView = rootView;
    this.mClDialog = mClDialog;
    this.mIvBg = mIvBg;
    this.mIvBgBottom = mIvBgBottom;
    this.mTvDialogBack = mTvDialogBack;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; addView attaches it afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast inside the labeled block but before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id exception.
      ConstraintLayout mClDialog = (ConstraintLayout) rootView;

      // Each lookup records id first, so the failure path below can name exactly which view was
      // absent.
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvBgBottom;
      ImageView mIvBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvBgBottom == null) {
        break missingId;
      }

      id = R.id.mTvDialogBack;
      IconFontTextView mTvDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvDialogBack == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      return new DialogCameraResultBinding((ConstraintLayout) rootView, mClDialog, mIvBg,
          mIvBgBottom, mTvDialogBack, mVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

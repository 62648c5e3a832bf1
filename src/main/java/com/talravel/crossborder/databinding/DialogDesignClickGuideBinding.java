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

public final class DialogDesignClickGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root, distinct from the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final IconFontTextView mIconClose;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind once all five views were found.
   */
  private DialogDesignClickGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull IconFontTextView mIconClose,
      @NonNull ImageView mIvBg, @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mIconClose = mIconClose;
    this.mIvBg = mIvBg;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignClickGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignClickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; addView attaches it afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_design_click_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignClickGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the path after the block names the view that was missing.
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, id);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      // Only mTvTitle uses the id from com.jalnobex.wafadapter.R. The rest use this module's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every lookup, so the layout's root must
      // be that type.
      return new DialogDesignClickGuideBinding((ConstraintLayout) rootView, mCl, mIconClose, mIvBg,
          mTvConfirm, mTvTitle);
    }
    // Converts the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_contract_zxb layout, giving typed access to its root ConstraintLayout and
 * nine descendant views, several of them IconFontTextView instances. Callers either inflate
 * through one of the inflate overloads, which hand the new root to bind, or call bind on a view
 * they already have. bind looks up each child in declaration order and stops at the first one
 * missing, turning its id into a readable resource name for the thrown NullPointerException. A
 * returned binding therefore always has all nine fields set, and they never change afterwards.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;

public final class ActivityContractZxbBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; bind requires the top element of the layout to be
   * a ConstraintLayout because it casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClTitle;

  @NonNull
  public final CardView mCv;

  @NonNull
  public final IconFontTextView mIconAddWx;

  @NonNull
  public final IconFontTextView mIconContract;

  @NonNull
  public final IconFontTextView mIconEnd;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final ImageView mIvWechatQR;

  @NonNull
  public final IconFontTextView mTvBack;

  @NonNull
  public final TextView mTvSavePic;

  /**
   * Only bind reaches this constructor, and only once every lookup has succeeded, which is what
   * lets each field carry a NonNull annotation.
   */
  private ActivityContractZxbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTitle, @NonNull CardView mCv,
      @NonNull IconFontTextView mIconAddWx, @NonNull IconFontTextView mIconContract,
      @NonNull IconFontTextView mIconEnd, @NonNull ImageView mIvTitle,
      @NonNull ImageView mIvWechatQR, @NonNull IconFontTextView mTvBack,
      @NonNull TextView mTvSavePic) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mCv = mCv;
    this.mIconAddWx = mIconAddWx;
    this.mIconContract = mIconContract;
    this.mIconEnd = mIconEnd;
    this.mIvTitle = mIvTitle;
    this.mIvWechatQR = mIvWechatQR;
    this.mTvBack = mTvBack;
    this.mTvSavePic = mTvSavePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractZxbBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is created without container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractZxbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params, and addView then attaches it only when asked. Passing true together with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_contract_zxb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractZxbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, bypassing the return, so the throw
    // below runs only when some required view is absent.
    missingId: {
      id = R.id.mClTitle;
      ConstraintLayout mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }

      id = R.id.mCv;
      CardView mCv = ViewBindings.findChildViewById(rootView, id);
      if (mCv == null) {
        break missingId;
      }

      id = R.id.mIconAddWx;
      IconFontTextView mIconAddWx = ViewBindings.findChildViewById(rootView, id);
      if (mIconAddWx == null) {
        break missingId;
      }

      id = R.id.mIconContract;
      IconFontTextView mIconContract = ViewBindings.findChildViewById(rootView, id);
      if (mIconContract == null) {
        break missingId;
      }

      id = R.id.mIconEnd;
      IconFontTextView mIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (mIconEnd == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mIvWechatQR;
      ImageView mIvWechatQR = ViewBindings.findChildViewById(rootView, id);
      if (mIvWechatQR == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      IconFontTextView mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.mTvSavePic;
      TextView mTvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (mTvSavePic == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new ActivityContractZxbBinding((ConstraintLayout) rootView, mClTitle, mCv, mIconAddWx,
          mIconContract, mIconEnd, mIvTitle, mIvWechatQR, mTvBack, mTvSavePic);
    }
    // id holds the first missing id in lookup order; if mIconEnd and mTvSavePic were both absent,
    // only mIconEnd is named, as package:id/mIconEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

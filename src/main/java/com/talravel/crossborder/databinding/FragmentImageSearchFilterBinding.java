/*
 * Binds the views of the image search filter layout to typed fields, so callers reach them without
 * repeated lookups. A caller either uses inflate, which inflates the layout and hands its root to
 * bind, or calls bind on a root it already inflated. bind looks up eight required descendants in a
 * fixed order and stops at the first one it cannot find, so every binding it returns holds
 * non-null references in all fields. The root view must be a ConstraintLayout.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LeftRightButton;
import com.talravel.crossborder.widget.RectShadowView;

public final class FragmentImageSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final LeftRightButton mLrBt;

  @NonNull
  public final RecyclerView mRvList;

  @NonNull
  public final RecyclerView mRvNavigate;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RectShadowView mViewShadow;

  @NonNull
  public final View viewBg;

  private FragmentImageSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull IconFontTextView ivClose,
      @NonNull LeftRightButton mLrBt, @NonNull RecyclerView mRvList,
      @NonNull RecyclerView mRvNavigate, @NonNull TextView mTvTitle,
      @NonNull RectShadowView mViewShadow, @NonNull View viewBg) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.mLrBt = mLrBt;
    this.mRvList = mRvList;
    this.mRvNavigate = mRvNavigate;
    this.mTvTitle = mTvTitle;
    this.mViewShadow = mViewShadow;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_image_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this labelled
    // block leaves id naming the missing view; for example, if mRvNavigate is absent, the first
    // four lookups succeed and id equals R.id.mRvNavigate.
    missingId: {
      // This id and the ids for mRvList and mTvTitle are read from other packages' R classes, not
      // this app's, so each lookup matches whatever integer that constant holds.
      id = com.king.zxing.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLrBt;
      LeftRightButton mLrBt = ViewBindings.findChildViewById(rootView, id);
      if (mLrBt == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.mRvNavigate;
      RecyclerView mRvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (mRvNavigate == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewShadow;
      RectShadowView mViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (mViewShadow == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentImageSearchFilterBinding((ConstraintLayout) rootView, content, ivClose,
          mLrBt, mRvList, mRvNavigate, mTvTitle, mViewShadow, viewBg);
    }
    // getResourceName turns the stored id into its full resource name, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

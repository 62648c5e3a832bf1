/*
 * Inflates R.layout.dialog_include_status_tip, or wraps a view from it, and exposes ten child
 * views plus the root ConstraintLayout as final fields. inflate always ends in bind. bind resolves
 * the children one at a time in declaration order, records each id before its lookup, and stops at
 * the first one not found, throwing with that id's resource name. Only when every lookup succeeds
 * does it cast the root and build the binding through the private constructor.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

/**
 * A binding can only be obtained through inflate or bind. The children are reached through its
 * final public fields.
 */
public final class DialogIncludeStatusTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final IconFontTextView mIvClose;

  @NonNull
  public final LinearLayout mLlBloggerBinding;

  @NonNull
  public final TextView mTvBindingTips;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvTitle;

  /**
   * This is the androidx.legacy Space widget, not android.widget.Space, so the layout must declare
   * that class for the typed assignment to succeed.
   */
  @NonNull
  public final Space space;

  /**
   * This is typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewBg;

  /**
   * The constructor is private. It receives only references that bind has already found to be
   * non-null.
   */
  private DialogIncludeStatusTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconNext, @NonNull IconFontTextView mIvClose,
      @NonNull LinearLayout mLlBloggerBinding, @NonNull TextView mTvBindingTips,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvDesc, @NonNull TextView mTvTip,
      @NonNull TextView mTvTitle, @NonNull Space space, @NonNull View viewBg) {
    this.rootView = rootView;
    this.mIconNext = mIconNext;
    this.mIvClose = mIvClose;
    this.mLlBloggerBinding = mLlBloggerBinding;
    this.mTvBindingTips = mTvBindingTips;
    this.mTvConfirm = mTvConfirm;
    this.mTvDesc = mTvDesc;
    this.mTvTip = mTvTip;
    this.mTvTitle = mTvTitle;
    this.space = space;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncludeStatusTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncludeStatusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is the layout root that bind expects and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_include_status_tip, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncludeStatusTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIconNext;
      // The generic lookup casts its result to IconFontTextView on assignment. A view with this id
      // but another class throws rather than being treated as missing.
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      IconFontTextView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlBloggerBinding;
      LinearLayout mLlBloggerBinding = ViewBindings.findChildViewById(rootView, id);
      if (mLlBloggerBinding == null) {
        break missingId;
      }

      id = R.id.mTvBindingTips;
      TextView mTvBindingTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvBindingTips == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter resource class rather than the app's own R,
      // so the layout must use that same id for the lookup to succeed.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // The result is assigned to View, so no class check applies here.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups. A wrong root type is therefore reported only
      // when every child was found.
      return new DialogIncludeStatusTipBinding((ConstraintLayout) rootView, mIconNext, mIvClose,
          mLlBloggerBinding, mTvBindingTips, mTvConfirm, mTvDesc, mTvTip, mTvTitle, space, viewBg);
    }
    // Every break follows right after its id is assigned, so id names the first failed lookup. For
    // example, if mTvDesc is missing, the message carries the resource name of R.id.mTvDesc, even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

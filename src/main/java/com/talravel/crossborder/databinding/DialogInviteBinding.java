/*
 * Wraps the dialog_invite layout: a ConstraintLayout root holding nested ConstraintLayouts, a
 * Group, image views, a Switch, text views and plain Views, thirteen children in all. Callers get
 * an instance from inflate, which creates the view tree and forwards to bind, or from bind
 * directly with an existing root. bind resolves the children one by one, mixing this module's ids
 * with two from com.jalnobex.wafadapter, and the first failed lookup ends the method with a
 * NullPointerException naming that id. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClCopy;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references
   * rather than drawing content; bind still requires it to carry its id in the layout.
   */
  @NonNull
  public final Group mGroupShare;

  @NonNull
  public final IconFontTextView mIconClose;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View mIvBg;

  @NonNull
  public final ImageView mIvBlur;

  @NonNull
  public final ImageView mIvLinkIcon;

  /**
   * The framework android.widget.Switch; the view with this id must be that class or a subclass,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TextView mTvTipsTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mView;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewSwitch;

  /**
   * Private, so the only way to obtain an instance is through bind, after all thirteen lookups
   * have succeeded.
   */
  private DialogInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCl,
      @NonNull ConstraintLayout mClCopy, @NonNull Group mGroupShare,
      @NonNull IconFontTextView mIconClose, @NonNull View mIvBg, @NonNull ImageView mIvBlur,
      @NonNull ImageView mIvLinkIcon, @NonNull Switch mSwitch, @NonNull TextView mTvTipsTitle,
      @NonNull TextView mTvTitle, @NonNull View mView, @NonNull View mViewLine,
      @NonNull View mViewSwitch) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClCopy = mClCopy;
    this.mGroupShare = mGroupShare;
    this.mIconClose = mIconClose;
    this.mIvBg = mIvBg;
    this.mIvBlur = mIvBlur;
    this.mIvLinkIcon = mIvLinkIcon;
    this.mSwitch = mSwitch;
    this.mTvTipsTitle = mTvTipsTitle;
    this.mTvTitle = mTvTitle;
    this.mView = mView;
    this.mViewLine = mViewLine;
    this.mViewSwitch = mViewSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root, for example
   * as a dialog's content.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps the returned root the
   * inflated layout rather than parent; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; a null result breaks out of the labeled block with id still
   * holding the failed view's id. Example: if mSwitch is missing, the eight lookups before it
   * succeed, id is R.id.mSwitch, and the exception names that id; later views such as mTvTitle are
   * never checked.
   */
  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCl;
      ConstraintLayout mCl = ViewBindings.findChildViewById(rootView, R.id.mCl);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mClCopy;
      ConstraintLayout mClCopy = ViewBindings.findChildViewById(rootView, R.id.mClCopy);
      if (mClCopy == null) {
        break missingId;
      }

      // The Group comes through the same generic lookup, so a view with this id that is not a
      // Group throws ClassCastException here rather than reaching the null check.
      id = R.id.mGroupShare;
      Group mGroupShare = ViewBindings.findChildViewById(rootView, R.id.mGroupShare);
      if (mGroupShare == null) {
        break missingId;
      }

      id = R.id.mIconClose;
      IconFontTextView mIconClose = ViewBindings.findChildViewById(rootView, R.id.mIconClose);
      if (mIconClose == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      View mIvBg = ViewBindings.findChildViewById(rootView, R.id.mIvBg);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvBlur;
      ImageView mIvBlur = ViewBindings.findChildViewById(rootView, R.id.mIvBlur);
      if (mIvBlur == null) {
        break missingId;
      }

      id = R.id.mIvLinkIcon;
      ImageView mIvLinkIcon = ViewBindings.findChildViewById(rootView, R.id.mIvLinkIcon);
      if (mIvLinkIcon == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, R.id.mSwitch);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTvTipsTitle;
      TextView mTvTipsTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTipsTitle);
      if (mTvTipsTitle == null) {
        break missingId;
      }

      // mTvTitle and mViewLine resolve through com.jalnobex.wafadapter's R rather than this
      // module's. The layout must use those shared ids for binding to succeed.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, R.id.mView);
      if (mView == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, com.jalnobex.wafadapter.R.id.mViewLine);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewSwitch;
      View mViewSwitch = ViewBindings.findChildViewById(rootView, R.id.mViewSwitch);
      if (mViewSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found; a different
      // root class fails here with ClassCastException.
      return new DialogInviteBinding((ConstraintLayout) rootView, mCl, mClCopy, mGroupShare,
          mIconClose, mIvBg, mIvBlur, mIvLinkIcon, mSwitch, mTvTipsTitle, mTvTitle, mView,
          mViewLine, mViewSwitch);
    }
    // Converts the id left from the failed lookup, whether from this module's R or from
    // com.jalnobex.wafadapter, into its resource name; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

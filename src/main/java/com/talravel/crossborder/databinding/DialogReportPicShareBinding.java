/*
 * Binds the picture-share report dialog: a ConstraintLayout root with two icon views, a
 * LinearLayout, four text views, a ProgressBarExt with its own background view, a Space and a view
 * bound from the snake-case id view_bg. Both inflate overloads inflate without attaching and then
 * call bind. bind performs eleven lookups in declaration order and builds the holder only when all
 * of them succeed. The first absent id aborts binding with a NullPointerException that carries its
 * resource name.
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

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.aidata.common.widget.ProgressBarExt;
import com.talravel.crossborder.R;

public final class DialogReportPicShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mIconNext and mIvClose share the IconFontTextView type from the common widget package, even
   * though only one of them has an icon-style name.
   */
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
  public final TextView mTvTitle;

  /**
   * The loading indicator and mViewLoadingBg are held as separate references, so showing or hiding
   * one does not change the other.
   */
  @NonNull
  public final ProgressBarExt mViewLoading;

  @NonNull
  public final View mViewLoadingBg;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget. The layout must declare that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final View viewBg;

  private DialogReportPicShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIconNext, @NonNull IconFontTextView mIvClose,
      @NonNull LinearLayout mLlBloggerBinding, @NonNull TextView mTvBindingTips,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvDesc, @NonNull TextView mTvTitle,
      @NonNull ProgressBarExt mViewLoading, @NonNull View mViewLoadingBg, @NonNull Space space,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.mIconNext = mIconNext;
    this.mIvClose = mIvClose;
    this.mLlBloggerBinding = mLlBloggerBinding;
    this.mTvBindingTips = mTvBindingTips;
    this.mTvConfirm = mTvConfirm;
    this.mTvDesc = mTvDesc;
    this.mTvTitle = mTvTitle;
    this.mViewLoading = mViewLoading;
    this.mViewLoadingBg = mViewLoadingBg;
    this.space = space;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialog root, whether or not
    // a parent is given. The parent is only used for layout params and for the optional addView.
    View root = inflater.inflate(R.layout.dialog_report_pic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPicShareBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view in order. For
    // example, if only mViewLoading and view_bg are absent, the checks stop at the eighth lookup
    // and the message names mViewLoading, not view_bg.
    missingId: {
      id = R.id.mIconNext;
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

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLoading;
      ProgressBarExt mViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (mViewLoading == null) {
        break missingId;
      }

      id = R.id.mViewLoadingBg;
      View mViewLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewLoadingBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The resource id is view_bg while the field is viewBg. Error messages and layout files use
      // the snake-case name.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of the wrong type fails
      // here with ClassCastException, not with the missing-view exception.
      return new DialogReportPicShareBinding((ConstraintLayout) rootView, mIconNext, mIvClose,
          mLlBloggerBinding, mTvBindingTips, mTvConfirm, mTvDesc, mTvTitle, mViewLoading,
          mViewLoadingBg, space, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

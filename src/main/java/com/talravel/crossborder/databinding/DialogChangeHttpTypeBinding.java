package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogChangeHttpTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each button is found by its own id across the whole tree; bind does not check that it sits
   * inside mRgMenu.
   */
  @NonNull
  public final RadioButton mRbBlue;

  @NonNull
  public final RadioButton mRbGray;

  @NonNull
  public final RadioButton mRbProd;

  @NonNull
  public final RadioGroup mRgMenu;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private and called only by bind, once every one of the seven lookups has returned a view.
   */
  private DialogChangeHttpTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton mRbBlue, @NonNull RadioButton mRbGray, @NonNull RadioButton mRbProd,
      @NonNull RadioGroup mRgMenu, @NonNull TextView mTvCancel, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRbBlue = mRbBlue;
    this.mRbGray = mRbGray;
    this.mRbProd = mRbProd;
    this.mRgMenu = mRgMenu;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHttpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHttpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent; the manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_http_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHttpTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it identifies the view that was
      // not found.
      id = R.id.mRbBlue;
      RadioButton mRbBlue = ViewBindings.findChildViewById(rootView, id);
      if (mRbBlue == null) {
        break missingId;
      }

      id = R.id.mRbGray;
      RadioButton mRbGray = ViewBindings.findChildViewById(rootView, id);
      if (mRbGray == null) {
        break missingId;
      }

      id = R.id.mRbProd;
      RadioButton mRbProd = ViewBindings.findChildViewById(rootView, id);
      if (mRbProd == null) {
        break missingId;
      }

      id = R.id.mRgMenu;
      RadioGroup mRgMenu = ViewBindings.findChildViewById(rootView, id);
      if (mRgMenu == null) {
        break missingId;
      }

      // mTvCancel and mTvTitle use ids from com.jalnobex.wafadapter.R, while mTvConfirm uses this
      // module's R. Renaming either id in the layout breaks binding at runtime, not compile time.
      id = com.jalnobex.wafadapter.R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is only cast here, after all seven lookups, so the layout's root must be a
      // ConstraintLayout.
      return new DialogChangeHttpTypeBinding((ConstraintLayout) rootView, mRbBlue, mRbGray, mRbProd,
          mRgMenu, mTvCancel, mTvConfirm, mTvTitle);
    }
    // Resolves the failing id through the root's Resources, and the resulting name includes the
    // package that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fabric detail layout: a close icon, a fragment container, a menu icon and a plain
 * title view inside a ConstraintLayout root. bind looks these four up by id in declaration order
 * and builds the binding through its private constructor. If any is missing, it throws naming the
 * first id it could not find. Both inflate variants end in bind.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActFabricDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is the camel case of the layout id iv_close, unlike the m-prefixed ids used for the
   * other fields; the id in bind and this field name go together.
   */
  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final FragmentContainerView mFlContainer;

  @NonNull
  public final IconFontTextView mIvMenu;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View mViewTitle;

  private ActFabricDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView ivClose, @NonNull FragmentContainerView mFlContainer,
      @NonNull IconFontTextView mIvMenu, @NonNull View mViewTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mFlContainer = mFlContainer;
    this.mIvMenu = mIvMenu;
    this.mViewTitle = mViewTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFabricDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFabricDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching, when asked for, is done
    // below.
    View root = inflater.inflate(R.layout.act_fabric_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFabricDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first so that a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.iv_close;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mFlContainer;
      FragmentContainerView mFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFlContainer == null) {
        break missingId;
      }

      id = R.id.mIvMenu;
      IconFontTextView mIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (mIvMenu == null) {
        break missingId;
      }

      id = R.id.mViewTitle;
      View mViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActFabricDetailBinding((ConstraintLayout) rootView, ivClose, mFlContainer, mIvMenu,
          mViewTitle);
    }
    // Turns the failing id into its resource name for the exception message, such as one ending in
    // id/mIvMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

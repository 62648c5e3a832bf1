/*
 * Binds the title-bar variant of a tab, with the same four children as the root-tab binding but
 * read from its own layout resource. inflate creates the views, and bind turns them into typed
 * fields or throws NullPointerException with the resource name of the first id it cannot find.
 * Instances are fixed holders: all fields are final and set once by the private constructor.
 */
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

public final class LayoutSocialMeidaTitleTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIcon;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final TextView mTvTabTitle;

  @NonNull
  public final ImageView updateDot;

  private LayoutSocialMeidaTitleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIcon, @NonNull ImageView mIvSign, @NonNull TextView mTvTabTitle,
      @NonNull ImageView updateDot) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mIvSign = mIvSign;
    this.mTvTabTitle = mTvTabTitle;
    this.updateDot = updateDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no parent layout params are applied to the root. Whoever adds it to a
   * container later must supply them.
   */
  @NonNull
  public static LayoutSocialMeidaTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialMeidaTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_social_meida_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialMeidaTitleTabBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Each step overwrites id before its lookup, so on exit id always holds the id that failed,
    // never a stale earlier one.
    missingId: {
      id = R.id.mIcon;
      IconFontTextView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mIvSign;
      ImageView mIvSign = ViewBindings.findChildViewById(rootView, id);
      if (mIvSign == null) {
        break missingId;
      }

      id = R.id.mTvTabTitle;
      TextView mTvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTabTitle == null) {
        break missingId;
      }

      id = R.id.updateDot;
      ImageView updateDot = ViewBindings.findChildViewById(rootView, id);
      if (updateDot == null) {
        break missingId;
      }

      return new LayoutSocialMeidaTitleTabBinding((ConstraintLayout) rootView, mIcon, mIvSign,
          mTvTabTitle, updateDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

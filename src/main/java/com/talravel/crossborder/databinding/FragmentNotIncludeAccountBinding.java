/*
 * Binds the fragment_not_include_account layout, a LinearLayout root holding an ImageView mIvBg
 * and TextViews mTvNoInclude and mTvToInclude. inflate creates the tree, and bind looks up the
 * three children in declaration order. The binding is built only after all three are found. A
 * missing child stops the lookups and raises a NullPointerException whose message carries that
 * child's resource name.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentNotIncludeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvNoInclude;

  @NonNull
  public final TextView mTvToInclude;

  /**
   * Private, so instances come only from bind, which ensures all three fields are non-null.
   */
  private FragmentNotIncludeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvBg, @NonNull TextView mTvNoInclude, @NonNull TextView mTvToInclude) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mTvNoInclude = mTvNoInclude;
    this.mTvToInclude = mTvToInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotIncludeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotIncludeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_include_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotIncludeAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported. If mTvNoInclude and mTvToInclude are both absent, the
    // break at the second lookup leaves id at R.id.mTvNoInclude, so the message names it and
    // mTvToInclude is never searched.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvNoInclude;
      TextView mTvNoInclude = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoInclude == null) {
        break missingId;
      }

      id = R.id.mTvToInclude;
      TextView mTvToInclude = ViewBindings.findChildViewById(rootView, id);
      if (mTvToInclude == null) {
        break missingId;
      }

      return new FragmentNotIncludeAccountBinding((LinearLayout) rootView, mIvBg, mTvNoInclude,
          mTvToInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

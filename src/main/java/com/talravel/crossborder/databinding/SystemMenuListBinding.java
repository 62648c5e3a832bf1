/*
 * Binds the system_menu_list layout: the ConstraintLayout root, a LinearLayout, a RecyclerView and
 * a plain view. bind takes the root as mCl directly and looks up the other three by id, throwing
 * NullPointerException for the first one it cannot find. The RecyclerView's id comes from another
 * package's R class.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class SystemMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRvList;

  /**
   * Typed as a plain View, so callers need a cast for anything beyond View methods; it is found by
   * the id sv_up.
   */
  @NonNull
  public final View svUp;

  private SystemMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mCl,
      @NonNull LinearLayout mLlContent, @NonNull RecyclerView mRvList, @NonNull View svUp) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mLlContent = mLlContent;
    this.mRvList = mRvList;
    this.svUp = svUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached afterwards so bind receives the layout root; parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.system_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mCl is the root itself, cast rather than looked up, so it cannot be reported missing.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, R.id.mLlContent);
      if (mLlContent == null) {
        break missingId;
      }

      // Uses com.jalnobex.wafadapter.R for this id, unlike the other lookups.
      id = com.jalnobex.wafadapter.R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView,
          com.jalnobex.wafadapter.R.id.mRvList);
      if (mRvList == null) {
        break missingId;
      }

      id = R.id.sv_up;
      View svUp = ViewBindings.findChildViewById(rootView, R.id.sv_up);
      if (svUp == null) {
        break missingId;
      }

      return new SystemMenuListBinding((ConstraintLayout) rootView, mCl, mLlContent, mRvList,
          svUp);
    }
    // Names the missing id in the exception message via its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_bind_detail_import_success, whose CoordinatorLayout root holds an AppBarLayout
 * and a ControlScrollViewPager. inflate builds the tree and bind looks up those two children by
 * id, in that order. If a child is not found, binding throws a NullPointerException naming the
 * first id that failed. The finished instance holds final references to the root and both
 * children.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;

public final class FragmentBindDetailImportSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ControlScrollViewPager mVpFollow;

  private FragmentBindDetailImportSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull ControlScrollViewPager mVpFollow) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mVpFollow = mVpFollow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindDetailImportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDetailImportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout parameters. attaching follows when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bind_detail_import_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDetailImportSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    // A break leaves id at the failed lookup; for example, a missing pager gives a message naming
    // R.id.mVpFollow.
    missingId: {
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mVpFollow;
      ControlScrollViewPager mVpFollow = ViewBindings.findChildViewById(rootView, id);
      if (mVpFollow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentBindDetailImportSuccessBinding((CoordinatorLayout) rootView, mAbl,
          mVpFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

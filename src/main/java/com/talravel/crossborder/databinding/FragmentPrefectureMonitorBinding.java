/*
 * Holds typed references to the views of the fragment_prefecture_monitor layout, so callers do not
 * look them up by id again and again. Both inflate overloads inflate that layout and pass its root
 * to bind; bind can also be called on a root that was inflated elsewhere. bind looks up each
 * required child in a fixed order and builds the instance only if all are found. The mLlEmpty
 * child is wrapped in its own LayoutMonitorEmptyViewBinding, so its inner views are reached
 * through that object.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.crossborder.R;

public final class FragmentPrefectureMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  @NonNull
  public final ConstraintLayout mClFilter;

  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the empty-state views as
   * mLlEmpty.<field>.
   */
  @NonNull
  public final LayoutMonitorEmptyViewBinding mLlEmpty;

  @NonNull
  public final View mViewBg;

  private FragmentPrefectureMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull ConstraintLayout mClFilter,
      @NonNull ViewStub mFilterViewStub, @NonNull FrameLayout mFlFilterLayerContent,
      @NonNull LayoutMonitorEmptyViewBinding mLlEmpty, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mClFilter = mClFilter;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mLlEmpty = mLlEmpty;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrefectureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrefectureMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent still
    // supplies layout params, and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_prefecture_monitor, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrefectureMonitorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.mAbl;
      // findChildViewById searches below rootView, so an id placed on the root itself is not found
      // here.
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
        break missingId;
      }

      id = R.id.mClFilter;
      ConstraintLayout mClFilter = ViewBindings.findChildViewById(rootView, id);
      if (mClFilter == null) {
        break missingId;
      }

      id = R.id.mFilterViewStub;
      ViewStub mFilterViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mFilterViewStub == null) {
        break missingId;
      }

      id = R.id.mFlFilterLayerContent;
      FrameLayout mFlFilterLayerContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlFilterLayerContent == null) {
        break missingId;
      }

      id = R.id.mLlEmpty;
      View mLlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mLlEmpty == null) {
        break missingId;
      }
      // Binding the included view happens only after the null check, so a missing mLlEmpty is
      // reported by this method with its own id.
      LayoutMonitorEmptyViewBinding binding_mLlEmpty = LayoutMonitorEmptyViewBinding.bind(mLlEmpty);

      id = R.id.mViewBg;
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPrefectureMonitorBinding((ConstraintLayout) rootView, mAbl, mClFilter,
          mFilterViewStub, mFlFilterLayerContent, binding_mLlEmpty, mViewBg);
    }
    // Turns the numeric id into a name of the form package:id/mViewBg, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

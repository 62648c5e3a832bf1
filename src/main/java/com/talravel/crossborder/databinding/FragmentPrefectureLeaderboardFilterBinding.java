/*
 * Binds the fragment_prefecture_leaderboard_filter layout, a LinearLayout root with an
 * AppBarLayout mAbl, a ViewStub mFilterViewStub, a FrameLayout mFlFilterLayerContent and a
 * LinearLayout mLlFilter. inflate builds the tree, and bind finds all four children in that order
 * before building the binding. If any is absent, bind throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talravel.crossborder.R;

public final class FragmentPrefectureLeaderboardFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout mAbl;

  /**
   * Holds the ViewStub as found at bind time. Once the stub is inflated it removes itself from the
   * hierarchy, so this reference then points to a detached view rather than the inflated content.
   */
  @NonNull
  public final ViewStub mFilterViewStub;

  @NonNull
  public final FrameLayout mFlFilterLayerContent;

  @NonNull
  public final LinearLayout mLlFilter;

  private FragmentPrefectureLeaderboardFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout mAbl, @NonNull ViewStub mFilterViewStub,
      @NonNull FrameLayout mFlFilterLayerContent, @NonNull LinearLayout mLlFilter) {
    this.rootView = rootView;
    this.mAbl = mAbl;
    this.mFilterViewStub = mFilterViewStub;
    this.mFlFilterLayerContent = mFlFilterLayerContent;
    this.mLlFilter = mLlFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrefectureLeaderboardFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrefectureLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attaching with attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prefecture_leaderboard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrefectureLeaderboardFilterBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the block can name the absent view. For
    // example, it holds R.id.mFlFilterLayerContent if mAbl and mFilterViewStub were found but that
    // view was not.
    int id;
    missingId: {
      id = R.id.mAbl;
      AppBarLayout mAbl = ViewBindings.findChildViewById(rootView, id);
      if (mAbl == null) {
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

      id = R.id.mLlFilter;
      LinearLayout mLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (mLlFilter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; other root types throw ClassCastException.
      return new FragmentPrefectureLeaderboardFilterBinding((LinearLayout) rootView, mAbl,
          mFilterViewStub, mFlFilterLayerContent, mLlFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

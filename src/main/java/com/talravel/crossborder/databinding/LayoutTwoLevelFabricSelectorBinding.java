/*
 * Binds the two-level fabric selector layout to typed fields, so callers reach its views without
 * repeated lookups. The two `inflate` overloads create the layout and hand the root to `bind`.
 * `bind` finds every required child by id, fails on the first absent one with a message naming it,
 * and otherwise builds one instance with final fields. `getRoot` returns the root, which also
 * appears as `mCl`.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;

public final class LayoutTwoLevelFabricSelectorBinding implements ViewBinding {
  /**
   * Root returned by `getRoot`; it is the very object stored in `mCl`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: `bind` puts the root itself here.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final CloseEditText mEtSearch;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRvFirst;

  @NonNull
  public final RecyclerView mRvSearchList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewBg;

  /**
   * Private, so the only way to get an instance is through `bind`, after each view has been
   * checked non-null.
   */
  private LayoutTwoLevelFabricSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCl, @NonNull ConstraintLayout mClContent,
      @NonNull CloseEditText mEtSearch, @NonNull LinearLayout mLlContent,
      @NonNull RecyclerView mRvFirst, @NonNull RecyclerView mRvSearchList,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.mCl = mCl;
    this.mClContent = mClContent;
    this.mEtSearch = mEtSearch;
    this.mLlContent = mLlContent;
    this.mRvFirst = mRvFirst;
    this.mRvSearchList = mRvSearchList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoLevelFabricSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoLevelFabricSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses `parent` only for layout params, because `attachToRoot` is false.
    // Attaching is left to the next line, which throws if `attachToParent` is true and `parent` is
    // null.
    View root = inflater.inflate(R.layout.layout_two_level_fabric_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if a child is missing the exception leaves the root
    // inside `parent`.
    return bind(root);
  }

  @NonNull
  public static LayoutTwoLevelFabricSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Casting before the first lookup means a root of another type fails with
      // `ClassCastException` before any id is checked.
      ConstraintLayout mCl = (ConstraintLayout) rootView;

      id = R.id.mClContent;
      // The generic result is cast on assignment, so an id on a view of another class throws
      // `ClassCastException`. Null means the id is absent under the root.
      ConstraintLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        // Leaving the block keeps the current id, so the earliest absent view in lookup order is
        // reported. If `mEtSearch` and `viewBg` are both missing, only `mEtSearch` is named.
        break missingId;
      }

      id = R.id.mEtSearch;
      CloseEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRvFirst;
      RecyclerView mRvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mRvFirst == null) {
        break missingId;
      }

      id = R.id.mRvSearchList;
      RecyclerView mRvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only once all nine children are found. The root goes in twice: as `rootView` and
      // as `mCl`.
      return new LayoutTwoLevelFabricSelectorBinding((ConstraintLayout) rootView, mCl, mClContent,
          mEtSearch, mLlContent, mRvFirst, mRvSearchList, tvCancel, tvConfirm, tvReset, viewBg);
    }
    // Entered only by a `break`, so `id` belongs to the first absent view. `getResourceName` gives
    // its package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

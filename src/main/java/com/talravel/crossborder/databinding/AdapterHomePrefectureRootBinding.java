/*
 * Binds the adapter_home_prefecture_root layout, whose LinearLayout root is also exposed as ll,
 * together with a RecyclerView and a nested LayoutHomeTitleBinding for the title bar. bind finds
 * the RecyclerView, then the title bar's view, and passes that view to LayoutHomeTitleBinding.bind
 * so the title bar's children are resolved in turn. A missing id at this level ends in a
 * NullPointerException that names it.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class AdapterHomePrefectureRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView mRvPrefectureSub;

  /**
   * This is a binding, not a view; the title bar's children are reached through its fields.
   */
  @NonNull
  public final LayoutHomeTitleBinding titleBar;

  private AdapterHomePrefectureRootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView mRvPrefectureSub, @NonNull LayoutHomeTitleBinding titleBar) {
    this.rootView = rootView;
    this.ll = ll;
    this.mRvPrefectureSub = mRvPrefectureSub;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePrefectureRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePrefectureRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the LinearLayout root is returned; attaching, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_prefecture_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePrefectureRootBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // ll and rootView refer to the same LinearLayout; a root of another type throws
      // ClassCastException here, before any lookup.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mRvPrefectureSub;
      RecyclerView mRvPrefectureSub = ViewBindings.findChildViewById(rootView, id);
      if (mRvPrefectureSub == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is looked up as a plain View, because LayoutHomeTitleBinding.bind decides
      // what it must contain.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after titleBar has been found; any exception thrown inside the nested bind
      // propagates directly rather than through the missingId block.
      LayoutHomeTitleBinding binding_titleBar = LayoutHomeTitleBinding.bind(titleBar);

      return new AdapterHomePrefectureRootBinding((LinearLayout) rootView, ll, mRvPrefectureSub,
          binding_titleBar);
    }
    // Only mRvPrefectureSub or titleBar can be named here, since the nested binding's own lookups
    // do not set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

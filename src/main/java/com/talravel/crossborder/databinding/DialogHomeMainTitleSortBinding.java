/*
 * Inflates R.layout.dialog_home_main_title_sort, or wraps a view inflated from it, and exposes its
 * root LinearLayout, two RecyclerViews and two TextViews as final fields. inflate always delegates
 * to bind. bind checks the four child ids in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class DialogHomeMainTitleSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not looked up. bind casts the root view into it, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout mLlRoot;

  @NonNull
  public final RecyclerView mRvSortList;

  @NonNull
  public final RecyclerView mRvUnusedList;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvUnusedTitle;

  /**
   * The constructor is private. Its only caller is bind, after every lookup has succeeded.
   */
  private DialogHomeMainTitleSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlRoot, @NonNull RecyclerView mRvSortList,
      @NonNull RecyclerView mRvUnusedList, @NonNull TextView mTvFinish,
      @NonNull TextView mTvUnusedTitle) {
    this.rootView = rootView;
    this.mLlRoot = mLlRoot;
    this.mRvSortList = mRvSortList;
    this.mRvUnusedList = mRvUnusedList;
    this.mTvFinish = mTvFinish;
    this.mTvUnusedTitle = mTvUnusedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMainTitleSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMainTitleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent.
    // That is what bind needs.
    View root = inflater.inflate(R.layout.dialog_home_main_title_sort, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMainTitleSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs first. A root of the wrong type therefore fails
      // with ClassCastException before any id is checked.
      LinearLayout mLlRoot = (LinearLayout) rootView;

      id = R.id.mRvSortList;
      // The generic lookup casts its result to RecyclerView on assignment. A view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      RecyclerView mRvSortList = ViewBindings.findChildViewById(rootView, id);
      if (mRvSortList == null) {
        break missingId;
      }

      id = R.id.mRvUnusedList;
      RecyclerView mRvUnusedList = ViewBindings.findChildViewById(rootView, id);
      if (mRvUnusedList == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvUnusedTitle;
      TextView mTvUnusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnusedTitle == null) {
        break missingId;
      }

      return new DialogHomeMainTitleSortBinding((LinearLayout) rootView, mLlRoot, mRvSortList,
          mRvUnusedList, mTvFinish, mTvUnusedTitle);
    }
    // id still holds the id whose lookup failed, because every break happens right after that id
    // is assigned. If mTvFinish is missing, the message names R.id.mTvFinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

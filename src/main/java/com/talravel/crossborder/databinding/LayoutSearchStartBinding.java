/*
 * Binds layout_search_start, a FrameLayout root whose children include a history area, a hot-words
 * area with its list, a tag-flow history view, a clear button text and a pre-search text. Callers
 * obtain it through inflate or bind and then use the six public fields instead of repeated id
 * lookups. bind checks all six ids in a fixed order and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException that names the first absent view. The root
 * is exposed through getRoot as the FrameLayout itself.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class LayoutSearchStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the six child fields is set once in the constructor and is non-null, because bind
   * refuses to build the object otherwise.
   */
  @NonNull
  public final ConstraintLayout mClHistory;

  @NonNull
  public final LinearLayout mLlHotWords;

  @NonNull
  public final RecyclerView mRvHotWords;

  @NonNull
  public final TagFlowLayout mTflHistory;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView tvBeforeSearch;

  /**
   * Private, so the only way in is bind, which passes the six views in the same order as its
   * lookups.
   */
  private LayoutSearchStartBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mClHistory, @NonNull LinearLayout mLlHotWords,
      @NonNull RecyclerView mRvHotWords, @NonNull TagFlowLayout mTflHistory,
      @NonNull TextView mTvClear, @NonNull TextView tvBeforeSearch) {
    this.rootView = rootView;
    this.mClHistory = mClHistory;
    this.mLlHotWords = mLlHotWords;
    this.mRvHotWords = mRvHotWords;
    this.mTflHistory = mTflHistory;
    this.mTvClear = mTvClear;
    this.tvBeforeSearch = tvBeforeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the FrameLayout bind casts; if it were
    // attached here, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_search_start, parent, false);
    // Attaching after inflation needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets the error reported: with mTvClear and tvBeforeSearch both missing, the
    // break at mTvClear fires first, id holds R.id.mTvClear, and the message names mTvClear.
    missingId: {
      id = R.id.mClHistory;
      ConstraintLayout mClHistory = ViewBindings.findChildViewById(rootView, id);
      if (mClHistory == null) {
        break missingId;
      }

      id = R.id.mLlHotWords;
      LinearLayout mLlHotWords = ViewBindings.findChildViewById(rootView, id);
      if (mLlHotWords == null) {
        break missingId;
      }

      id = R.id.mRvHotWords;
      RecyclerView mRvHotWords = ViewBindings.findChildViewById(rootView, id);
      if (mRvHotWords == null) {
        break missingId;
      }

      id = R.id.mTflHistory;
      // TagFlowLayout is the widget type from com.talravel.crossborder.widget.flow; a view with
      // this id of any other type makes the assignment throw ClassCastException.
      TagFlowLayout mTflHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTflHistory == null) {
        break missingId;
      }

      id = R.id.mTvClear;
      TextView mTvClear = ViewBindings.findChildViewById(rootView, id);
      if (mTvClear == null) {
        break missingId;
      }

      id = R.id.tvBeforeSearch;
      TextView tvBeforeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSearch == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a root of the wrong type
      // fails here with ClassCastException.
      return new LayoutSearchStartBinding((FrameLayout) rootView, mClHistory, mLlHotWords,
          mRvHotWords, mTflHistory, mTvClear, tvBeforeSearch);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

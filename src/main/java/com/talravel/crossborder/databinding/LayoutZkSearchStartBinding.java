/*
 * Binds the search start layout, whose root is a `FrameLayout`, to typed fields for its history
 * and record views. `inflate` creates the layout and passes the root to `bind`. `bind` looks up
 * seven children by id, throws naming the first one missing, and otherwise constructs one instance
 * with final fields. `getRoot` hands back the `FrameLayout` root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class LayoutZkSearchStartBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed as `FrameLayout` by the cast in `bind`; no public field
   * exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mClHistory;

  @NonNull
  public final ConstraintLayout mClRecordBlogger;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final TagFlowLayout mTflHistory;

  @NonNull
  public final IconFontTextView mTvIconClear;

  @NonNull
  public final TextView mTvRecordHost;

  @NonNull
  public final TextView tvBeforeSearch;

  /**
   * Private, so instances only come from `bind` once all seven children are known to exist.
   */
  private LayoutZkSearchStartBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mClHistory, @NonNull ConstraintLayout mClRecordBlogger,
      @NonNull IconFontTextView mIconNext, @NonNull TagFlowLayout mTflHistory,
      @NonNull IconFontTextView mTvIconClear, @NonNull TextView mTvRecordHost,
      @NonNull TextView tvBeforeSearch) {
    this.rootView = rootView;
    this.mClHistory = mClHistory;
    this.mClRecordBlogger = mClRecordBlogger;
    this.mIconNext = mIconNext;
    this.mTflHistory = mTflHistory;
    this.mTvIconClear = mTvIconClear;
    this.mTvRecordHost = mTvRecordHost;
    this.tvBeforeSearch = tvBeforeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZkSearchStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZkSearchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToRoot` false, `parent` only supplies layout params. The next line adds the
    // view, and needs a non-null `parent` whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_zk_search_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so a binding failure still leaves the root in `parent`.
    return bind(root);
  }

  @NonNull
  public static LayoutZkSearchStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mClHistory;
      // Each result is cast to the field's type. A view carrying this id but of another class
      // throws `ClassCastException`, and a null result means the id is absent.
      ConstraintLayout mClHistory = ViewBindings.findChildViewById(rootView, id);
      if (mClHistory == null) {
        // The first absent id, in this order, is the one reported. With `mClHistory` and
        // `tvBeforeSearch` both missing, the message names `mClHistory`.
        break missingId;
      }

      id = R.id.mClRecordBlogger;
      ConstraintLayout mClRecordBlogger = ViewBindings.findChildViewById(rootView, id);
      if (mClRecordBlogger == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mTflHistory;
      TagFlowLayout mTflHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTflHistory == null) {
        break missingId;
      }

      id = R.id.mTvIconClear;
      IconFontTextView mTvIconClear = ViewBindings.findChildViewById(rootView, id);
      if (mTvIconClear == null) {
        break missingId;
      }

      id = R.id.mTvRecordHost;
      TextView mTvRecordHost = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordHost == null) {
        break missingId;
      }

      id = R.id.tvBeforeSearch;
      TextView tvBeforeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSearch == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a `FrameLayout` but
      // holds all seven children throws `ClassCastException` at this point.
      return new LayoutZkSearchStartBinding((FrameLayout) rootView, mClHistory, mClRecordBlogger,
          mIconNext, mTflHistory, mTvIconClear, mTvRecordHost, tvBeforeSearch);
    }
    // Reached only through a `break`, so `id` is the first absent view's id, resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_zk_search_history layout, whose whole tree is a single TextView. bind needs no
 * child lookup: it rejects a null view and casts the root. rootView and tvHistoryItem therefore
 * refer to the same TextView.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;

public final class ItemZkSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHistoryItem;

  private ItemZkSearchHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvHistoryItem) {
    this.rootView = rootView;
    this.tvHistoryItem = tvHistoryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZkSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZkSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is always the TextView itself. It is attached to the parent only through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zk_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZkSearchHistoryBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this runtime check gives a clear exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException. The root and the history item field end up
    // as the same object.
    TextView tvHistoryItem = (TextView) rootView;
    return new ItemZkSearchHistoryBinding((TextView) rootView, tvHistoryItem);
  }
}

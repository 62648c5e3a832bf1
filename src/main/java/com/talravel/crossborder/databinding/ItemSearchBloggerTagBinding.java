/*
 * Wraps the item_search_blogger_tag layout, whose root is itself the single TextView, so the
 * binding exposes that one view twice: as getRoot() and as mTvTag. inflate creates the view, and
 * bind only checks and casts it without any id lookups.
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

public final class ItemSearchBloggerTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvTag;

  private ItemSearchBloggerTagBinding(@NonNull TextView rootView, @NonNull TextView mTvTag) {
    this.rootView = rootView;
    this.mTvTag = mTvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBloggerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBloggerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_blogger_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBloggerTagBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with a clear message for a null argument instead of failing
    // later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here: the root must itself be a TextView, otherwise this cast throws
    // ClassCastException.
    TextView mTvTag = (TextView) rootView;

    return new ItemSearchBloggerTagBinding((TextView) rootView, mTvTag);
  }
}

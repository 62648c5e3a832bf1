/*
 * Inflates or wraps the item_sub_title_tag layout, whose root is a FrameLayout, and holds typed
 * references to its views. Both inflate overloads end in bind, which looks up tvName under the
 * root and throws, naming the resource, if it is absent. getRoot returns the same FrameLayout that
 * mFl exposes.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemSubTitleTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final TextView tvName;

  private ItemSubTitleTagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFl,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mFl = mFl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTitleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTitleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and the returned
    // view is the inflated root itself. Attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_title_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTitleTagBinding bind(@NonNull View rootView) {
    // The root itself is cast, so mFl and rootView are one object. A root that is not a
    // FrameLayout throws ClassCastException before tvName is checked.
    FrameLayout mFl = (FrameLayout) rootView;

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSubTitleTagBinding((FrameLayout) rootView, mFl, tvName);
  }
}

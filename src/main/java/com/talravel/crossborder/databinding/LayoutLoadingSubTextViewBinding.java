/*
 * Binds a loading-footer style layout: a LinearLayout root holding an icon view and a subscribe
 * TextView. The inflate overloads build the view and pass it to bind. bind needs both children to
 * be present before it builds the binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutLoadingSubTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An IconFontTextView despite its name, so treat it as text-based rather than an ImageView.
   */
  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvSubscribe;

  private LayoutLoadingSubTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mIvDown, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingSubTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingSubTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params, then attaches on its
    // own if asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_sub_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingSubTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup to return null jumps past the return to the throw, with id still set to the
    // child that was missing.
    missingId: {
      id = R.id.mIvDown;
      IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, R.id.mIvDown);
      if (mIvDown == null) {
        break missingId;
      }

      // This runs only after mIvDown is found, so a layout missing both children reports mIvDown.
      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, R.id.tvSubscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. A different root type throws
      // ClassCastException here, after both lookups succeed.
      return new LayoutLoadingSubTextViewBinding((LinearLayout) rootView, mIvDown, tvSubscribe);
    }
    // For example, if tvSubscribe is missing, the message ends in id/tvSubscribe.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

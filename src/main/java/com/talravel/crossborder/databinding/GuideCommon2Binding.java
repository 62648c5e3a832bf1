/*
 * Wraps the guide_common2 layout, whose top view is itself the bubble, so bind does no child
 * lookup and guideBubble is the same object as the root.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.BubbleLayout;

public final class GuideCommon2Binding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout guideBubble;

  private GuideCommon2Binding(@NonNull BubbleLayout rootView, @NonNull BubbleLayout guideBubble) {
    this.rootView = rootView;
    this.guideBubble = guideBubble;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the bubble itself rather than the parent.
    // Attaching is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCommon2Binding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected here with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BubbleLayout. The same reference is stored
    // both as the root and as guideBubble.
    BubbleLayout guideBubble = (BubbleLayout) rootView;

    return new GuideCommon2Binding((BubbleLayout) rootView, guideBubble);
  }
}

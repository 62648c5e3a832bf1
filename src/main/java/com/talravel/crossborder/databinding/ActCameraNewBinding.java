/*
 * Binds the camera screen layout: a back icon, a segment tab strip and a view pager, all under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind resolves the three children by id in order and stops at the first missing one. It
 * then throws with that view's resource name instead of returning a partial binding.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.talravel.aidata.common.widget.ControlScrollViewPager;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class ActCameraNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mItvBack;

  @NonNull
  public final SegmentTabLayout mSegTl;

  /**
   * The binding only exposes the pager; it sets no paging or scroll state on it.
   */
  @NonNull
  public final ControlScrollViewPager mVp;

  private ActCameraNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mItvBack, @NonNull SegmentTabLayout mSegTl,
      @NonNull ControlScrollViewPager mVp) {
    this.rootView = rootView;
    this.mItvBack = mItvBack;
    this.mSegTl = mSegTl;
    this.mVp = mVp;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.act_camera_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCameraNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id tracks the lookup in progress so the error path after the block can name it; if mSegTl
      // is absent, id still holds R.id.mSegTl when the break fires.
      id = R.id.mItvBack;
      IconFontTextView mItvBack = ViewBindings.findChildViewById(rootView, id);
      if (mItvBack == null) {
        break missingId;
      }

      id = R.id.mSegTl;
      SegmentTabLayout mSegTl = ViewBindings.findChildViewById(rootView, id);
      if (mSegTl == null) {
        break missingId;
      }

      id = R.id.mVp;
      ControlScrollViewPager mVp = ViewBindings.findChildViewById(rootView, id);
      if (mVp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActCameraNewBinding((ConstraintLayout) rootView, mItvBack, mSegTl, mVp);
    }
    // Only reached through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

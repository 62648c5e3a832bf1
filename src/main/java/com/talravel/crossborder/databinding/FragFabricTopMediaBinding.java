/*
 * Binds the frag_fabric_top_media layout, exposing its SegmentTabLayout and ControlScrollViewPager
 * as typed, final references. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up the two children in order and constructs the binding only when both exist. A
 * missing child aborts with a NullPointerException naming that child's resource, and the root view
 * is kept for getRoot.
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

public final class FragFabricTopMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentTabLayout mMediaTabLayout;

  @NonNull
  public final ControlScrollViewPager mMeidaVp;

  private FragFabricTopMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentTabLayout mMediaTabLayout, @NonNull ControlScrollViewPager mMeidaVp) {
    this.rootView = rootView;
    this.mMediaTabLayout = mMediaTabLayout;
    this.mMeidaVp = mMeidaVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFabricTopMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFabricTopMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees a standalone root. The later addView is what
    // attaches it when requested, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_fabric_top_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFabricTopMediaBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.mMediaTabLayout;
      SegmentTabLayout mMediaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMediaTabLayout == null) {
        break missingId;
      }

      id = R.id.mMeidaVp;
      ControlScrollViewPager mMeidaVp = ViewBindings.findChildViewById(rootView, id);
      if (mMeidaVp == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast requires the layout root to be
      // a ConstraintLayout.
      return new FragFabricTopMediaBinding((ConstraintLayout) rootView, mMediaTabLayout, mMeidaVp);
    }
    // For example, a layout lacking mMeidaVp leaves id at R.id.mMeidaVp once the tab layout is
    // found, and getResourceName turns that int into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

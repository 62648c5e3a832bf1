/*
 * Gives typed access to the two required children of the frag_fabric_video layout, an
 * IconFontTextView and a GoodsDetailVideoPlayer, plus the ConstraintLayout root. Inflation and
 * binding form one path. inflate builds the tree and optionally adds it to a parent, then bind
 * locates each child by id. bind either returns a fully populated instance or throws for the first
 * absent id.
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

import com.talravel.aidata.common.widget.IconFontTextView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.video.GoodsDetailVideoPlayer;

public final class FragFabricVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mItvSound;

  @NonNull
  public final GoodsDetailVideoPlayer mVideoPlayer;

  private FragFabricVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mItvSound, @NonNull GoodsDetailVideoPlayer mVideoPlayer) {
    this.rootView = rootView;
    this.mItvSound = mItvSound;
    this.mVideoPlayer = mVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFabricVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root receives no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFabricVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_fabric_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFabricVideoBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.mItvSound;
      // findChildViewById infers its return type from this declaration, so a view with this id but
      // a different class fails with ClassCastException here rather than returning null.
      IconFontTextView mItvSound = ViewBindings.findChildViewById(rootView, id);
      if (mItvSound == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      GoodsDetailVideoPlayer mVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; the two children are already
      // known to be non-null at this point.
      return new FragFabricVideoBinding((ConstraintLayout) rootView, mItvSound, mVideoPlayer);
    }
    // Only runs after a break, where id is the last value assigned: the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

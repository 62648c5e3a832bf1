/*
 * Binds the system_menu_item layout to a ConstraintLayout root holding a Barrier, an
 * IconFontTextView, an ImageView and a detail TextView. inflate passes the inflated root to bind,
 * which resolves each view by id and throws NullPointerException if one is missing. One of the ids
 * belongs to a different package's R class, so the layout must use that id for the lookup to
 * succeed.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class SystemMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final IconFontTextView mItvIcon;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvDetail;

  private SystemMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull IconFontTextView mItvIcon, @NonNull ImageView mIvIcon, @NonNull TextView mTvDetail) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.mItvIcon = mItvIcon;
    this.mIvIcon = mIvIcon;
    this.mTvDetail = mTvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached manually, so bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.system_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first absent view's id.
    missingId: {
      id = R.id.barrier;
      // The Barrier is looked up like any other child view and must be present for binding to
      // succeed.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.mItvIcon;
      IconFontTextView mItvIcon = ViewBindings.findChildViewById(rootView, R.id.mItvIcon);
      if (mItvIcon == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      // This id comes from com.talravel.aidata.common.R, so the lookup finds only a view that uses
      // that exact id.
      id = com.talravel.aidata.common.R.id.mTvDetail;
      TextView mTvDetail = ViewBindings.findChildViewById(rootView,
          com.talravel.aidata.common.R.id.mTvDetail);
      if (mTvDetail == null) {
        break missingId;
      }

      return new SystemMenuItemBinding((ConstraintLayout) rootView, barrier, mItvIcon, mIvIcon,
          mTvDetail);
    }
    // Resource name lookup turns the id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_site_bound_second_level layout: a root ConstraintLayout that doubles as
 * clTitle, a Barrier, two IconFontTextViews and a TextView. inflate creates the tree and hands its
 * root to bind. bind looks up the four children in order, taking clTitle from the root by cast
 * between the first and second lookup. The first child not found ends bind with a
 * NullPointerException naming its id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterSiteBoundSecondLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier that positions itself from the views it references. bind requires
   * it even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The root itself, held under a second name; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * ivClose and ivSelected are both required IconFontTextViews, so the layout must contain both
   * ids.
   */
  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final IconFontTextView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private AdapterSiteBoundSecondLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clTitle,
      @NonNull IconFontTextView ivClose, @NonNull IconFontTextView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSiteBoundSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSiteBoundSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_site_bound_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSiteBoundSecondLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only its children, so it is
      // cast. If barrier is missing, the method has already left the block. Otherwise a root that
      // is not a ConstraintLayout throws ClassCastException here, before ivClose is checked.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      IconFontTextView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root object is passed twice, as rootView
      // and as clTitle.
      return new AdapterSiteBoundSecondLevelBinding((ConstraintLayout) rootView, barrier, clTitle,
          ivClose, ivSelected, tvTitle);
    }
    // id names the lookup that failed, for example ivSelected when only that view is missing, and
    // getResourceName turns it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_monitor_site layout: a ConstraintLayout root, exposed both through getRoot and as
 * cl, with a circular image, a site text and a plain view. inflate builds the tree and passes it
 * to bind, which casts the root first and then finds the image, the text and the view in that
 * order. The first missing child ends the lookups with a NullPointerException naming its id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.widget.CircleImageView;
import com.talravel.crossborder.R;

public final class ItemMonitorSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * CircleImageView comes from com.lzy.widget. The lookup's generic cast requires the view under
   * ivSite to be of that class.
   */
  @NonNull
  public final CircleImageView ivSite;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final View viewNew;

  private ItemMonitorSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull CircleImageView ivSite, @NonNull TextView tvSite, @NonNull View viewNew) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivSite = ivSite;
    this.tvSite = tvSite;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated row rather than the parent, and parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_monitor_site, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorSiteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before the children are searched.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.ivSite;
      CircleImageView ivSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      // Held as plain View, so only the presence of the viewNew id is checked, not its class.
      id = R.id.viewNew;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      // Reached only when the image, text and view were all found.
      return new ItemMonitorSiteBinding((ConstraintLayout) rootView, cl, ivSite, tvSite, viewNew);
    }
    // For example, a missing site text leaves id at R.id.tvSite, and the message ends with
    // ":id/tvSite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

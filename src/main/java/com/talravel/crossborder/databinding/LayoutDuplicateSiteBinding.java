/*
 * Gives typed access to a row layout with a LinearLayout root that holds a next icon and two text
 * views, for a site name and a URL. bind looks them up in that order and throws on the first one
 * absent. The binding then exposes the root and the three views.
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

public final class LayoutDuplicateSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView mIconNext;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteUrl;

  /**
   * Private; only bind builds an instance, and only after every lookup has succeeded.
   */
  private LayoutDuplicateSiteBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mIconNext, @NonNull TextView tvSiteName,
      @NonNull TextView tvSiteUrl) {
    this.rootView = rootView;
    this.mIconNext = mIconNext;
    this.tvSiteName = tvSiteName;
    this.tvSiteUrl = tvSiteUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than ConstraintLayout, because this layout's root is
    // a LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutDuplicateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuplicateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the root can be added only by the addView below.
    View root = inflater.inflate(R.layout.layout_duplicate_site, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuplicateSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mIconNext;
      IconFontTextView mIconNext = ViewBindings.findChildViewById(rootView, id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSiteUrl;
      TextView tvSiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteUrl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root has changed to another type
      // fails here, after all three children are found.
      return new LayoutDuplicateSiteBinding((LinearLayout) rootView, mIconNext, tvSiteName,
          tvSiteUrl);
    }
    // When only tvSiteUrl is absent, the first two checks pass and the message ends in
    // "id/tvSiteUrl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

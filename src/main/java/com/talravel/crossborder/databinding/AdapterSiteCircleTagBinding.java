/*
 * Binds the adapter_site_circle_tag layout: a ConstraintLayout root that holds one required
 * IconFontTextView child, tvTag. inflate creates the layout and passes the root to bind. bind
 * finds tvTag by id and throws a NullPointerException naming the id if it is absent.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterSiteCircleTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike AdapterShopTagBinding, where tvTag is the root, here tvTag is a child found beneath the
   * root.
   */
  @NonNull
  public final IconFontTextView tvTag;

  private AdapterSiteCircleTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSiteCircleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSiteCircleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root. Attaching is done on the next
    // line only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_site_circle_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSiteCircleTagBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvTag;
      IconFontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only after tvTag is found. A root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new AdapterSiteCircleTagBinding((ConstraintLayout) rootView, tvTag);
    }
    // id can only hold tvTag here. getResourceName throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

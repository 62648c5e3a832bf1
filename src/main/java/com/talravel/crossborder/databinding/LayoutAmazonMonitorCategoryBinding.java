/*
 * Binds a category row whose ConstraintLayout root contains an icon, an inner ConstraintLayout and
 * two text views. inflate builds the row and passes it to bind, and bind can also wrap a view
 * inflated elsewhere. Every child is required, and the first absent one ends bind with a
 * NullPointerException naming its id.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class LayoutAmazonMonitorCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final ConstraintLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLastCategory;

  private LayoutAmazonMonitorCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icon, @NonNull ConstraintLayout llCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvLastCategory) {
    this.rootView = rootView;
    this.icon = icon;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
    this.tvLastCategory = tvLastCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmazonMonitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmazonMonitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is the caller's choice through
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_amazon_monitor_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmazonMonitorCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the message after the block names the first of icon,
    // llCategory, tvCategory and tvLastCategory that is absent.
    missingId: {
      // Resolved through androidx.media's R class rather than the app's. Whatever descendant
      // carries that id value is returned and cast to IconFontTextView.
      id = androidx.media.R.id.icon;
      IconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llCategory;
      ConstraintLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLastCategory;
      TextView tvLastCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCategory == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout. llCategory is a separate child found by lookup,
      // not the root.
      return new LayoutAmazonMonitorCategoryBinding((ConstraintLayout) rootView, icon, llCategory,
          tvCategory, tvLastCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

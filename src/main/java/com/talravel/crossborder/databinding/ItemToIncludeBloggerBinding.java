/*
 * Binds the item_to_include_blogger layout: inflate builds the view tree and always ends in bind,
 * which looks up two TextViews and a plain View under the root by id and passes them to the
 * private constructor. The final fields are set once, so callers reuse one instance per inflated
 * tree instead of repeating lookups.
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

public final class ItemToIncludeBloggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncludeBlogger;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final View viewLine;

  private ItemToIncludeBloggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncludeBlogger, @NonNull TextView tvSite, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvIncludeBlogger = tvIncludeBlogger;
    this.tvSite = tvSite;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToIncludeBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToIncludeBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new root, while attaching is left to the addView
    // below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_to_include_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToIncludeBloggerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if tv_site is absent, tv_include_blogger has already passed, and the
    // exception names tv_site.
    missingId: {
      id = R.id.tv_include_blogger;
      TextView tvIncludeBlogger = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeBlogger == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemToIncludeBloggerBinding((ConstraintLayout) rootView, tvIncludeBlogger, tvSite,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

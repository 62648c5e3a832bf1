/*
 * Turns the item_search_alike_blogger_list layout into an object with direct references to its two
 * ImageViews and one TextView. inflate builds the views and hands the root to bind. bind resolves
 * the three ids in a fixed order and either returns a binding holding them beside the root
 * ConstraintLayout or throws a NullPointerException naming the first id it could not find.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class ItemSearchAlikeBloggerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBloggerName;

  private ItemSearchAlikeBloggerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLogo, @NonNull TextView tvBloggerName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.tvBloggerName = tvBloggerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAlikeBloggerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAlikeBloggerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params sized for that
    // container, and the optional addView then attaches it. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_search_alike_blogger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAlikeBloggerListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order ivHeader, ivLogo, tvBloggerName. If ivHeader exists but ivLogo does
    // not, id still holds R.id.ivLogo at the break and the message names ivLogo.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBloggerName;
      TextView tvBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerName == null) {
        break missingId;
      }

      return new ItemSearchAlikeBloggerListBinding((ConstraintLayout) rootView, ivHeader, ivLogo,
          tvBloggerName);
    }
    // getResourceName gives the full name in package:type/entry form, which is what the exception
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

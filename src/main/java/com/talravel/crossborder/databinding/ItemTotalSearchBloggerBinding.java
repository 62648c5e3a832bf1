/*
 * Binds the item_total_search_blogger layout: two ImageViews and three TextViews are looked up
 * under a ConstraintLayout root, in declaration order, and exposed as final public fields. inflate
 * creates and optionally attaches the tree, then defers to bind, so both entry points apply the
 * same all-or-nothing check that every view exists.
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

public final class ItemTotalSearchBloggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlogger;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvBlogger;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvType;

  private ItemTotalSearchBloggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlogger, @NonNull ImageView ivSign, @NonNull TextView tvBlogger,
      @NonNull TextView tvDetail, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBlogger = ivBlogger;
    this.ivSign = ivSign;
    this.tvBlogger = tvBlogger;
    this.tvDetail = tvDetail;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalSearchBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalSearchBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. With attachToParent true and
    // a null parent, that call fails.
    View root = inflater.inflate(R.layout.item_total_search_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalSearchBloggerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id set to the view that was not found, and control skips the constructor
    // and reaches the throw. For example, a missing tv_detail fails after iv_blogger, iv_sign and
    // tv_blogger were found.
    missingId: {
      id = R.id.iv_blogger;
      // Each result's class comes from the variable type. A view of an unexpected class under the
      // id throws ClassCastException rather than counting as missing.
      ImageView ivBlogger = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogger == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_blogger;
      TextView tvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogger == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemTotalSearchBloggerBinding((ConstraintLayout) rootView, ivBlogger, ivSign,
          tvBlogger, tvDetail, tvType);
    }
    // Translates the numeric id into its resource name, so the failure message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

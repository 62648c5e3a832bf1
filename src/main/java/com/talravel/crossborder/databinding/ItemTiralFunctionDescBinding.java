/*
 * Binds the item_tiral_function_desc layout, a LinearLayout root with a CircleView and a TextView.
 * bind looks up circle and then the view with id tv_content, stored as tvContent. It casts the
 * root only after both are found.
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

import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;

public final class ItemTiralFunctionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final TextView tvContent;

  private ItemTiralFunctionDescBinding(@NonNull LinearLayout rootView, @NonNull CircleView circle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.circle = circle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiralFunctionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiralFunctionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the view is added
    // afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.item_tiral_function_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiralFunctionDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The layout id is tv_content while the field is tvContent, so the lookup uses this id, not
      // the field name; the two must stay in step with the layout.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTiralFunctionDescBinding((LinearLayout) rootView, circle, tvContent);
    }
    // If circle is missing, tv_content is never looked up, and the message names the circle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_fabric_attr layout, a ConstraintLayout root holding the tvAttrValue and
 * tvTitle texts, in an object with final typed fields. inflate creates the tree and hands it to
 * bind, which finds tvAttrValue first and tvTitle second and throws naming the first one absent.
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

public final class AdapterFabricAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttrValue;

  @NonNull
  public final TextView tvTitle;

  private AdapterFabricAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttrValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAttrValue = tvAttrValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFabricAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFabricAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the addView below does so, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fabric_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFabricAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvAttrValue;
      TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrValue == null) {
        break missingId;
      }

      // The title id comes from the com.jalnobex.wafadapter R class, so the layout must use that id
      // for the title.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException for any root
      // that is not a ConstraintLayout.
      return new AdapterFabricAttrBinding((ConstraintLayout) rootView, tvAttrValue, tvTitle);
    }
    // If tvTitle is the missing view, id still equals the title id from the other R class, and its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

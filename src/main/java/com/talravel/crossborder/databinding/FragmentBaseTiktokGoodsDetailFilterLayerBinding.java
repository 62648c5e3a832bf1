/*
 * Binds fragment_base_tiktok_goods_detail_filter_layer, whose LinearLayout root holds a single
 * required child with id mContent. bind finds that child and wraps it in a
 * FragmentBaseEBusinessFilterLayerV2Binding. That nested binding is the only field besides the
 * root, so all content views are reached through it. If the child is missing, binding throws a
 * NullPointerException naming R.id.mContent.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FragmentBaseTiktokGoodsDetailFilterLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This wraps the view found under R.id.mContent, and it is built by that binding's own bind.
   */
  @NonNull
  public final FragmentBaseEBusinessFilterLayerV2Binding mContent;

  private FragmentBaseTiktokGoodsDetailFilterLayerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentBaseEBusinessFilterLayerV2Binding mContent) {
    this.rootView = rootView;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTiktokGoodsDetailFilterLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTiktokGoodsDetailFilterLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_tiktok_goods_detail_filter_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTiktokGoodsDetailFilterLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.mContent;
      // The child is kept as a plain View because its typing comes from the nested binding below.
      View mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly and bypasses the missing-id throw.
      FragmentBaseEBusinessFilterLayerV2Binding binding_mContent = FragmentBaseEBusinessFilterLayerV2Binding.bind(mContent);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBaseTiktokGoodsDetailFilterLayerBinding((LinearLayout) rootView,
          binding_mContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

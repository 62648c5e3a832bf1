/*
 * Exposes the mIvDown icon text, tvChooseNum and tvTitle of the
 * adapter_choose_item_normal_wrap_height layout through final fields over a ConstraintLayout root.
 * Callers either inflate, which creates the tree and then calls bind, or call bind directly on a
 * view they already inflated from this layout. bind checks each id in a fixed order and throws on
 * the first missing one, so a partially matching layout never yields a binding.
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

public final class AdapterChooseItemNormalWrapHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterChooseItemNormalWrapHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView mIvDown, @NonNull TextView tvChooseNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.tvChooseNum = tvChooseNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseItemNormalWrapHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseItemNormalWrapHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the root is added at most once whatever the flag.
    View root = inflater.inflate(R.layout.adapter_choose_item_normal_wrap_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseItemNormalWrapHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvDown;
      IconFontTextView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.tvChooseNum;
      TextView tvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNum == null) {
        break missingId;
      }

      // The title id is resolved through the com.jalnobex.wafadapter R class, so the layout must use
      // that shared id.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A wrong root type throws ClassCastException here rather than NullPointerException.
      return new AdapterChooseItemNormalWrapHeightBinding((ConstraintLayout) rootView, mIvDown,
          tvChooseNum, tvTitle);
    }
    // Runs only after a break; id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

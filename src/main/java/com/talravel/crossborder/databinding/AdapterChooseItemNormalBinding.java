/*
 * Gives typed access to the adapter_choose_item_normal layout: an IconFontTextView mIvDown, a
 * tvChooseNum count text and a tvTitle text under a ConstraintLayout root. Inflation always
 * funnels through bind, which looks up mIvDown, tvChooseNum and tvTitle in that order and builds
 * the binding only when all three are found. A missing view stops the search at once, and the
 * thrown exception carries that view's resource name rather than the raw integer id.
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

public final class AdapterChooseItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterChooseItemNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterChooseItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_choose_item_normal, parent, false);
    // addView runs on parent, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseItemNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so the exit path below knows which view was missing.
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

      // The title id comes from the com.jalnobex.wafadapter R class, so the layout must use that id,
      // not one declared under this package.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterChooseItemNormalBinding((ConstraintLayout) rootView, mIvDown, tvChooseNum,
          tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; for
    // example, a missing tvChooseNum is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

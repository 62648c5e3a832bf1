/*
 * Binds the adapter_choose_tag_item layout, a ConstraintLayout root with the mIvDown icon text and
 * the tvChooseNum and tvTitle texts, to one immutable object per inflated view. The inflate
 * overloads and bind form a chain: the short inflate calls the long one with no parent, and the
 * long one always ends in bind. Lookups run in field order, and the first failure throws an
 * exception naming that view's resource.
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

public final class AdapterChooseTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterChooseTagItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterChooseTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params; the inflater itself never attaches
    // the root.
    View root = inflater.inflate(R.layout.adapter_choose_tag_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below.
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

      // This title id belongs to the com.jalnobex.wafadapter R class; the layout's title must use
      // that id.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterChooseTagItemBinding((ConstraintLayout) rootView, mIvDown, tvChooseNum,
          tvTitle);
    }
    // For example, if mIvDown is absent the first lookup breaks, id stays R.id.mIvDown, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

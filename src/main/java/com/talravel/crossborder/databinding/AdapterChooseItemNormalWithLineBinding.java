/*
 * Binds the adapter_choose_item_normal_with_line layout, a LinearLayout root carrying the mIvDown
 * icon text, the tvChooseNum and tvTitle texts and a plain viewLine view. inflate creates the tree
 * and optionally adds it to a parent. bind then resolves the four ids in the order mIvDown,
 * tvChooseNum, tvTitle, viewLine. The private constructor is called only when every lookup
 * succeeds, so each public field is non-null for the life of the binding.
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

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterChooseItemNormalWithLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the layout may use any view class for this element.
   */
  @NonNull
  public final View viewLine;

  private AdapterChooseItemNormalWithLineBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mIvDown, @NonNull TextView tvChooseNum, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.mIvDown = mIvDown;
    this.tvChooseNum = tvChooseNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseItemNormalWithLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseItemNormalWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; parent only lends layout params, and the next
    // branch does any attaching.
    View root = inflater.inflate(R.layout.adapter_choose_item_normal_with_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseItemNormalWithLineBinding bind(@NonNull View rootView) {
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

      // This id is taken from the com.jalnobex.wafadapter R class; the title view in the layout has
      // to carry that id.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the three earlier views were all found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterChooseItemNormalWithLineBinding((LinearLayout) rootView, mIvDown,
          tvChooseNum, tvTitle, viewLine);
    }
    // When viewLine is absent, id equals R.id.viewLine at this point and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

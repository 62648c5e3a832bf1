/*
 * Holds the four views of the adapter_choose_tag_item_line layout, mIvDown, tvChooseNum, tvTitle
 * and viewLine, under a LinearLayout root. inflate creates the tree and passes it to bind; bind
 * alone can also wrap a view that was inflated elsewhere from the same layout. It resolves ids in
 * that listed order, and any absent view aborts with an exception naming it. A constructed binding
 * therefore always has all five references set.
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

public final class AdapterChooseTagItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView mIvDown;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so no text or image calls are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private AdapterChooseTagItemLineBinding(@NonNull LinearLayout rootView,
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
  public static AdapterChooseTagItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseTagItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent is used only for layout params, and the flag is
    // handled below.
    View root = inflater.inflate(R.layout.adapter_choose_tag_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseTagItemLineBinding bind(@NonNull View rootView) {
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

      // Title id comes from the com.jalnobex.wafadapter R class, so the layout must declare the
      // title with that id.
      id = com.jalnobex.wafadapter.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewLine is checked last, so a layout missing both tvTitle and viewLine reports tvTitle.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // ViewGroup.
      return new AdapterChooseTagItemLineBinding((LinearLayout) rootView, mIvDown, tvChooseNum,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

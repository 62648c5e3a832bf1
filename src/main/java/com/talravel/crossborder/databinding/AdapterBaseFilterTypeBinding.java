/*
 * Gives typed access to a filter-type row whose LinearLayout root also serves as mLl, holding an
 * IconFontTextView, a child LinearLayout and a title TextView. inflate loads the layout and passes
 * its root to bind, which checks the three child ids in order and throws a NullPointerException
 * naming the first one missing.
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

public final class AdapterBaseFilterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView mIconExpandDown;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final LinearLayout mLlChild;

  @NonNull
  public final TextView tvTitle;

  private AdapterBaseFilterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mIconExpandDown, @NonNull LinearLayout mLl,
      @NonNull LinearLayout mLlChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mIconExpandDown = mIconExpandDown;
    this.mLl = mLl;
    this.mLlChild = mLlChild;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as mLl, since bind assigns both from rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaseFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaseFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_base_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaseFilterTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIconExpandDown;
      IconFontTextView mIconExpandDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconExpandDown == null) {
        break missingId;
      }

      // mLl is the root itself, not a lookup. This cast runs after the mIconExpandDown check, so a
      // missing icon is reported before a root of the wrong type throws ClassCastException.
      LinearLayout mLl = (LinearLayout) rootView;

      // Lookups search only below the root, so mLlChild has to be a descendant; this id placed on
      // the root itself would not be found.
      id = R.id.mLlChild;
      LinearLayout mLlChild = ViewBindings.findChildViewById(rootView, id);
      if (mLlChild == null) {
        break missingId;
      }

      // This id comes from the com.jalnobex.wafadapter R class, not the app's own, so the layout
      // must use that resource for the title view.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same object already
      // cast to mLl.
      return new AdapterBaseFilterTypeBinding((LinearLayout) rootView, mIconExpandDown, mLl,
          mLlChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

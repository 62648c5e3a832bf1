/*
 * Binds a LinearLayout row. The root also serves as mLl and holds an icon-font text view and a
 * TextView, both found by id. bind looks up mIconExpandDown, then casts the root, then looks up
 * tvContent, so the order of failures follows that sequence. On success all four final fields are
 * set, with rootView and mLl holding the same object.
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

public final class ItemPopPublishTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView mIconExpandDown;

  /**
   * Same object as rootView, assigned from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView tvContent;

  private ItemPopPublishTimeBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView mIconExpandDown, @NonNull LinearLayout mLl,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.mIconExpandDown = mIconExpandDown;
    this.mLl = mLl;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPublishTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. addView performs the attach only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPopPublishTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_publish_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a root that is not a LinearLayout, the outcome depends on the icon. A missing
   * mIconExpandDown gives the NullPointerException, while a present one lets the cast below throw
   * ClassCastException before tvContent is checked.
   */
  @NonNull
  public static ItemPopPublishTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIconExpandDown;
      IconFontTextView mIconExpandDown = ViewBindings.findChildViewById(rootView, id);
      if (mIconExpandDown == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so it runs only after mIconExpandDown has been
      // found.
      LinearLayout mLl = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // mLl and the cast rootView are passed as two arguments that refer to one object.
      return new ItemPopPublishTimeBinding((LinearLayout) rootView, mIconExpandDown, mLl, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

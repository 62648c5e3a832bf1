/*
 * Wraps the inflated adapter_keywords_filter_type layout and holds typed references to its
 * children, so callers skip repeated view lookups. Callers either inflate, which creates the view
 * tree and then hands it to bind, or call bind directly on a view tree they already have. bind
 * resolves the children in a fixed order. It either returns a fully populated instance or throws
 * naming the first absent id.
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

public final class AdapterKeywordsFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvClose;

  @NonNull
  public final ConstraintLayout mClChild;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching by id, so this
   * field is never the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout mLl;

  @NonNull
  public final TextView tvTitle;

  private AdapterKeywordsFilterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvClose, @NonNull ConstraintLayout mClChild,
      @NonNull ConstraintLayout mLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itvClose = itvClose;
    this.mClChild = mClChild;
    this.mLl = mLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeywordsFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it only supplies the root's
   * layout params. When attachToParent is true, the root is added with addView afterwards and
   * before binding, and the same root is returned either way.
   */
  @NonNull
  public static AdapterKeywordsFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_keywords_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeywordsFilterTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.itvClose;
      IconFontTextView itvClose = ViewBindings.findChildViewById(rootView, id);
      if (itvClose == null) {
        break missingId;
      }

      id = R.id.mClChild;
      ConstraintLayout mClChild = ViewBindings.findChildViewById(rootView, id);
      if (mClChild == null) {
        break missingId;
      }

      ConstraintLayout mLl = (ConstraintLayout) rootView;

      // This id comes from the com.jalnobex.wafadapter R class, not the app's own R class.
      id = com.jalnobex.wafadapter.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterKeywordsFilterTypeBinding((ConstraintLayout) rootView, itvClose, mClChild,
          mLl, tvTitle);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if itvClose and mClChild resolve but tv_title does not, the message names tv_title
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

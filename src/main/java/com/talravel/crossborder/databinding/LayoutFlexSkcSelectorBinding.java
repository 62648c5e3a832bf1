/*
 * Binds the layout_flex_skc_selector layout, a LinearLayout root with a TagFlowLayout and a plain
 * View, into one object whose fields are final. inflate builds the view tree and passes it to
 * bind. bind finds both children by ID and returns the binding, or throws, naming whichever ID was
 * not found first.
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
import com.talravel.crossborder.widget.flow.TagFlowLayout;

public final class LayoutFlexSkcSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout mTflColor;

  /**
   * This field is typed as a plain View, so callers get no subtype-specific methods without a
   * cast.
   */
  @NonNull
  public final View mViewLine;

  private LayoutFlexSkcSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout mTflColor, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTflColor = mTflColor;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlexSkcSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexSkcSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; attaching with a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_flex_skc_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexSkcSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tag layout is looked up first, so if both children are missing, its ID is the one
      // reported.
      id = R.id.mTflColor;
      TagFlowLayout mTflColor = ViewBindings.findChildViewById(rootView, id);
      if (mTflColor == null) {
        break missingId;
      }

      // This ID comes from another module's R class rather than the app's own. The lookup still
      // searches this layout's tree, and the name in any error is resolved through the root's
      // resources.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when both children exist, so a wrong root type shows
      // up as ClassCastException rather than a missing-ID error.
      return new LayoutFlexSkcSelectorBinding((LinearLayout) rootView, mTflColor, mViewLine);
    }
    // The numeric ID is turned into a resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

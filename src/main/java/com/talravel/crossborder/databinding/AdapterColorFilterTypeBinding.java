/*
 * Binds the five child views of the adapter_color_filter_type layout under a ConstraintLayout
 * root: the ivColor image, the mIconSelected icon text, the mIvCircle CircleView, the mTvTitle
 * text and the mViewLine view. inflate builds the tree and passes it to bind. bind resolves the
 * first three ids through this package's R class and the last two through another R class. All
 * five must be present: the first absent one stops bind with an exception carrying its resource
 * name, and a built binding keeps fixed references.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CircleView;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;

public final class AdapterColorFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final IconFontTextView mIconSelected;

  @NonNull
  public final CircleView mIvCircle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  private AdapterColorFilterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColor, @NonNull IconFontTextView mIconSelected,
      @NonNull CircleView mIvCircle, @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.mIconSelected = mIconSelected;
    this.mIvCircle = mIvCircle;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the inflater is told never to attach.
    View root = inflater.inflate(R.layout.adapter_color_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorFilterTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ivColor, mIconSelected, mIvCircle, mTvTitle, mViewLine, and that order
    // decides which name is reported when several views are missing.
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.mIconSelected;
      IconFontTextView mIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (mIconSelected == null) {
        break missingId;
      }

      id = R.id.mIvCircle;
      CircleView mIvCircle = ViewBindings.findChildViewById(rootView, id);
      if (mIvCircle == null) {
        break missingId;
      }

      // Both the title and divider ids here come from the com.jalnobex.wafadapter R class, not this
      // package's R.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The id constant's R class must match the id the layout's view was given, or this lookup
      // finds nothing and breaks.
      id = com.jalnobex.wafadapter.R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      return new AdapterColorFilterTypeBinding((ConstraintLayout) rootView, ivColor, mIconSelected,
          mIvCircle, mTvTitle, mViewLine);
    }
    // For example, a layout lacking only mIvCircle breaks at the third lookup, and the message
    // names mIvCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

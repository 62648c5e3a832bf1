/*
 * Gives typed access to the views of one tree-category row: an IconFontTextView, a
 * TriStateCheckBox, two plain Views and two TextViews under a ConstraintLayout root. inflate loads
 * the layout and passes the root to bind. bind finds each child by id in a fixed order and throws
 * a NullPointerException naming the first missing id, so an instance is returned only once all six
 * were found.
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
import com.talravel.crossborder.widget.TriStateCheckBox;

public final class AdapterAmazonTreeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvNext;

  @NonNull
  public final TriStateCheckBox ivSelected;

  @NonNull
  public final View mViewExpand;

  @NonNull
  public final View mViewSelected;

  @NonNull
  public final TextView tvChineseName;

  @NonNull
  public final TextView tvOtherLanguageName;

  /**
   * Only stores what bind passes in; the constructor is private, so bind is its only caller.
   */
  private AdapterAmazonTreeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvNext, @NonNull TriStateCheckBox ivSelected,
      @NonNull View mViewExpand, @NonNull View mViewSelected, @NonNull TextView tvChineseName,
      @NonNull TextView tvOtherLanguageName) {
    this.rootView = rootView;
    this.itvNext = itvNext;
    this.ivSelected = ivSelected;
    this.mViewExpand = mViewExpand;
    this.mViewSelected = mViewSelected;
    this.tvChineseName = tvChineseName;
    this.tvOtherLanguageName = tvOtherLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAmazonTreeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAmazonTreeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_amazon_tree_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAmazonTreeCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order itvNext, ivSelected, mViewExpand, mViewSelected, tvChineseName,
      // tvOtherLanguageName, and only the first absent one is reported. With both view ids
      // missing, for example, the message names mViewExpand alone.
      id = R.id.itvNext;
      IconFontTextView itvNext = ViewBindings.findChildViewById(rootView, id);
      if (itvNext == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      // findChildViewById is generic, so the target type comes from this variable. A view of
      // another class under this id makes the assignment throw ClassCastException rather than take
      // the missing-view path.
      TriStateCheckBox ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.mViewExpand;
      View mViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (mViewExpand == null) {
        break missingId;
      }

      id = R.id.mViewSelected;
      View mViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (mViewSelected == null) {
        break missingId;
      }

      id = R.id.tvChineseName;
      TextView tvChineseName = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseName == null) {
        break missingId;
      }

      id = R.id.tvOtherLanguageName;
      TextView tvOtherLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLanguageName == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child was found.
      return new AdapterAmazonTreeCategoryBinding((ConstraintLayout) rootView, itvNext, ivSelected,
          mViewExpand, mViewSelected, tvChineseName, tvOtherLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

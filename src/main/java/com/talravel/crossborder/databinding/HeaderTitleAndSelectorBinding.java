/*
 * Binds the header_title_and_selector layout to typed fields. inflate builds the view tree and
 * passes it to bind, which finds three required children by ID and stores them, with the
 * ConstraintLayout root, in final fields. Callers then read the public fields and never look the
 * views up again.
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
import com.talravel.crossborder.widget.DropDownView;
import com.talravel.crossborder.widget.tagselector.TagSelector;

public final class HeaderTitleAndSelectorBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownView mDpFilter;

  @NonNull
  public final TagSelector mTagSelector;

  @NonNull
  public final TextView mTvTitTokHostTitle;

  private HeaderTitleAndSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownView mDpFilter, @NonNull TagSelector mTagSelector,
      @NonNull TextView mTvTitTokHostTitle) {
    this.rootView = rootView;
    this.mDpFilter = mDpFilter;
    this.mTagSelector = mTagSelector;
    this.mTvTitTokHostTitle = mTvTitTokHostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleAndSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleAndSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from that
    // parent without attaching the view. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.header_title_and_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleAndSelectorBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the first missing view. For
    // example, if mTagSelector is absent, the message ends in id/mTagSelector and
    // mTvTitTokHostTitle is never searched.
    int id;
    missingId: {
      id = R.id.mDpFilter;
      // ViewBindings.findChildViewById searches only the root's descendants and returns null when
      // nothing matches. A match of the wrong class fails with ClassCastException at this
      // assignment.
      DropDownView mDpFilter = ViewBindings.findChildViewById(rootView, id);
      if (mDpFilter == null) {
        break missingId;
      }

      id = R.id.mTagSelector;
      TagSelector mTagSelector = ViewBindings.findChildViewById(rootView, id);
      if (mTagSelector == null) {
        break missingId;
      }

      id = R.id.mTvTitTokHostTitle;
      TextView mTvTitTokHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitTokHostTitle == null) {
        break missingId;
      }

      return new HeaderTitleAndSelectorBinding((ConstraintLayout) rootView, mDpFilter, mTagSelector,
          mTvTitTokHostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds filter_item_title, a ConstraintLayout row with two icon-font views, three text views and a
 * mask view over the value. bind resolves all six by id in declaration order; one id comes from
 * another package's R class while the rest come from the app's. Besides being inflated on its own,
 * this binding is built by FilterItemKeywordsInputBinding and FilterItemTitle3ColumnsBinding,
 * which call its bind on their included title view.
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

public final class FilterItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvDataTip;

  @NonNull
  public final IconFontTextView itvNext;

  @NonNull
  public final TextView mTvMutiChooseNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvValue;

  /**
   * Typed as plain View; nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View mValueViewMask;

  private FilterItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvDataTip, @NonNull IconFontTextView itvNext,
      @NonNull TextView mTvMutiChooseNum, @NonNull TextView mTvTitle, @NonNull TextView mTvValue,
      @NonNull View mValueViewMask) {
    this.rootView = rootView;
    this.itvDataTip = itvDataTip;
    this.itvNext = itvNext;
    this.mTvMutiChooseNum = mTvMutiChooseNum;
    this.mTvTitle = mTvTitle;
    this.mTvValue = mTvValue;
    this.mValueViewMask = mValueViewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent can be null when attachToParent is false; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Looked up first, so with several children missing the error names itvDataTip.
      id = R.id.itvDataTip;
      IconFontTextView itvDataTip = ViewBindings.findChildViewById(rootView, id);
      if (itvDataTip == null) {
        break missingId;
      }

      id = R.id.itvNext;
      IconFontTextView itvNext = ViewBindings.findChildViewById(rootView, id);
      if (itvNext == null) {
        break missingId;
      }

      // Checked before mTvTitle, so a missing mTvMutiChooseNum is reported even if the title is
      // missing too.
      id = R.id.mTvMutiChooseNum;
      TextView mTvMutiChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvMutiChooseNum == null) {
        break missingId;
      }

      // This id comes from com.jalnobex.wafadapter's R, not the app's, so renaming or dropping it
      // there breaks this lookup.
      id = com.jalnobex.wafadapter.R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Back to the app's own R for the remaining ids.
      id = R.id.mTvValue;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      id = R.id.mValueViewMask;
      View mValueViewMask = ViewBindings.findChildViewById(rootView, id);
      if (mValueViewMask == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed.
      return new FilterItemTitleBinding((ConstraintLayout) rootView, itvDataTip, itvNext,
          mTvMutiChooseNum, mTvTitle, mTvValue, mValueViewMask);
    }
    // id still holds whichever id failed, including the mTvTitle id taken from the other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

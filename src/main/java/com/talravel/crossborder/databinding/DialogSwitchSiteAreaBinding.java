/*
 * Wraps the dialog_switch_site_area layout as one object of final references. Its ConstraintLayout
 * root holds a nested ConstraintLayout, a CloseEditText, an IconFontTextView, an ImageView, a
 * LeftRightButton, a plain View, a RecyclerView and a TextView. inflate builds the tree and calls
 * bind, which looks up these eight children by id in the order shown in its body. bind calls the
 * private constructor only when all of them succeed. The root appears twice in the result, as
 * rootView behind getRoot and as the public field cl, so both refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.IconFontTextView;
import com.talravel.crossborder.widget.LeftRightButton;

public final class DialogSwitchSiteAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so cl is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CloseEditText etSearch;

  @NonNull
  public final IconFontTextView itvClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LeftRightButton mLrBt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mViewBottomLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogSwitchSiteAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clSearch,
      @NonNull CloseEditText etSearch, @NonNull IconFontTextView itvClose,
      @NonNull ImageView ivSearch, @NonNull LeftRightButton mLrBt,
      @NonNull View mViewBottomLine, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.itvClose = itvClose;
    this.ivSearch = ivSearch;
    this.mLrBt = mLrBt;
    this.mViewBottomLine = mViewBottomLine;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchSiteAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchSiteAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, which is what bind and
    // the cl field require.
    View root = inflater.inflate(R.layout.dialog_switch_site_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchSiteAreaBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as "cl"; the remaining children are looked up
    // in turn and the first missing one is reported by its id.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    // The cast above already fails with ClassCastException if the root is not a ConstraintLayout,
    // before any child lookup runs.
    int id;
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CloseEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.itvClose;
      IconFontTextView itvClose = ViewBindings.findChildViewById(rootView, id);
      if (itvClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mLrBt;
      LeftRightButton mLrBt = ViewBindings.findChildViewById(rootView, id);
      if (mLrBt == null) {
        break missingId;
      }

      id = R.id.mViewBottomLine;
      View mViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewBottomLine == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cl are passed as the same object, in the first two constructor slots.
      return new DialogSwitchSiteAreaBinding((ConstraintLayout) rootView, cl, clSearch, etSearch,
          itvClose, ivSearch, mLrBt, mViewBottomLine, rvList, tvTitle);
    }
    // With eight lookups, the message names only the first failure; if etSearch and rvList are
    // both missing, it names etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

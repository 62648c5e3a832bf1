/*
 * Holds typed references to the views of the dialog_bottom_include_shop layout under a
 * ConstraintLayout root: a search container, a CloseEditText, a LeftRightButton, four text views
 * and a divider view. Callers either use one of the two inflate methods, which both end in bind,
 * or call bind on a view tree of this layout that they already have. bind resolves every child
 * once, and the private constructor stores them in final fields, so a built instance never holds a
 * missing view.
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

import com.talravel.aidata.common.widget.CloseEditText;
import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.LeftRightButton;

/**
 * Instances come only from bind, because the constructor is private, and each field points into
 * the one view tree returned by getRoot.
 */
public final class DialogBottomIncludeShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; its type has to match the
   * cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CloseEditText etSearch;

  @NonNull
  public final LeftRightButton lrBt;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvIncludingNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewLine;

  private DialogBottomIncludeShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull CloseEditText etSearch,
      @NonNull LeftRightButton lrBt, @NonNull TextView tvCheck, @NonNull TextView tvIncludingNum,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.lrBt = lrBt;
    this.tvCheck = tvCheck;
    this.tvIncludingNum = tvIncludingNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomIncludeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomIncludeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given: the parent still supplies layout
    // params, and inflating this way returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_bottom_include_shop, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomIncludeShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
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

      id = R.id.lrBt;
      LeftRightButton lrBt = ViewBindings.findChildViewById(rootView, id);
      if (lrBt == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvIncludingNum;
      TextView tvIncludingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // top-level view is not a ConstraintLayout.
      return new DialogBottomIncludeShopBinding((ConstraintLayout) rootView, clSearch, etSearch,
          lrBt, tvCheck, tvIncludingNum, tvTips, tvTitle, viewLine);
    }
    // id still holds the ID of the lookup that failed, for example R.id.etSearch when clSearch was
    // found but etSearch was not, and getResourceName turns it into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds filter_item_keywords_input: a text input, a Group, an included title, a keyword list, and
 * cancel and confirm texts under a ConstraintLayout root. bind looks up each child in declaration
 * order. It wraps the included title in a FilterItemTitleBinding as soon as it is found, so the
 * title's own children are checked before rvKeyWordList, tvCancel and tvConfirm.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FilterItemKeywordsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view; setting its visibility changes every
   * view it references together.
   */
  @NonNull
  public final Group funGroup;

  /**
   * Nested binding for the included title. Its views are reached as mClTitle.mTvTitle and so on,
   * and the included root as mClTitle.getRoot().
   */
  @NonNull
  public final FilterItemTitleBinding mClTitle;

  @NonNull
  public final RecyclerView rvKeyWordList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private FilterItemKeywordsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull Group funGroup, @NonNull FilterItemTitleBinding mClTitle,
      @NonNull RecyclerView rvKeyWordList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.funGroup = funGroup;
    this.mClTitle = mClTitle;
    this.rvKeyWordList = rvKeyWordList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemKeywordsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemKeywordsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.filter_item_keywords_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemKeywordsInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.funGroup;
      Group funGroup = ViewBindings.findChildViewById(rootView, id);
      if (funGroup == null) {
        break missingId;
      }

      id = R.id.mClTitle;
      View mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle == null) {
        break missingId;
      }
      // FilterItemTitleBinding.bind throws its own NullPointerException naming the first missing
      // title child, so an error here names an id inside the include, not mClTitle.
      FilterItemTitleBinding binding_mClTitle = FilterItemTitleBinding.bind(mClTitle);

      // Checked only after the title binding is built, so a broken title hides whether the views
      // from here on are present.
      id = R.id.rvKeyWordList;
      RecyclerView rvKeyWordList = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyWordList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FilterItemKeywordsInputBinding((ConstraintLayout) rootView, etInput, funGroup,
          binding_mClTitle, rvKeyWordList, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

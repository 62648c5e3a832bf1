/*
 * Binds the filter_item_title_input_3_columns layout: a ConstraintLayout root holding an included
 * title block, min and max EditTexts, a RecyclerView and a center line view. Both inflate
 * overloads end in bind. It resolves the children in a fixed order and either returns a binding
 * with every field set or throws, naming the first absent id.
 */
package com.talravel.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravel.crossborder.R;

public final class FilterItemTitleInput3ColumnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterItemTitleBinding mClTitle;

  @NonNull
  public final EditText mEtMax;

  @NonNull
  public final EditText mEtMin;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final View viewCenterLine;

  private FilterItemTitleInput3ColumnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterItemTitleBinding mClTitle, @NonNull EditText mEtMax, @NonNull EditText mEtMin,
      @NonNull RecyclerView mRv, @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.mClTitle = mClTitle;
    this.mEtMax = mEtMax;
    this.mEtMin = mEtMin;
    this.mRv = mRv;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTitleInput3ColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The root is added to it afterwards when attachToParent
   * is true, so that flag needs a non-null parent.
   */
  @NonNull
  public static FilterItemTitleInput3ColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_title_input_3_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTitleInput3ColumnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mClTitle;
      View mClTitle = ViewBindings.findChildViewById(rootView, id);
      if (mClTitle != null) {
        // Any exception from binding the included title block surfaces here, before mEtMax is
        // checked.
        FilterItemTitleBinding binding_mClTitle = FilterItemTitleBinding.bind(mClTitle);
        id = R.id.mEtMax;
        EditText mEtMax = ViewBindings.findChildViewById(rootView, id);
        if (mEtMax == null) {
          break missingId;
        }

        // Example: if mEtMax exists but mEtMin does not, id holds R.id.mEtMin at the break, so the
        // exception names mEtMin rather than an earlier view.
        id = R.id.mEtMin;
        EditText mEtMin = ViewBindings.findChildViewById(rootView, id);
        if (mEtMin == null) {
          break missingId;
        }

        id = R.id.mRv;
        RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
        if (mRv == null) {
          break missingId;
        }

        id = R.id.viewCenterLine;
        View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
        if (viewCenterLine == null) {
          break missingId;
        }

        // The cast needs the layout root to be a ConstraintLayout. Any other root type fails here
        // with ClassCastException.
        return new FilterItemTitleInput3ColumnsBinding((ConstraintLayout) rootView,
            binding_mClTitle, mEtMax, mEtMin, mRv, viewCenterLine);
      }
      id = R.id.mClTitle;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
